/*
 * Sums the scores of the four questionnaires linked to a dependent person. For the person chosen
 * by "id", each questionnaire's answers that have a score are added up, and each total is written
 * to ResultadoForm as a string. The matching evaluated flag is raised when at least one answer had
 * a score. A missing or empty id, or any exception, forwards to "fail". respondido is a separate
 * helper that checks an answer array for any scored entry.
 */
package action;

import form.ResultadoForm;

import hibernate.CuestionarioEstadoEconomico;
import hibernate.CuestionarioEstadoFamiliar;
import hibernate.CuestionarioEstadoFisico;
import hibernate.CuestionarioEstadoPsiquico;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;
import hibernate.RespuestaEstadoEconomico;
import hibernate.RespuestaEstadoFamiliar;
import hibernate.RespuestaEstadoFisico;
import hibernate.RespuestaEstadoPsiquico;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PreparaResultadoAction extends Action {
    private static Log log = LogFactory.getLog(PreparaResultadoAction.class);

    /**
     * Returns true when any element has a non-null score. tipo "f", "p", "fa" or "e" decides which
     * answer class each element is cast to, so only one of the four variables ever becomes
     * non-null. An element of another class throws ClassCastException. Any other tipo leaves every
     * variable null and returns false, and so does an empty array.
     */
    public boolean respondido(Object[] respuestas, String tipo){
        boolean res=false;

        RespuestaEstadoFisico auxf= null;
        RespuestaEstadoPsiquico auxp = null;
        RespuestaEstadoFamiliar auxfa = null;
        RespuestaEstadoEconomico auxe = null;
       for (int i=0; i<respuestas.length;i++){

           if (tipo.equals("f")) auxf = (RespuestaEstadoFisico) respuestas[i];
           else if (tipo.equals("p")) auxp = (RespuestaEstadoPsiquico) respuestas[i];
           else if (tipo.equals("fa")) auxfa = (RespuestaEstadoFamiliar) respuestas[i];
           else if (tipo.equals("e")) auxe = (RespuestaEstadoEconomico) respuestas[i];


            // Once res is true, later elements cannot reset it. For example, scores null, 4, null
            // return true.
            if ((auxf!=null && auxf.getPuntuacion()!=null)
                    || (auxp!=null && auxp.getPuntuacion()!=null)
                    || (auxfa!=null && auxfa.getPuntuacion()!=null)
                    || (auxe!=null && auxe.getPuntuacion()!=null)) res=true;
       }

        return res;
    }
        
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {


        // The cast is outside the try, so a form of the wrong type is not turned into "fail".
        ResultadoForm rForm =(ResultadoForm) form;

       try{

           // Both a missing id and an empty id go to "fail"; a non-numeric id throws and also ends
           // at "fail".
           if ( request.getParameter("id")!=null && !"".equals(request.getParameter("id").toString())){
               PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();

               PersonaDependiente pd = pdDAO.findById(Integer.parseInt(request.getParameter("id").toString()));
               rForm.setNombre(pd.getPersona().getNombre_apellidos());

               //cargamos los resultados de cada cuestionario
               Integer pfisicas =0;
               
               // A missing questionnaire or a null answer set leaves the total at 0 and the
               // evaluated flag untouched. The three blocks below follow the same pattern.
               if (pd.getCuestionarioEstadoFisico()!=null){
                   CuestionarioEstadoFisico cef = pd.getCuestionarioEstadoFisico();
                   if (cef.getRespuestaEstadoFisicos()!=null){
                       Iterator itf = cef.getRespuestaEstadoFisicos().iterator();
                       while (itf.hasNext()){
                           RespuestaEstadoFisico elem = (RespuestaEstadoFisico )itf.next();
                           // Only answers with a score count. For example, scores 2, null and 3
                           // give 5 and mark the questionnaire as evaluated.
                           if (elem.getPuntuacion()!=null && !"".equals(elem.getPuntuacion().toString()) ){
                               pfisicas+=elem.getPuntuacion().intValue();
                               // The flag is only ever set to true here, never cleared.
                               rForm.setEvaluadofisico(true);
                           }
                       }
                   }
               }
               // The total is stored as a string, so "0" when nothing was scored.
               rForm.setPuntuacionfisicas(pfisicas.toString());

               Integer ppsiquicas =0;
               if (pd.getCuestionarioEstadoPsiquico()!=null){
                   CuestionarioEstadoPsiquico cep = pd.getCuestionarioEstadoPsiquico();
                   if (cep.getRespuestaEstadoPsiquicos()!=null){
                       Iterator itp = cep.getRespuestaEstadoPsiquicos().iterator();
                       while (itp.hasNext()){
                           RespuestaEstadoPsiquico elem = (RespuestaEstadoPsiquico )itp.next();
                           if (elem.getPuntuacion()!=null && !"".equals(elem.getPuntuacion().toString()) ){
                               ppsiquicas+=elem.getPuntuacion().intValue();
                               rForm.setEvaluadopsiquico(true);
                           }
                       }
                   }
               }
               rForm.setPuntuacionpsiquicas(ppsiquicas.toString());

                Integer pfamiliar =0;
               // Same accumulation as the physical block, for the family questionnaire.
               if (pd.getCuestionarioEstadoFamiliar()!=null){
                   CuestionarioEstadoFamiliar cef = pd.getCuestionarioEstadoFamiliar();
                   if (cef.getRespuestaEstadoFamiliars()!=null){
                       Iterator itfa = cef.getRespuestaEstadoFamiliars().iterator();
                       while (itfa.hasNext()){
                           RespuestaEstadoFamiliar elem = (RespuestaEstadoFamiliar )itfa.next();
                           if (elem.getPuntuacion()!=null && !"".equals(elem.getPuntuacion().toString()) ){
                               pfamiliar+=elem.getPuntuacion().intValue();
                               rForm.setEvaluadofamiliar(true);
                           }
                       }
                   }
               }
               rForm.setPuntuacionfamiliares(pfamiliar.toString());

                Integer peconomico =0;
               // Same accumulation again, for the economic questionnaire.
               if (pd.getCuestionarioEstadoEconomico()!=null){
                   CuestionarioEstadoEconomico cee = pd.getCuestionarioEstadoEconomico();
                   if (cee.getRespuestaEstadoEconomicos()!=null){
                       Iterator ite = cee.getRespuestaEstadoEconomicos().iterator();
                       while (ite.hasNext()){
                           RespuestaEstadoEconomico elem = (RespuestaEstadoEconomico )ite.next();
                           if (elem.getPuntuacion()!=null && !"".equals(elem.getPuntuacion().toString()) ){
                               peconomico+=elem.getPuntuacion().intValue();
                               rForm.setEvaluadoeconomico(true);
                           }
                       }
                   }
               }
               rForm.setPuntuacioneconomicas(peconomico.toString());

               // The four totals and flags are already in the form when the handler forwards.
               return mapping.findForward("success");
           } else return mapping.findForward("fail");
      
        } catch (Exception e){
            log.warn("Error inesperado preparando los resultados de los cuestionarios");
            e.printStackTrace();
            return mapping.findForward("fail");
        }
    }
}

/*
 * Prepares the screen for a new query. If the ConsultaForm carries a volunteer id, the handler
 * looks up that Auxiliar by its integer value and then forwards to "success". Any exception, such
 * as an id that is not a number, is logged and sends the request to "fail".
 */
package action;

import form.ConsultaForm;

import hibernate.AuxiliarDAO;
import hibernate.ConsultaDAO;
import hibernate.PersonaDependienteDAO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PreparaNuevaConsultaAction extends Action {
    private static Log log = LogFactory.getLog(PreparaNuevaConsultaAction.class);
        
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {


        // The cast sits before the try block, so a form of another type throws ClassCastException
        // out of the method instead of reaching "fail".
        ConsultaForm cform =(ConsultaForm) form;

        try{

            ConsultaDAO cDAO = new ConsultaDAO();
            PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
            AuxiliarDAO volDAO = new AuxiliarDAO();
            
            // A null id skips the lookup, and the handler still forwards to "success".
            if (cform.getId_vol()!=null)
              volDAO.findById(Integer.parseInt(cform.getId_vol()));

            return mapping.findForward("success");

        } catch (Exception e){
            log.warn("Error inesperado en el proceso de realizar consultas");
            e.printStackTrace();
            return mapping.findForward("fail");
        }
    }
}

/*
 * Computes a dependent person's average daily service hours for display. The handler reads the
 * "id" request parameter and loads that PersonaDependiente. It then walks every Servicio, keeps
 * those whose dependent has the same id, and adds each one's end-minus-start value to a running
 * total. It divides the total by five and stores the average and the person records as request
 * attributes before forwarding to "success". Without an id it forwards to "fail".
 */
package action;

import hibernate.Persona;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;
import hibernate.Servicio;
import hibernate.ServicioDAO;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Calcula la media de horas diarias de servicio de una persona dependiente
 * 
 */
public class PreparaMediaHorasIndividualAction extends Action{
    private static Log logs = LogFactory.getLog(PreparaMediaHorasIndividualAction.class);
        
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
        ServicioDAO serDAO = new ServicioDAO();
        double dMediaHorasDiarias= 0.0, totalHorasPD=0.0;
        
        try{

            if (request.getParameter("id")!=null){
                
                int idBeneficiario=0;
                // A non-numeric id throws NumberFormatException, which the catch block below logs
                // and rethrows.
                idBeneficiario = Integer.parseInt(request.getParameter("id"));
                PersonaDependiente pd = pdDAO.findById(idBeneficiario);
                
                Persona persona = pd.getPersona();
                // Every service is loaded and filtered in memory rather than queried per person.
                Iterator<Servicio> itServicios =serDAO.findAll().iterator();
                while (itServicios.hasNext()){
                    Servicio servicio = itServicios.next();
                    // Checking pd.getId() for null first keeps equals from running on a null id.
                    // The hours come from the ids of the end and start Hora entities, so ids 12
                    // and 9 add 3 to the total.
                    if (pd.getId() != null && pd.getId().equals(servicio.getPersonaDependiente().getId()))
                        totalHorasPD +=servicio.getHoraByHoraFin().getId()-servicio.getHoraByHoraInicio().getId();
                }
                //calculamos la media de horas diarias (5 dias a la semana)
                dMediaHorasDiarias = totalHorasPD/5;

                // The total is divided by five before this line, so a total of 12 stores 2.4 as a
                // boxed Double.
                request.setAttribute("mediaHoras",dMediaHorasDiarias);
                request.setAttribute("pd",pd);
                request.setAttribute("persona",persona);
                
                return mapping.findForward("success");

               
            } else {
                return mapping.findForward("fail");
            }
        } catch (Exception e){
            logs.error("Error generando estadísticas");
            e.printStackTrace();
            // Rethrowing leaves the failure to Struts instead of choosing the "fail" forward.
            throw e;
        }
    }
}

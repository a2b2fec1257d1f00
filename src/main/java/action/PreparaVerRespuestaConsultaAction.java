/*
 * Loads one query, selected by the id parameter, into the query form so its answer can be viewed.
 * It also adds the name of the volunteer the query belongs to. A missing id forwards to "fail". So
 * does any exception, including a non-numeric id or a query that is not found.
 */
package action;

import form.ConsultaForm;

import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.Consulta;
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

public class PreparaVerRespuestaConsultaAction extends Action {
	
	private static Log log = LogFactory.getLog(PreparaVerRespuestaConsultaAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		
		ConsultaForm cform = (ConsultaForm) form;
		
		try {
			ConsultaDAO cDAO = new ConsultaDAO();
			PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
			AuxiliarDAO vDAO = new AuxiliarDAO();
			
			if (request.getParameter("id") != null) {
				Consulta c = cDAO.findById(Integer.parseInt(request.getParameter("id").toString()));
				cform.setPregunta(c.getPregunta());
				cform.setRespuesta(c.getRespuesta());
				// A query with no answer date counts as unanswered. Its answer text is replaced by
				// a notice, even if some text is stored.
				if(c.getFecRespuesta() == null){
					cform.setRespuesta("Su Consulta aun no ha sido Respondida");
				}
				cform.setId(c.getId().toString());
				
				
				
				Auxiliar vol = c.getAuxiliar();
				cform.setNombreVol(vol.getUsuario().getPersona().getNombre_apellidos());
								
				return mapping.findForward("success");

			} else {

				return mapping.findForward("fail");
			}
		} catch(Exception e) {
			log.warn("Error inesperado en el proceso de realizar consultas");
			e.printStackTrace();
			return mapping.findForward("fail");
		}
	}
}

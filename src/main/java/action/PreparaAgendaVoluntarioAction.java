/*
 * Puts the agenda entries of the volunteer named by the idVoluntario request parameter into the
 * session, or clears that attribute when the parameter is absent, then forwards to success.
 */
package action;

import form.AgendaForm;

import hibernate.VistaServicio;
import hibernate.VistaServicioDAO;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Procesa la petición de la agenda de un voluntario con id idVoluntario
 * 
 */
public class PreparaAgendaVoluntarioAction extends Action {
	private static Log log = LogFactory.getLog(PreparaAgendaVoluntarioAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request,
			HttpServletResponse response) {
		AgendaForm agendaForm = (AgendaForm) form;
		
		try {
			//Recogemos información de la URL
			if(request.getParameter("idVoluntario")!=null){
				//Pedimos la lista de agenda de voluntario
				VistaServicioDAO vistaAgendaDAO = new VistaServicioDAO();
				Collection<VistaServicio> lista = vistaAgendaDAO.findAll();
				// Filtering happens in memory over every VistaServicio. An entry is kept only when
				// its volunteer id's string form equals the parameter exactly, so 7 matches 7 but
				// not 07.
				lista.removeIf(s -> !s.getId().getIdVoluntario().toString().equals(request.getParameter("idVoluntario")));
				request.getSession().setAttribute("listadoAgendaVoluntario", lista);
			}else{
				request.getSession().setAttribute("listadoAgendaVoluntario", null);
			}
			return mapping.findForward("success");	
		} catch (Exception e) {
			log.warn("Error CREANDO la agenda del Voluntario");
			e.printStackTrace();
			// Any exception, including one from removeIf on a collection that cannot be modified,
			// ends in the fail forward.
			return mapping.findForward("fail");
		}
	}
}

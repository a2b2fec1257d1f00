/*
 * Prepares the task request form for one volunteer, identified by the idVoluntario parameter. It
 * loads days, start and end hours, event types and event subtypes into the HTTP session for the
 * view's select lists. When a tarea parameter is present, the subtypes are filtered by it and the
 * form records the choice. It also stores the dependent people assigned to that volunteer in the
 * session. A missing volunteer id, or any exception, forwards to "fail".
 */
package action;

import form.TareaForm;

import hibernate.Dia;
import hibernate.DiaDAO;
import hibernate.Hora;
import hibernate.HoraDAO;
import hibernate.LocalidadDAO;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;
import hibernate.SubtipoEvento;
import hibernate.SubtipoEventoDAO;
import hibernate.TipoEvento;
import hibernate.TipoEventoDAO;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;


public class PreparaTareaAction extends Action {
	
	private static Log log = LogFactory.getLog(PreparaTareaAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		TareaForm tareaForm =  (TareaForm) form;
		
		
		try 
		{
				// Both null and an empty string count as a missing volunteer, and the method
				// returns before touching the database.
				if ((request.getParameter("idVoluntario") == null)||("".equals(request.getParameter("idVoluntario").toString()))) {

					return mapping.findForward("fail");

				} else { 

					LocalidadDAO locDAO = new LocalidadDAO();
					DiaDAO diaDAO = new DiaDAO();
					HoraDAO horaDAO = new HoraDAO();
					TipoEventoDAO teDAO = new TipoEventoDAO();
					SubtipoEventoDAO steDAO = new SubtipoEventoDAO();
					PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
					
					
					
					Collection<Dia> listaDias = diaDAO.findAll();
					request.getSession().setAttribute("listadoDias",listaDias);
	
	
					// Start and end hours come from two separate findAll calls, so each session
					// attribute holds its own collection.
					Collection<Hora> listaHorasInicio = horaDAO.findAll();
					request.getSession().setAttribute("listadoHoraInicio",listaHorasInicio);
	
					Collection<Hora> listaHorasFin = horaDAO.findAll();
					request.getSession().setAttribute("listadoHoraFin",listaHorasFin);
	
					Collection<TipoEvento> listaEvento = teDAO.findAll();
					request.getSession().setAttribute("listadoEventos",listaEvento);
	
					// With no tarea chosen, the form is reset (select false, empty subtarea) and
					// every subtype is offered. Otherwise the subtype list is narrowed to the
					// chosen tarea and select is set to true.
					if ((request.getParameter("tarea") == null)||("".equals(request.getParameter("tarea").toString()))) {
	
						tareaForm.setSelect(false);
						tareaForm.setSubtarea("");
				
						Collection<SubtipoEvento> listaSubEventos = steDAO.findAll();
						request.getSession().setAttribute("listadoSubEventos",listaSubEventos);
	
					} else {
						tareaForm.setTarea(request.getParameter("tarea").toString());
	
						Collection<SubtipoEvento> listaSubEventos = steDAO.findAllTarea(request.getParameter("tarea").toString());
						request.getSession().setAttribute("listadoSubEventos",listaSubEventos);
	
						tareaForm.setSelect(true);
					}
	
					// The volunteer id is passed as a string, unchanged from the request
					// parameter.
					Collection<PersonaDependiente> listaPD = pdDAO.findAllAsignados(request.getParameter("idVoluntario").toString());
					request.getSession().setAttribute("listadoPD",listaPD);
					
					// Copied to a request attribute so the success view can read the volunteer id
					// back.
					request.setAttribute("idVoluntario", request.getParameter("idVoluntario"));
	
					return mapping.findForward("success");
				}
				
		} catch(Exception e) {
			log.warn("Error inesperado en el proceso de preparacion del formulario de tramitacion de servicio");
			e.printStackTrace();
			return mapping.findForward("fail");
		}
	}
}

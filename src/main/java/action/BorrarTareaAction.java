/*
 * Cancels a scheduled task (Servicio) whose id was left in the session attribute "id", after first
 * emailing the other party about it. The logged-in Usuario's profile id picks the mail direction.
 * With profile 3, the association writes to the volunteer. With profile 2, the volunteer writes to
 * the association. Any other profile sends no mail. A failed mail ends the request with "fail"
 * before anything is deleted. Otherwise the task is deleted inside its own Hibernate transaction
 * and the request forwards to "success".
 */
package action;

import form.TareaForm;

import hibernate.HibernateSessionFactory;
import hibernate.Servicio;
import hibernate.ServicioDAO;
import hibernate.Usuario;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;
import org.hibernate.Transaction;

import util.CorreoEnvio;
import util.GestionCorreoElectronico;

public class BorrarTareaAction extends Action {
	/** Logeo de la acción **/
	private static Log logs = LogFactory.getLog(BorrarTareaAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

//		** Formulario **//
		TareaForm tareaForm = (TareaForm) form;

		// The task id is read from the session attribute "id" rather than from the form, so
		// without it the request goes straight to "fail".
		if (request.getSession().getAttribute("id") != null) 
		{
			/**Obtencion del usuario de la sesion**/
			HttpSession session = request.getSession(false);
			// Stays null when there is no session or no "usuario" attribute in it.
			Usuario u = null;
			if (session != null 
				&& session.getAttribute("usuario") != null) {
				u = (Usuario) session.getAttribute("usuario");
			} 

			/** ** DATOS DE LA TAREA QUE SE VA A ELIMINAR **/

			ServicioDAO serDAO = new ServicioDAO();
			// The attribute goes through toString before parsing, so an Integer and a numeric
			// String both work. A non-numeric value throws NumberFormatException, which this
			// method does not catch.
			Servicio ser = serDAO.findById(Integer.parseInt(request.getSession().getAttribute("id").toString()));

			// Profile id 3 sends from the association's email to the volunteer. Profile id 2 below
			// reverses the addresses and the wording.
			if (u.getPerfil().getId() == 3) { 
				try {
					/*Envio de correo*/
					CorreoEnvio correo = new CorreoEnvio();
					correo.setAsunto("Tarea Eliminada");
					// The body is HTML built from the association name, the volunteer's first
					// name, the day, the start and end intervals and the dependent person's full
					// name.
					correo.setContenido("<b>"
						+ ser.getAuxiliar().getAsociacion().getNombre()
						+ "</b><br>"
						+ "<br>Hola, "
						+ ser.getAuxiliar().getUsuario().getPersona().getNombre()+ "<br>"
						+ "La tarea que tenía programada para el próximo "
						+ ser.getDia().getDescripcion()+ " de "
						+ ser.getHoraByHoraInicio().getIntervalo()+ " a "
						+ ser.getHoraByHoraFin().getIntervalo()+ " con el paciente "
						+ ser.getPersonaDependiente().getPersona().getNombre_apellidos()
						+ " ha sido suspendida "
						+ "<br>"
						+ "<br>Para cualquier duda, por favor, identifiquese en la aplicación. "
						+ "<br>Gracias.");

					correo.setEmail_from(ser.getAuxiliar().getAsociacion().getPersona().getEmail());
					correo.setEmail_to(ser.getAuxiliar().getUsuario().getPersona().getEmail());
					correo.setCabecera("CiberVoluntariado");
					GestionCorreoElectronico.EnvioCorreo(correo);
					logs.debug("Se ha enviado el mail al voluntario correctamente");
				} catch (Exception e) {
					logs.warn("Error inesperado enviando mail");
					e.printStackTrace();
					// Returning here skips the delete, so the task stays stored when its
					// notification cannot be sent.
					return mapping.findForward("fail");
				}
			} else if (u.getPerfil().getId() == 2) {
				try {
					/*Envio de correo*/
					CorreoEnvio correo = new CorreoEnvio();
					correo.setAsunto("Tarea Eliminada");
					correo.setContenido("<b>"
							+ ser.getAuxiliar().getAsociacion().getNombre()
							+ "</b>"
							+ "<br><br>Hola, el Voluntario "
							+ (ser.getAuxiliar().getUsuario().getPersona().getNombre())
							+ "<br>"
							+ "ha cancelado la tarea que tenía programada para el próximo "
							+ (ser.getDia().getDescripcion())
							+ " de "
							+ (ser.getHoraByHoraInicio().getIntervalo())
							+ " a "
							+ (ser.getHoraByHoraFin().getIntervalo()
							+ " con el paciente "
							+ (ser.getPersonaDependiente().getPersona()
									.getNombre_apellidos())
							+ "<br>"
							+ "<br>Para cualquier duda, por favor, identifiquese en la aplicación. ")
							+ "<br>Gracias.");
					correo.setEmail_from(ser.getAuxiliar().getUsuario().getPersona().getEmail());
					correo.setEmail_to(ser.getAuxiliar().getAsociacion().getPersona().getEmail());
					correo.setCabecera("CiberVoluntariado");
					GestionCorreoElectronico.EnvioCorreo(correo);
					logs.debug("Se ha enviado el mail al voluntario correctamente");
				} catch (Exception e) {
					logs.warn("Error inesperado enviando mail");
					e.printStackTrace();
					return mapping.findForward("fail");
				}
			}
			/**Borrado de la tarea de la BBDD**/
			Session sesion = HibernateSessionFactory.getSession();
			Transaction tx = sesion.beginTransaction();
			// The volunteer id is captured before the delete so it can still be handed to the next
			// view afterwards.
			String idVol = ser.getAuxiliar().getId().toString();
			serDAO.delete(ser);
			tx.commit();
			sesion.close();
			
			// Only the profile-3 path receives "idVoluntario" as a request attribute for the
			// success view.
			if (u.getPerfil().getId() == 3) {
				request.setAttribute("idVoluntario", idVol);
			}
			
			return mapping.findForward("success");
		} else {
			return mapping.findForward("fail");
		}
	}
}

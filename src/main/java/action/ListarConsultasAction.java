/*
 * Struts action that prepares the consultations page by storing every VistaVoluntarios row in the
 * session under listadoVoluntarios. A cancelled request goes to "volver" and a "nuevo" parameter
 * goes to "nuevo". With a logged-in user it also finds the association whose persona is the user's
 * persona and publishes its id as request attribute "id". Any exception is logged as a warning and
 * forwards to "fail".
 */
package action;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.HibernateSessionFactory;
import hibernate.Persona;
import hibernate.Usuario;
import hibernate.VistaVoluntarios;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListarConsultasAction extends Action {

	private static Log logs = LogFactory.getLog(ListarConsultasAction.class);

	public ListarConsultasAction() {
		super();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		try {
			// Cancel here maps to the "volver" forward rather than the "cancel" forward used by
			// the other listing actions.
			if (isCancelled(request)) {
				return mapping.findForward("volver");
			}
			if (request.getParameter("nuevo") != null) {
				return mapping.findForward("nuevo");
			}
			HttpSession session = request.getSession(false);
			if (session != null && session.getAttribute("usuario") != null) {
				Usuario u = (Usuario) session.getAttribute("usuario");
				logs.debug("El usuario Loggeado es " + u.getLogin());
				AsociacionDAO asoDAO = new AsociacionDAO();

				Collection<Asociacion> l = asoDAO.findAll();
				Iterator<Asociacion> i = l.iterator();
				boolean esta = false;
				Asociacion miAso = new Asociacion();
				// First association whose persona id equals the user's persona id; its id reaches
				// the page only through the request attribute set here.
				while (i.hasNext() && !esta) {
					Asociacion aso = i.next();
					Persona p = aso.getPersona();
					if (p != null && p.getId().equals(u.getPersona().getId())) {
						miAso = aso;
						esta = true;
						request.setAttribute("id", miAso.getId().toString());
					}
				}
				if (esta)
					miAso.getId().toString();
			}

			// The Criteria has no restrictions, so the list holds all volunteers across all
			// associations, and it replaces whatever another action stored under
			// listadoVoluntarios.
			org.hibernate.Criteria c = HibernateSessionFactory.getSession()
					.createCriteria(hibernate.VistaVoluntarios.class);

			Collection<VistaVoluntarios> listaVoluntario = c.list();

			request.getSession().setAttribute("listadoVoluntarios",
					listaVoluntario);

			return mapping.findForward("success");

		} catch (Exception e) {
			// The exception is passed to the logger, so its stack trace goes to the log.
			logs.warn("Error inesperado listando las consultas", e);
			return mapping.findForward("fail");
		}
	}

}

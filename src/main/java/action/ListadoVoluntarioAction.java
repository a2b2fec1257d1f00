/*
 * Struts action that lists the volunteers from the VistaVoluntarios view. A cancelled request or a
 * "nuevo" parameter forwards right away. With a logged-in user it takes as association id the
 * association whose persona is the user's persona. That id is used only when a filter is present.
 * The list is stored in the session under listadoVoluntarios, and any exception is logged and
 * forwards to "fail".
 */
package action;

import form.ListadoVoluntarioForm;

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
import org.hibernate.criterion.Restrictions;

public class ListadoVoluntarioAction extends Action {

	private static Log logs = LogFactory.getLog(ListadoVoluntarioAction.class);

	public ListadoVoluntarioAction() {
		super();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ListadoVoluntarioForm listadoVoluntarioForm = (ListadoVoluntarioForm) form;
		ActionErrors errors = new ActionErrors();
		// Holds the association id as text; it keeps its initial value when no logged-in user is
		// in the session.
		String id_aso = "";
		try {
			if (isCancelled(request)) {
				return mapping.findForward("cancel");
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
				// Stops at the first association whose persona id equals the user's persona id and
				// publishes its id as request attribute "id".
				while (i.hasNext() && !esta) {
					Asociacion aso = i.next();
					Persona p = aso.getPersona();
					if (p != null && p.getId().equals(u.getPersona().getId())) {
						miAso = aso;
						esta = true;
						request.setAttribute("id", miAso.getId().toString());
					}
				}
				// Taken from miAso whether or not a match was found.
				id_aso = miAso.getId().toString();
			}

			org.hibernate.Criteria c = HibernateSessionFactory.getSession()
					.createCriteria(hibernate.VistaVoluntarios.class);
			// Only a null filter skips this block, and then no restriction is added at all, so
			// every VistaVoluntarios row is listed regardless of association or fecBajaUsuario.
			if (listadoVoluntarioForm.getNombreFiltro() != null) {
				// The association id is parsed back to an Integer for the comparison; a parse
				// failure lands in the catch and yields "fail".
				c.add(Restrictions.eq("idAsociacion", Integer.parseInt(id_aso)));
				c.add(Restrictions.isNull("fecBajaUsuario"));
				// Case-insensitive substring match of the filter against login, nombre, apellido1
				// or apellido2; "lo" becomes "%lo%".
				c.add(Restrictions.or(Restrictions.ilike("login", "%"
						+ listadoVoluntarioForm.getNombreFiltro() + "%"),
						Restrictions.or(Restrictions.ilike("nombre", "%"
								+ listadoVoluntarioForm.getNombreFiltro() + "%"),
								Restrictions
										.or(Restrictions
												.ilike(
														"apellido1",
														"%"
																+ listadoVoluntarioForm
																		.getNombreFiltro()
																+ "%"),
												Restrictions
														.ilike(
																"apellido2",
																"%"
																		+ listadoVoluntarioForm
																				.getNombreFiltro()
																		+ "%")))));

			}
			Collection<VistaVoluntarios> listaVoluntario = c.list();

			// Uses the same session key as ListadoAgendaAction, so whichever action runs last
			// decides what the page shows.
			request.getSession().setAttribute("listadoVoluntarios",
					listaVoluntario);

			return mapping.findForward("success");

		} catch (Exception e) {
			logs.error("Se ha producido un error al listar los voluntarios", e);
			return mapping.findForward("fail");
		}
	}

}

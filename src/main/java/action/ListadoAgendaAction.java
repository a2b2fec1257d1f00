/*
 * Struts action that builds the agenda list for the logged-in user, choosing what to list by the
 * user's profile. It reads the Usuario from the existing session. A coordinator gets the
 * volunteers of the association whose persona is the user's own persona. A volunteer gets the
 * dependent persons tied to their first Auxiliar and that Auxiliar's association. A non-empty
 * nombreFiltroAgenda switches either branch from a DAO lookup to a Hibernate Criteria query, and
 * the result is stored in the session under listadoVoluntarios or listadoPD before forwarding to
 * successCoordinador, successVoluntario or fail.
 */
package action;

import form.ListadoAgendaForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Auxiliar;
import hibernate.HibernateSessionFactory;
import hibernate.Persona;
import hibernate.Usuario;
import hibernate.VistaPd;
import hibernate.VistaPdDAO;
import hibernate.VistaVoluntarios;
import hibernate.VistaVoluntariosDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.criterion.Restrictions;

import util.ConstantesProyecto;

public class ListadoAgendaAction extends Action {

	private static Log logs = LogFactory.getLog(ListadoAgendaAction.class);

	public ListadoAgendaAction() {
		super();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ListadoAgendaForm listadoAgendaForm = (ListadoAgendaForm) form;
		Collection<VistaPd> listaPD = new ArrayList();
		Collection<VistaVoluntarios> listaVoluntarios = new ArrayList();
		Usuario u = null;
		// getSession(false) never creates a session, so a request with no session, or a session
		// without "usuario", skips everything and reaches the final "fail" forward.
		HttpSession session = request.getSession(false);
		if (session != null && session.getAttribute("usuario") != null) {
			u = (Usuario) session.getAttribute("usuario");
			logs.debug("El usuario Loggeado es " + u.getLogin());

			// The profile id is compared as a string against the project constants; a user whose
			// profile matches neither branch gets "fail".
			if (ConstantesProyecto.PERFIL_COORDINADOR.equals(u.getPerfil().getId().toString())) {
				AsociacionDAO asoDAO = new AsociacionDAO();
				Collection<Asociacion> l = asoDAO.findAll();
				Iterator<Asociacion> i = l.iterator();
				boolean esta = false;
				Asociacion miAso = new Asociacion();
				// Linear scan over every association, stopping at the first one whose persona has
				// the same id as the user's persona; on a match its id is also exposed to the page
				// as request attribute "id". With no match, miAso stays the freshly constructed
				// Asociacion and esta stays false.
				while (i.hasNext() && !esta) {
					Asociacion aso = i.next();
					Persona p = aso.getPersona();
					if (p != null && p.getId().equals(u.getPersona().getId())) {
						miAso = aso;
						esta = true;
						request.setAttribute("id", miAso.getId().toString());
					}
				}

				VistaVoluntariosDAO vistaVolDAO = new VistaVoluntariosDAO();
				// With a filter, volunteers are limited to this association and to rows whose
				// fecBajaUsuario is null, then matched case-insensitively as a substring of login,
				// nombre, apellido1 or apellido2; for example filter "ana" becomes "%ana%" and
				// matches the login "mariana".
				if (listadoAgendaForm.getNombreFiltroAgenda() != null
						&& !listadoAgendaForm.getNombreFiltroAgenda().equals("")) {
					org.hibernate.Criteria c = HibernateSessionFactory
							.getSession().createCriteria(
									hibernate.VistaVoluntarios.class);
					c.add(Restrictions.eq("idAsociacion", miAso.getId()));
					c.add(Restrictions.isNull("fecBajaUsuario"));
					c.add(Restrictions.or(Restrictions.ilike("login", "%"
							+ listadoAgendaForm.getNombreFiltroAgenda() + "%"),
							Restrictions.or(Restrictions.ilike("nombre", "%"
									+ listadoAgendaForm.getNombreFiltroAgenda()
									+ "%"), Restrictions.or(Restrictions
									.ilike("apellido1", "%"
											+ listadoAgendaForm
													.getNombreFiltroAgenda()
											+ "%"), Restrictions.ilike(
									"apellido2", "%"
											+ listadoAgendaForm
													.getNombreFiltroAgenda()
											+ "%")))));
					listaVoluntarios = c.list();
				} else if (esta) {
					listaVoluntarios = vistaVolDAO.findAllAsociacion(miAso
							.getId().toString());
				}

				// Stored in the session rather than the request, so the list stays available to
				// later pages until it is replaced.
				request.getSession().setAttribute("listadoVoluntarios",
						listaVoluntarios);

				return mapping.findForward("successCoordinador");

			} else if (ConstantesProyecto.PERFIL_VOLUNTARIO.equals(u.getPerfil().getId().toString())) {
				VistaPdDAO vistaPdDAO = new VistaPdDAO();

				Set<Auxiliar> vols = u.getAuxiliars();
				// A volunteer with no Auxiliar records cannot be tied to an association, so the
				// action stops with "fail".
				if (vols.isEmpty()) return mapping.findForward("fail");

				// Takes the first element in the set's iteration order; when a user has several
				// Auxiliar records, which one is used depends on that order.
				Auxiliar a = (Auxiliar) vols.toArray()[0];

				org.hibernate.Criteria c = HibernateSessionFactory.getSession()
						.createCriteria(hibernate.VistaPd.class);

				// The volunteer filter matches nombre, apellido1 and apellido2 only (not login,
				// unlike the coordinator branch), within the Auxiliar's association and id and
				// with fecBaja null.
				if (listadoAgendaForm.getNombreFiltroAgenda() != null
						&& !listadoAgendaForm.getNombreFiltroAgenda().equals("")) {
					c.add(Restrictions.eq("idAsociacion", a.getAsociacion()
							.getId()));
					c.add(Restrictions.eq("idAuxiliar", a.getId()));
					c.add(Restrictions.isNull("fecBaja"));
					c.add(Restrictions.or(Restrictions.ilike("nombre", "%"
							+ listadoAgendaForm.getNombreFiltroAgenda() + "%"),
							Restrictions.or(Restrictions.ilike("apellido1", "%"
									+ listadoAgendaForm.getNombreFiltroAgenda()
									+ "%"), Restrictions.ilike("apellido2", "%"
									+ listadoAgendaForm.getNombreFiltroAgenda()
									+ "%"))));
					listaPD = c.list();

				} else {
					// Both ids are passed to the DAO as strings.
					listaPD = vistaPdDAO.findAllAsociacionVoluntario(a
							.getAsociacion().getId().toString(), a.getId()
							.toString());
				}

				request.getSession().setAttribute("listadoPD", listaPD);

				return mapping.findForward("successVoluntario");
			}
			return mapping.findForward("fail");
		}
		return mapping.findForward("fail");

	}
}

/*
 * Prepares the consultation lists for the logged-in user, branching on the numeric profile id. It
 * first finds the association whose contact person is the user's person and copies that
 * association's name into the form. For profile 2, it looks up the auxiliary row of the reloaded
 * user and stores that auxiliary's consultations under "listadoConsultas". For profile 4, it takes
 * a dependent person linked to the user's person, stores two consultation collections under the
 * "Respondidas" and "NoRespondidas" keys, and puts the assigned auxiliary's id and name in the
 * form. Other cases forward to "success", and exceptions forward to "fail".
 */
package action;

import form.ConsultaForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.Consulta;
import hibernate.ConsultaDAO;
import hibernate.Persona;
import hibernate.PersonaDAO;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PreparaListadoConsultasAction extends Action {
	private static Log log = LogFactory
			.getLog(PreparaListadoConsultasAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ConsultaForm cform = (ConsultaForm) form;

		try {
			// Passing false avoids creating a session; with no session or user, control falls
			// through to the "success" forward at the end.
			HttpSession session = request.getSession(false);
			Usuario u = null;

			if (session != null && session.getAttribute("usuario") != null) {
				u = (Usuario) session.getAttribute("usuario");
				log.debug("El usuario Loggeado es " + u.getLogin());
				AsociacionDAO asoDAO = new AsociacionDAO();
				Collection<Asociacion> l = asoDAO.findAll();
				Iterator<Asociacion> i = l.iterator();
				boolean esta = false;
				Asociacion miAso = new Asociacion();
				// Stops at the first association whose person id matches the user's; when none
				// matches, miAso is the empty Asociacion built just above.
				while (i.hasNext() && !esta) {
					Asociacion aso = i.next();
					Persona p = aso.getPersona();
					if (p != null && p.getId().equals(u.getPersona().getId())) {
						miAso = aso;
						esta = true;
						request.setAttribute("id", miAso.getId().toString());
					}
				}
				ConsultaDAO conDAO = new ConsultaDAO();
				Collection<Consulta> listaConsultas;
				PersonaDAO personaDAO = new PersonaDAO();
				UsuarioDAO userDAO = new UsuarioDAO();
				AuxiliarDAO volDAO = new AuxiliarDAO();
				PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
				cform.setNombreAsociacion(miAso.getNombre());
				Auxiliar vol = new Auxiliar();
				// u was assigned from the session just above, so this check always holds inside
				// this branch.
				if (u != null) {
					if (u.getPerfil().getId() == 2) {
						// The user is reloaded by id through the DAO, and that result is the value
						// matched against the "usuario" property of the auxiliary rows.
						Usuario user = userDAO.findById(u.getId());
						// get(0) uses the first auxiliary returned; an empty result throws, and
						// the catch turns that into "fail".
						vol = (Auxiliar) volDAO.findByProperty("usuario", user).get(0);
						listaConsultas = conDAO.findAllVol(vol.getId()
								.toString());
						request.getSession().setAttribute("listadoConsultas",
								listaConsultas);
						return mapping.findForward("successVol");
					} else {
						if (u.getPerfil().getId() == 4) {
							// toArray()[0] picks one dependent person whose "persona" equals the
							// user's person; with none, the index error leads to "fail".
							PersonaDependiente pd1 = (PersonaDependiente) pdDAO
									.findByProperty("persona", u.getPersona())
									.toArray()[0];
							Collection<Consulta> listaConsultasNoRes = conDAO
									.findAllAso(pd1.getId().toString());
							Collection<Consulta> listaConsultasRes = conDAO
									.findAllAsoRes(pd1.getId().toString());
							// The form receives the id of the auxiliary assigned to that dependent
							// person and the name stored on that auxiliary's user's person.
							cform.setId_vol(pd1.getAuxiliar().getId().toString());
							cform.setNombreVol(pd1.getAuxiliar().getUsuario().getPersona().getNombre_apellidos());
							request.getSession().setAttribute(
									"listadoConsultasRespondidas",
									listaConsultasRes);
							request.getSession().setAttribute(
									"listadoConsultasNoRespondidas",
									listaConsultasNoRes);
							return mapping.findForward("successAso");
						} else
							return mapping.findForward("success");
					}
				}
			}
			// Reached without a session or user, and the forward is "success" rather than "fail".
			return mapping.findForward("success");
		} catch (Exception e) {
			log.warn("Error inesperado en el proceso de realizar consultas");
			e.printStackTrace();
			return mapping.findForward("fail");
		}

	}
}

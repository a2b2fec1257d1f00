/*
 * Struts action that lists the dependent persons available for questionnaires, scoped by the
 * logged-in user's profile. It first finds the association whose persona is the user's persona. It
 * then runs a Criteria query on VistaPd that applies only the optional name filter. That filtered
 * set is intersected with a role-specific DAO list: the first Auxiliar's persons for a volunteer,
 * or the association's persons for a coordinator. Results go to the session as listadoPDVol or
 * listadoPD, and any exception ends in "fail".
 */
package action;

import form.ListadoCuestionarioForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Auxiliar;
import hibernate.HibernateSessionFactory;
import hibernate.Persona;
import hibernate.Usuario;
import hibernate.VistaPd;
import hibernate.VistaPdDAO;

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

import util.ConstantesProyecto;

public class ListadoCuestionarioAction extends Action {

	private static Log log = LogFactory
			.getLog(ListadoCuestionarioAction.class);

	public ListadoCuestionarioAction() {
		super();
	}

	@SuppressWarnings("unchecked")
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ListadoCuestionarioForm listadocuestionarioForm = (ListadoCuestionarioForm) form;
		ActionErrors errors = new ActionErrors();

		try {
			if (isCancelled(request)) {
				return mapping.findForward("cancel");
			}

			// Without an existing session holding "usuario", control drops past this block to the
			// final "fail" forward.
			HttpSession session = request.getSession(false);
			if (session != null && session.getAttribute("usuario") != null) {

				Usuario u = (Usuario) session.getAttribute("usuario");

				AsociacionDAO asoDAO = new AsociacionDAO();

				Collection<Asociacion> l = asoDAO.findAll();
				Iterator<Asociacion> i = l.iterator();
				boolean esta = false;
				Asociacion miAso = new Asociacion();
				// Stops at the first association whose persona id equals the user's persona id,
				// publishing its id as request attribute "id"; with no match miAso remains a new,
				// empty Asociacion.
				while (i.hasNext() && !esta) {
					Asociacion aso = i.next();
					Persona p = aso.getPersona();
					if (p != null && p.getId().equals(u.getPersona().getId())) {
						miAso = aso;
						esta = true;
						request.setAttribute("id", miAso.getId().toString());
					}
				}

				org.hibernate.Criteria c = HibernateSessionFactory.getSession()
						.createCriteria(hibernate.VistaPd.class);
				// This query has no association or auxiliary restriction; it only narrows by name,
				// and the role branches below do the scoping through retainAll.
				if (listadocuestionarioForm.getNombrePD() != null
						&& !listadocuestionarioForm.getNombrePD().equals("")) {
					c.add(Restrictions.or(Restrictions.ilike("nombre", "%"
							+ listadocuestionarioForm.getNombrePD() + "%"),
							Restrictions.or(Restrictions.ilike("apellido1", "%"
									+ listadocuestionarioForm.getNombrePD()
									+ "%"), Restrictions.ilike("apellido2", "%"
									+ listadocuestionarioForm.getNombrePD()
									+ "%"))));

				}
				// With no name filter this returns every VistaPd row, so the intersection below
				// leaves the DAO list unchanged.
				Collection<VistaPd> listaPD = c.list();

				VistaPdDAO pdDAO = new VistaPdDAO();

				if (u.getPerfil().getId().toString().equals(ConstantesProyecto.PERFIL_VOLUNTARIO)) {
					// Uses the first Auxiliar in set order with no emptiness check; an empty set
					// makes the array index throw, and the catch below turns that into "fail".
					Auxiliar vol = (Auxiliar) u.getAuxiliars().toArray()[0];
					Collection<VistaPd> listaPDVol = pdDAO
							.findAllVoluntario(vol.getId().toString());
					// retainAll keeps only the DAO entries that are also in the filtered list, as
					// decided by VistaPd.equals; for example a DAO list of A, B, C against a
					// filtered list of B, C, X leaves B, C.
					listaPDVol.retainAll(listaPD);
					request.getSession().setAttribute("listadoPDVol",
							listaPDVol);
					return mapping.findForward("successVoluntario");

				} else if (u.getPerfil().getId().toString().equals(ConstantesProyecto.PERFIL_COORDINADOR)) {
					Collection<VistaPd> listaPDCoord = pdDAO
							.findAllAsociacion(miAso.getId().toString());
					listaPDCoord.retainAll(listaPD);
					request.getSession().setAttribute("listadoPD", listaPDCoord);
					return mapping.findForward("successCoordinador");
				}
				// Profiles other than volunteer and coordinator get "fail".
				return mapping.findForward("fail");
			}

		} catch (Exception e) {
			e.printStackTrace();
			log.error("Se ha producido un error al listar las personas dependientes");
			return mapping.findForward("fail");
		}
		return mapping.findForward("fail");
	}

}

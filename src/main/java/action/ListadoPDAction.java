/*
 * Struts action that lists the dependent persons of the logged-in coordinator's association. It
 * finds the association whose persona is the user's persona, puts that association's name on the
 * form and exposes its id as request attribute "id". It then either handles a "nuevo" request or
 * builds the list. With a name filter it uses a Criteria query on VistaPd, and otherwise it uses
 * the DAO. The list is stored in the session under listadoPD.
 */
package action;

import form.ListadoPDForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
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
import org.hibernate.exception.JDBCConnectionException;

public class ListadoPDAction extends Action {

	private static Log log = LogFactory.getLog(ListadoPDAction.class);

	public ListadoPDAction() {
		super();
	}

	@SuppressWarnings("unchecked")
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ListadoPDForm listadoPDForm = (ListadoPDForm) form;
		ActionErrors errors = new ActionErrors();

		try {
			if (isCancelled(request)) {
				return mapping.findForward("cancel");
			}
			// getSession(false) does not create a session; without one, or without "usuario",
			// execution reaches the final "fail" forward.
			HttpSession session = request.getSession(false);
			
			if (session != null && session.getAttribute("usuario") != null) {
				Usuario u = (Usuario) session.getAttribute("usuario");
				log.debug("El usuario Loggeado es " + u.getLogin());
				AsociacionDAO asoDAO = new AsociacionDAO();

				Collection<Asociacion> l = asoDAO.findAll();
				Iterator<Asociacion> i = l.iterator();
				boolean esta = false;
				Asociacion miAso = new Asociacion();
				// Takes the first association whose persona id matches the user's persona id; if
				// none matches, miAso stays a new Asociacion and its empty values flow into the
				// form and queries below.
				while (i.hasNext() && !esta) {
					Asociacion aso = i.next();
					Persona p = aso.getPersona();
					if (p != null && p.getId().equals(u.getPersona().getId())) {
						miAso = aso;
						esta = true;
						request.setAttribute("id", miAso.getId().toString());
					}
				}
				
				// Runs before the "nuevo" check, so the page reached through "nuevo" also sees the
				// association name on the form.
				listadoPDForm.setNombreAsociacion(miAso.getNombre());

				if (request.getParameter("nuevo") != null) {
					return mapping.findForward("nuevo");
				}

				org.hibernate.Criteria c = HibernateSessionFactory.getSession()
						.createCriteria(hibernate.VistaPd.class);
				// A non-empty filter limits rows to this association and matches the text
				// case-insensitively as a substring of nombre, apellido1 or apellido2; "gar"
				// becomes "%gar%", which matches the surname "Garcia".
				if (listadoPDForm.getNombre() != null
						&& !listadoPDForm.getNombre().equals("")) {
					c.add(Restrictions.eq("idAsociacion", miAso.getId()));				
					c.add(Restrictions.or(Restrictions.ilike("nombre", "%"
							+ listadoPDForm.getNombre() + "%"), Restrictions.or(
							Restrictions.ilike("apellido1", "%"
									+ listadoPDForm.getNombre() + "%"),
							Restrictions.ilike("apellido2", "%"
									+ listadoPDForm.getNombre() + "%"))));
					Collection<VistaPd> listaPD = c.list();
					request.getSession().setAttribute("listadoPD", listaPD);
					
				}
				else{
					VistaPdDAO pdDAO = new VistaPdDAO();
					// Without a filter the DAO returns all of the association's persons, looked up
					// by the association id as a string.
					Collection<VistaPd> listaPD = pdDAO.findAllAsociacion(miAso.getId().toString());
					request.getSession().setAttribute("listadoPD", listaPD);
				}
				return mapping.findForward("success");
			}
		} catch (JDBCConnectionException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			log.error("Se ha producido un error al listar las personas dependientes");
			return mapping.findForward("fail");
		}
		return mapping.findForward("fail");
	}

}

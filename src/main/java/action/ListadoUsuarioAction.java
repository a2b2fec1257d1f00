/*
 * Struts action that lists users from the VistaUsuarios view, optionally filtered by login. A
 * "nuevo" parameter forwards immediately. Otherwise the list is stored in the session under
 * listadoUsuario. On any exception an error message keyed "mensaje_error" is saved for the "fail"
 * page.
 */
package action;

import form.ListadoUsuarioForm;

import hibernate.HibernateSessionFactory;
import hibernate.VistaUsuarios;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.hibernate.criterion.Restrictions;

public class ListadoUsuarioAction extends Action {

	private static Log logs = LogFactory.getLog(ListadoUsuarioAction.class);

	public ListadoUsuarioAction() {
		super();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ListadoUsuarioForm listadoUsuarioForm = (ListadoUsuarioForm) form;
		ActionErrors errors = new ActionErrors();

		try {
			// Unlike the other listing actions, no cancel check is made here.
			if (request.getParameter("nuevo") != null) {
				return mapping.findForward("nuevo");
			}

			org.hibernate.Criteria c = HibernateSessionFactory.getSession()
					.createCriteria(hibernate.VistaUsuarios.class);
			// Only null is tested, so an empty string still adds a restriction; "%%" then matches
			// every row whose login is not null.
			if (listadoUsuarioForm.getUsuario() != null) {
				logs.debug("nombre de usuario: %"
						+ listadoUsuarioForm.getUsuario() + "%");
				c.add(Restrictions.ilike("login", "%"
						+ listadoUsuarioForm.getUsuario() + "%"));

			}
			Collection<VistaUsuarios> listaUsuarios = c.list();
			request.getSession().setAttribute("listadoUsuario", listaUsuarios);
			logs.info("Se ha creado la lista de usuarios satisfactoriamente con "
					+ listaUsuarios.size() + " usuarios");
			return mapping.findForward("success");

		} catch (Exception e) {
			e.printStackTrace();
			errors.add("mensaje_error", new ActionMessage(
					"usuario.listado.error.listado"));
			saveErrors(request, errors);
			return mapping.findForward("fail");
		}
	}
}

/*
 * Struts action that lists associations from the VistaAsociacion view, optionally filtered by
 * name. A cancelled request or a "nuevo" parameter forwards at once, without querying. Otherwise
 * the result is stored in the session under listadoAsociacion. Lost database connections
 * propagate, and any other error forwards to "fail".
 */
package action;

import form.ListadoAsociacionForm;

import hibernate.HibernateSessionFactory;
import hibernate.VistaAsociacion;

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
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.JDBCConnectionException;

public class ListadoAsociacionAction extends Action {

	private static Log log = LogFactory.getLog(ListadoAsociacionAction.class);

	public ListadoAsociacionAction() {
		super();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ListadoAsociacionForm listadoAsoForm = (ListadoAsociacionForm) form;
		ActionErrors errors = new ActionErrors();

		try {
			if (isCancelled(request)) {
				return mapping.findForward("cancel");
			}
			// Only the parameter's presence is checked, so any value of "nuevo", even an empty
			// one, leads to the "nuevo" forward.
			if (request.getParameter("nuevo") != null) {
				return mapping.findForward("nuevo");
			}

			org.hibernate.Criteria c = HibernateSessionFactory.getSession()
					.createCriteria(hibernate.VistaAsociacion.class);
			// A null or empty name adds no restriction, so every VistaAsociacion row is listed;
			// otherwise the name is matched case-insensitively as a substring.
			if (listadoAsoForm.getNombre() != null
					&& !listadoAsoForm.getNombre().equals("")) {
				c.add(Restrictions.ilike("nombre", "%"
						+ listadoAsoForm.getNombre() + "%"));
			}
			Collection<VistaAsociacion> listaAsociacion = c.list();

			request.getSession().setAttribute("listadoAsociacion",
					listaAsociacion);
			return mapping.findForward("success");
		} catch (JDBCConnectionException e) {
			throw e;

		} catch (Exception e) {
			e.printStackTrace();
			log.error("Se ha producido un error al listar los servicios");
			return mapping.findForward("fail");
		}
	}

}

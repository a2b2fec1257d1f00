/*
 * Lists the rows of the VistaInformePd view, optionally narrowed to those whose nombrepd or
 * apellido1pd contains the name typed in the form, ignoring case. The result goes into the HTTP
 * session under "listadoPD" before forwarding to "success". A cancelled submission forwards to
 * "cancel". Hibernate connection failures are rethrown to the caller, and any other exception
 * forwards to "fail".
 */
package action;

import form.InformesForm;

import hibernate.HibernateSessionFactory;
import hibernate.VistaInformePd;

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
import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.JDBCConnectionException;

public class ListarInformeListaPDAction extends Action
{ 

	/* Generate Logger instance */
	private static Log logs = LogFactory.getLog(ListarInformeListaPDAction.class);

	public ActionForward execute(	ActionMapping mapping,
									ActionForm actionForm,
									HttpServletRequest request,
									HttpServletResponse response)
	{
		InformesForm listadoInformeForm = (InformesForm) actionForm;
		ActionErrors mensajes = new ActionErrors();

		try
		{
			if (isCancelled(request)) return (mapping.findForward("cancel"));

			Criteria c = HibernateSessionFactory.getSession().createCriteria(VistaInformePd.class);

			// A null or empty name adds no restriction, so every row is listed. Otherwise a name
			// such as "gar" becomes the pattern "%gar%", which matches "Garcia" in either column.
			if (listadoInformeForm.getNombre() != null && !listadoInformeForm.getNombre().equals(""))
				c.add(Restrictions.or(Restrictions.ilike("nombrepd","%"+listadoInformeForm.getNombre()+"%"),
									  Restrictions.ilike("apellido1pd","%"+listadoInformeForm.getNombre()+"%")));
			else
				if(logs.isDebugEnabled()) logs.debug("No filtramos por nombre");

			Collection<VistaInformePd> listaPD = c.list();
			// Stored in the session rather than the request, so the list is still there after this
			// request ends.
			request.getSession().setAttribute("listadoPD",listaPD);
			return (mapping.findForward("success"));
		}
		catch (JDBCConnectionException e) {throw e;}
		catch (Exception e)
		{
			// A JDBCConnectionException never gets here because the clause above rethrows it, so
			// only other failures end on "fail".
			e.printStackTrace();
			logs.error("Se ha producido un error al listar los beneficiarios");
			return (mapping.findForward("fail"));
		}
	}
}

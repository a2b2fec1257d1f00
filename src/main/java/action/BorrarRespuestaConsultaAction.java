/*
 * Permanently deletes the query (Consulta) named by the request parameter "id" in one transaction.
 * It then confirms with the query's creation date. There is no try/catch, so any exception passes
 * on to Struts.
 */
package action;

import form.ConsultaForm;

import hibernate.Consulta;
import hibernate.ConsultaDAO;
import hibernate.HibernateSessionFactory;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class BorrarRespuestaConsultaAction extends Action {
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		ConsultaForm cForm = (ConsultaForm) form;
		ActionMessages mensaje = new ActionMessages();
		
		// Here the id comes from a request parameter, not a session attribute, and its absence
		// forwards to "fail" without any message.
		if (request.getParameter("id") != null)
		{
			ConsultaDAO cDAO 			= new ConsultaDAO();
			Consulta c					= null;
			Session sesion 				= HibernateSessionFactory.getSession();
    		Transaction tx				= sesion.beginTransaction();

			c = cDAO.findById(Integer.parseInt(request.getParameter("id").toString()));
			// The creation date is formatted before the delete so the message can still show it
			// afterwards.
			String fecha = c.getFecAlta().toLocaleString();
			cDAO.delete(c);

    		tx.commit();
        	sesion.close();
        
        	mensaje.add("mensaje", new ActionMessage("consulta.borrado", fecha));
        	saveMessages( request, mensaje );
        
        	return mapping.findForward("success");
		}
		else
			return mapping.findForward("fail");
		
	}
}

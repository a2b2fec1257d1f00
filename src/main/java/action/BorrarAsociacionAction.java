/*
 * Soft-deletes the association whose id is in the HTTP session attribute "id". It stamps the
 * current time as its end date and merges it, and never removes the row. A found association gets
 * a confirmation and the "success" forward. A missing attribute, an unknown id or an exception all
 * end in "fail".
 */
package action;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.HibernateSessionFactory;

import java.sql.Timestamp;
import java.util.Date;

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
import org.apache.struts.action.ActionMessages;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class BorrarAsociacionAction extends Action {


	private static Log	log	= LogFactory.getLog( BorrarAsociacionAction.class );

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		ActionMessages mensajes			= new ActionMessages();
    	ActionErrors 	mensajes_error		= new ActionErrors();
		
		try
		{
			Session sesion 				= HibernateSessionFactory.getSession();
    		// The transaction is opened before the id is checked. The not-found branch therefore
    		// rolls it back and closes the session before returning.
    		Transaction tx				= sesion.beginTransaction();
        	
    		AsociacionDAO asoDAO 		= new AsociacionDAO();
    		
    		if ( request.getSession().getAttribute("id") != null)
    		{
	    		// The attribute may be of any type as long as its toString parses. For example,
	    		// Integer 7 and "7" both give id 7.
	    		Integer id_aso = Integer.parseInt(request.getSession().getAttribute("id").toString());
	    		Asociacion aso 	= asoDAO.findById(id_aso);
	        	
	        	if (aso == null)
	        	{
					mensajes_error.add( "mensajes_error", new ActionMessage("asociacion.error.noencontrado"));
					this.saveMessages(request, mensajes_error);      				      			
	
					tx.rollback();
					sesion.close();
					return mapping.findForward("fail");
	        	}
	        	
	        	// Deletion is only this end timestamp. Other code must treat a non-null fecBaja as
	        	// meaning the association is gone.
	        	aso.setFecBaja(new Timestamp(new Date().getTime()));
	        	
				asoDAO.merge(aso);
	    		tx.commit();
	        	sesion.close(); 
	        	
	        	mensajes.add("mensajes", new ActionMessage("asociacion.formulario.borrada", aso.getNombre()));
	        	this.saveMessages(request, mensajes);
	        	return mapping.findForward("success");
    		}
    		else
    		{
				// With no id in the session, the error is queued and control falls through to the
				// final "fail" forward.
				mensajes_error.add( "mensajes_error", new ActionMessage("asociacion.error.noencontrado"));
				this.saveMessages(request, mensajes_error);      				      			
    		}
    		
		}
		catch (Exception e)
		{
			log.warn("Error borrando asociacion");
			e.printStackTrace();
			
			return mapping.findForward("fail");
		}
		
		return mapping.findForward("fail");
	}
}

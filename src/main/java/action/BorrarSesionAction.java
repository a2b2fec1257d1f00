/*
 * Logs the user out by removing "usuario" and invalidating the whole HTTP session, then forwards
 * to "success".
 */
package action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Borra el usuario de la sesion
 * 
 */
public class BorrarSesionAction extends Action {

	private static Log	logs	= LogFactory.getLog( BorrarSesionAction.class );
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{

		logs.info("Borramos la sesion");
		request.getSession().removeAttribute( "usuario" );
		// After invalidate, every attribute is gone and this session can no longer be used in this
		// request.
		request.getSession().invalidate();	// Por si acaso no se borran todos los atributos
		return mapping.findForward("success");
	}
}

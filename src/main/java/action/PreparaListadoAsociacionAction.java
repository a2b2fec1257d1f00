/*
 * Loads every row of the association view through its DAO and stores the collection in the session
 * under "listadoAsociacion", then forwards to "success". No logged-in user is checked. Any
 * exception is printed, logged and turned into the "fail" forward.
 */
package action;

import form.ListadoAsociacionForm;

import hibernate.VistaAsociacion;
import hibernate.VistaAsociacionDAO;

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

public class PreparaListadoAsociacionAction extends Action {

	private static Log logs = LogFactory.getLog(PreparaListadoAsociacionAction.class);
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ListadoAsociacionForm listadoAsociacionForm = (ListadoAsociacionForm) form;
		ActionErrors errors = new ActionErrors();		
				
		try{	
			VistaAsociacionDAO vistaAsoDAO = new VistaAsociacionDAO();
			Collection<VistaAsociacion> listaAsociacion = vistaAsoDAO.findAll();
					
			// request.getSession() with no argument creates a session if there is none, so the
			// list is stored even for a new visitor.
			request.getSession().setAttribute("listadoAsociacion", listaAsociacion);								
			return mapping.findForward("success");	
			
		}catch(Exception e){
			e.printStackTrace();
			logs.error("Se ha producido un error al listar las asociaciones");
			return mapping.findForward("fail");
		}		
	}
}

/*
 * Prepares the volunteer listing for the association whose contact person is the logged-in user's
 * person. That association's id goes into the request and its name into the form, and its
 * volunteer view rows are stored in the session under "listadoVoluntarios" before the "success"
 * forward. Unlike the agenda action, no profile check is made. A missing session or user, or most
 * exceptions, lead to "fail", while JDBC connection exceptions are rethrown.
 */
package action;

import form.ListadoVoluntarioForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Persona;
import hibernate.Usuario;
import hibernate.VistaVoluntarios;
import hibernate.VistaVoluntariosDAO;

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
import org.hibernate.exception.JDBCConnectionException;

public class PreparaListadoVoluntariosAction extends Action {

	private static Log logs = LogFactory.getLog(PreparaListadoVoluntariosAction.class);
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ListadoVoluntarioForm listadovoluntariosForm = (ListadoVoluntarioForm) form;		
		ActionErrors errors = new ActionErrors();		
			
		try{
			HttpSession session = request.getSession(false);
			// getSession(false) does not create a session, so without a session or a stored user
			// the else branch returns "fail".
			if (session != null && session.getAttribute("usuario") != null) {			
				Usuario u = (Usuario)session.getAttribute("usuario");
				logs.debug("El usuario Loggeado es "+u.getLogin());
					
					AsociacionDAO asoDAO = new AsociacionDAO();
					Collection<Asociacion> l = asoDAO.findAll();
					
					Iterator<Asociacion> i = l.iterator();
					boolean esta = false;
					Asociacion miAso = new Asociacion();
					// Stops at the first association whose person id equals the user's; with no
					// match, miAso stays the new empty Asociacion.
					while (i.hasNext() && !esta){
					  Asociacion aso = i.next();
					  Persona p = aso.getPersona();
					  if(p != null && p.getId().equals(u.getPersona().getId())){
						  miAso = aso; 
						  esta = true;
						  request.setAttribute("id", miAso.getId().toString());
					  }		
					}
					VistaVoluntariosDAO vistaVolDAO = new VistaVoluntariosDAO();
					// The query uses the matched association's id as a string, and it runs before
					// the form's association name is set.
					Collection<VistaVoluntarios> listaVoluntarios = vistaVolDAO.findAllAsociacion(miAso.getId().toString());
					
					listadovoluntariosForm.setNombreAsociacion(miAso.getNombre());
					request.getSession().setAttribute("listadoVoluntarios", listaVoluntarios);
					
					return mapping.findForward("success");	
				}else return mapping.findForward("fail");		
		}catch(JDBCConnectionException e){
			throw e;
		}catch(Exception e){
			e.printStackTrace();
			logs.error("Se ha producido un error al listar los voluntarios");
			return mapping.findForward("fail");	
		}		
	}
}

/*
 * Builds the user listing from the user view, keeping only the rows whose user has no fecBaja
 * value. Each view row's user id is looked up again through UsuarioDAO to read that field, and the
 * kept rows go into the session under "listadoUsuario" before the "success" forward. JDBC
 * exceptions are rethrown directly, and others are printed, logged and rethrown.
 */
package action;

import hibernate.Usuario;
import hibernate.UsuarioDAO;
import hibernate.VistaUsuarios;
import hibernate.VistaUsuariosDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.JDBCException;

public class PreparaListadoUsuarioAction extends Action {

	private static Log logs = LogFactory.getLog(PreparaListadoUsuarioAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		ActionErrors errors = new ActionErrors();		
		
		try{
			VistaUsuariosDAO listadoUsuarioDAO = new VistaUsuariosDAO();
			UsuarioDAO userDAO = new UsuarioDAO();
			Collection<VistaUsuarios> listaUsuarioaux = listadoUsuarioDAO.findAll();
			Collection<VistaUsuarios> listaUsuario = new ArrayList<VistaUsuarios>();
			
			Iterator<VistaUsuarios> it = listaUsuarioaux.iterator();
			// One findById query runs per view row, so the number of database lookups grows with
			// the size of the view.
			while(it.hasNext()){
				VistaUsuarios user = it.next();
				Usuario userAux = userDAO.findById(user.getId().getIdUsuario()); 							
				// A row is kept only when fecBaja is null; for example, with three view rows of
				// which one has a fecBaja set, two rows are stored.
				if (userAux.getFecBaja() == null)
				{
					listaUsuario.add(user);				
				}								   										
			}
							
			request.getSession().setAttribute("listadoUsuario", listaUsuario);			
		
			return mapping.findForward("success");		
		}catch(JDBCException e){
			throw e;
		}
		catch(Exception e){
			e.printStackTrace();
			logs.error("error al listar los usuarios");
			throw e;
		}		
	}
}

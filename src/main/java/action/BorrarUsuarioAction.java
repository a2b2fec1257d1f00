/*
 * Marks a Usuario as removed by stamping fecBaja with the current time and merging it, rather than
 * deleting the row. The target id comes from the session attribute "id". A user cannot remove
 * their own login. A missing user id forwards to "fail". A user id that finds no row saves an
 * error but still reaches "success". Hibernate JDBC errors propagate to the caller. Any other
 * exception forwards to "borrar" with a generic error.
 */
package action;

import hibernate.HibernateSessionFactory;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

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
import org.hibernate.JDBCException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class BorrarUsuarioAction extends Action {
	 
	//LOG
	private static Log log = LogFactory.getLog(BorrarUsuarioAction.class);
	
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		UsuarioDAO userDAO = new UsuarioDAO();
		
		//Errores
		ActionErrors errores = new ActionErrors();
		//mensaje
		ActionMessages mensajes = new ActionMessages();

		Usuario user = null;
		
		try{
			if (request.getSession().getAttribute("id") != null) {
				int idUsuario = Integer.parseInt(request.getSession().getAttribute("id").toString());
				
				user = userDAO.findById(idUsuario);
				
				// The target is compared by login with the "usuario" object in the session; a
				// match stops with an error and "fail".
				if(user != null){
					// No se permite borrar al usuario actual
					if(user.getLogin().equals(((Usuario)request.getSession().getAttribute("usuario")).getLogin())){
						errores.add("mensaje_error", new ActionMessage("usuario.error.borrar.usuarioactual"));
						saveErrors(request, errores);
						return mapping.findForward("fail");
					}else{
						Session sesion = HibernateSessionFactory.getSession();
					    Transaction tx = sesion.beginTransaction();
						// Only the baja timestamp changes; the row stays, so the user remains
						// findable by id.
						user.setFecBaja(new Timestamp((new Date()).getTime()));
				       	userDAO.merge(user);
				       	tx.commit();
				       	sesion.close();
					}
				}else{
					// No early return on this path, so the flow continues to "success" carrying
					// only this error.
					errores.add("mensaje_error", new ActionMessage("usuario.error.borrar.usuarionoexiste"));
					saveErrors(request, errores);
				}
			}else{
				errores.add("mensaje_error", new ActionMessage("usuario.error.borrar.usuarionoexiste"));
				saveErrors(request, errores);
				return mapping.findForward("fail");
			}
		   
			
			// The confirmation message, parameterised with the login, is added only when a user
			// was found and stamped.
			if (user != null) {
				mensajes.add("mensaje", new ActionMessage("usuario.formulario.borrado",
						user.getLogin()));
				saveMessages(request, mensajes);
			}
			
			return mapping.findForward("success");
		}catch(JDBCException e){
			// JDBCException is rethrown before the generic catch, so database failures do not
			// become the "borrar" forward.
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			log.error("Error al borrar usuario");
			errores.add("mensaje_error", new ActionMessage("usuario.error.borrar.generico"));
			saveErrors(request, errores);
			return mapping.findForward("borrar");
		}
	}
}

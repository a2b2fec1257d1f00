/*
 * Authenticates a user by looking up the submitted login through UsuarioDAO and comparing the
 * stored clave with the MD5 form of the submitted password. On success the Usuario object goes
 * into the HTTP session under "usuario", the attribute that NuevaConsultaAction later reads. Every
 * rejected case saves the same message key "logon.usuario.incorrecto", so the page shows one
 * message whichever check failed, and forwards to "fail".
 */
package action;

import form.LoginForm;

import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.util.List;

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

import util.EncryptionToolbox;

public class LoginAction extends Action {

	/* Generate Logger instance */
	private static Log logs = LogFactory.getLog(LoginAction.class);
	
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		
		try {
			
			LoginForm loginForm = (LoginForm) actionForm;
			UsuarioDAO userDAO = new UsuarioDAO();
			ActionErrors mensajes = new ActionErrors();
			
			/* comprobar si los datos son correctos */
			List <Usuario> listaUsuarios = userDAO.findByLogin(loginForm.getUsuario());
			// The login must match exactly one user. Both no match and several matches are treated
			// as an unknown user.
			if (listaUsuarios.size() == 0 || listaUsuarios.size() > 1)
			{
				logs.warn("El usuario que se intenta autentificar no existe");
				mensajes.add("mensaje_error", new ActionMessage("logon.usuario.incorrecto"));
				saveErrors(request, mensajes);				
				return mapping.findForward("fail");
			}
			Object userO = listaUsuarios.get(0);
			// The element is checked as a plain Object before the typed get below. An element of
			// another type therefore leads to the login error message instead of a
			// ClassCastException reaching the generic catch.
			if (!(userO instanceof Usuario))
			{
				logs.error("No se puede instanciar el usuario");
				mensajes.add("mensaje_error", new ActionMessage("logon.usuario.incorrecto"));
				saveErrors(request, mensajes);
				return mapping.findForward("fail");
			}
			Usuario usuario = listaUsuarios.get(0);
			// The submitted password is hashed with EncryptionToolbox.md5 and compared for
			// equality, so the stored clave must hold the value in the same form md5 returns.
			if (usuario.getClave().equals(EncryptionToolbox.md5(loginForm.getClave())))
			{
				logs.info("El usuario "+usuario.getLogin()+" se ha autentificado.");
				request.getSession().setAttribute("usuario",usuario);
				return mapping.findForward("success");
			}
			else
			{	
				logs.warn("La clave introducida no coincide con la del sistema");
				mensajes.add("mensaje_error", new ActionMessage("logon.usuario.incorrecto"));
				saveErrors(request, mensajes);
				return mapping.findForward("fail");				
			}
		} catch (Exception e) {
			
			// Exceptions here, such as a null stored clave, end on "fail" with no error message
			// saved for the page.
			e.printStackTrace();
			return mapping.findForward("fail");
		}
	}
}

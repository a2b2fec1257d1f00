/*
 * Resets a forgotten password. It looks up the user by login and mails them a new random key. It
 * then stores a hash of that key in a Hibernate transaction. A "volver" parameter goes back, an
 * empty login goes straight to "success", and a missing user or missing email sends errors back to
 * the input page. Exceptions are printed and rethrown.
 */
package action;

import form.ClaveForm;

import hibernate.HibernateSessionFactory;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.util.List;
import java.util.UUID;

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
import org.hibernate.JDBCException;
import org.hibernate.Session;
import org.hibernate.Transaction;

import util.CorreoEnvio;
import util.EncryptionToolbox;
import util.GestionCorreoElectronico;

public class RecordarClaveAction extends Action {

	private static Log logs = LogFactory.getLog(RecordarClaveAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, 
								 HttpServletRequest request, HttpServletResponse response)
								 throws JDBCException, Exception 
	{
		
		ClaveForm claveForm = (ClaveForm) form;
		
		try
		{
				
			if(request.getParameter("volver")!=null)
			{
				return mapping.findForward("volver");
				
			}
			// A null or empty login skips the reset and falls through to "success".
			if(claveForm.getUsuario()!=null && !"".equals(claveForm.getUsuario()))
			{
				
				UsuarioDAO userDAO = new UsuarioDAO();
				
				List usuarios = userDAO.findByLogin(claveForm.getUsuario());
				// Only the first user with that login is used.
				Usuario u = usuarios.isEmpty() ? null : (Usuario) usuarios.get(0);
				ActionErrors errores = new ActionErrors();
				
				if(u!= null){
				
						String email=u.getPersona().getEmail();
					
						if(email!= null && !"".equals(email))
						{
							// The new key is the first 8 characters of a random UUID string, which
							// is its first group of hex digits.
							String clave = UUID.randomUUID().toString().substring(0, 8);
							CorreoEnvio correo = new CorreoEnvio();
							correo.setAsunto("Nueva clave");
							correo.setContenido("<b>CiberVoluntariado</b><br><br>Hola " + u.getPersona().getNombre() + "<br>Su nueva clave para el usuario <i>" + u.getLogin() + "</i> es <i>" + clave + "</i><br><br> Gracias.");
							correo.setEmail_to(email);
							correo.setCabecera("CiberVoluntariado");
							// The mail is sent before the transaction opens. If sending throws,
							// the stored key is never changed.
							GestionCorreoElectronico.EnvioCorreo(correo);
							Session sesion = HibernateSessionFactory.getSession();
							Transaction tx = sesion.beginTransaction();
							// The plain key only goes into the mail. The database gets
							// EncryptionToolbox.md5 of it.
							u.setClave(EncryptionToolbox.md5(clave));
							userDAO.merge(u);
							tx.commit();
							sesion.close();
						}
						else
						{
							errores.add("email", new ActionMessage("recordar.email"));
						}
						
					
				}
				else
				{
					errores.add("usuario", new ActionMessage("usuario.error.editar.usuarionoexiste"));
				}
				// Errors from a missing user or a missing email return the user to the input page
				// with messages, not to "success".
				if(!errores.isEmpty())
				{
					saveErrors(request, errores);
					return mapping.getInputForward();
				}
			}

		
			
			return mapping.findForward("success");
	}catch(Exception e){
		e.printStackTrace();
		throw e;
	}	
	}
}

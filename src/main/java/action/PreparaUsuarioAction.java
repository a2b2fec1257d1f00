/*
 * Prepares the user form for either creating or editing a user. It clears the form and always puts
 * the profile and locality lists in the session. When an id parameter is given, it fills the form
 * from that user and their person record. A missing or deregistered user forwards to "fail" with
 * the message key usuario.error.editar.usuarionoexiste. Hibernate JDBC errors are rethrown, and
 * other exceptions forward to "fail" with the same message.
 */
package action;

import form.UsuarioForm;

import hibernate.Localidad;
import hibernate.LocalidadDAO;
import hibernate.Perfil;
import hibernate.PerfilDAO;
import hibernate.Persona;
import hibernate.PersonaDAO;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.text.SimpleDateFormat;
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
import org.apache.struts.action.ActionMessage;
import org.hibernate.JDBCException;

public class PreparaUsuarioAction extends Action
{
	
	private static Log log = LogFactory.getLog(PreparaUsuarioAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) 
	{
		ActionErrors errores = new ActionErrors();
		UsuarioForm formUsuario = (UsuarioForm) form;
		// Clearing first means a create request with no id shows an empty form, not values left
		// over from an earlier edit.
		formUsuario.clean(mapping, request);
		
		LocalidadDAO locDAO = new LocalidadDAO();
		
		PerfilDAO perfilDAO = new PerfilDAO();
	
		

		// These lookups run outside the try, so an exception here leaves the method instead of
		// producing the "fail" forward.
		Collection<Perfil> listaPerfiles = perfilDAO.findAll();
		
		Collection<Localidad> listaLocalidades = locDAO.findAll();
		
		
		request.getSession().setAttribute("listadoPerfiles",listaPerfiles);
		request.getSession().setAttribute("listadoLocalidades",listaLocalidades);
	
		UsuarioDAO userDAO = new UsuarioDAO();
		Usuario user = null;
	
		Persona persona = null;
		PersonaDAO personaDAO = new PersonaDAO();
	
		try
		{
			// Without an id the form stays empty and the method goes straight to "success", which
			// is the create case.
			if(request.getParameter("id") != null)
			{
				// A non-numeric id throws NumberFormatException, which the generic catch turns
				// into "fail".
				int idUsuario = Integer.parseInt(request.getParameter("id").toString());
				user = userDAO.findById(idUsuario);
				
				if(user==null)
				{
					log.error(" El usuario no existe ");
					errores.add("errores", new ActionMessage("usuario.error.editar.usuarionoexiste"));
					saveErrors(request, errores);
					return mapping.findForward("fail");					
				}
				
				persona = personaDAO.findById(user.getPersona().getId());
				
				
				// A user whose person has a deregistration date is treated the same as a
				// nonexistent user.
				if(user.getPersona().getFechaBaja()!=null)
				{
					log.error("El usuario esta borrado");
					errores.add("errores", new ActionMessage("usuario.error.editar.usuarionoexiste"));
					saveErrors(request, errores);
					return mapping.findForward("fail");
				}
				
		
				formUsuario.setNombre(persona.getNombre());
				formUsuario.setId(user.getId());
				formUsuario.setApellido1(persona.getApellido1());
				formUsuario.setApellido2(persona.getApellido2());
				formUsuario.setDni(persona.getDni());
				
				if(persona.getLocalidad()!=null)
				{
					formUsuario.setLocalidad(persona.getLocalidad().getId().toString());
				}
				
				if(persona.getFechaNacimiento()!=null)
				{
					// Formats the birth date as day/month/year. For example, 5 March 1980 becomes
					// "05/03/1980".
					SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
					formUsuario.setFecha_nacimiento(sdf.format(persona.getFechaNacimiento()));
				}
				formUsuario.setDireccion(persona.getDireccion());
				formUsuario.setTelefono(persona.getTelefono());
				formUsuario.setMovil(persona.getMovil());
				formUsuario.setEmail(persona.getEmail());
				formUsuario.setCodigo_postal(persona.getCodigoPostal());
				formUsuario.setUsuario(user.getLogin());
				// Profile and locality ids are stored as strings, which is how the form holds the
				// selected option values.
				formUsuario.setPerfil(user.getPerfil().getId().toString());

				
			}
			
		
			return mapping.findForward("success");
			
		}catch (JDBCException e) {
			throw e;
		}catch(Exception e)
		{
			e.printStackTrace();
			log.error("Error cargando los datos");
			errores.add("errores", new ActionMessage("usuario.error.editar.usuarionoexiste"));
			saveErrors(request, errores);
			return mapping.findForward("fail");
		}
		
	}
}

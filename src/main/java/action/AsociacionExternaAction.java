package action;

import form.AsociacionExternaForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.HibernateSessionFactory;
import hibernate.Localidad;
import hibernate.LocalidadDAO;
import hibernate.Perfil;
import hibernate.PerfilDAO;
import hibernate.Persona;
import hibernate.PersonaDAO;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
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
import org.apache.struts.action.ActionMessages;
import org.hibernate.Session;
import org.hibernate.Transaction;

import util.DatesToolbox;
import util.EncryptionToolbox;

public class AsociacionExternaAction extends Action {

	private static Log		log	= LogFactory.getLog( AsociacionExternaAction.class );

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		AsociacionExternaForm asociacionForm	= ( AsociacionExternaForm ) form;
    	ActionErrors errores			= new ActionErrors();
		ActionMessages mensajes			= new ActionMessages();
		
		List listaUsuarios;
		

		
		try
		{
			if (request.getParameter("volver") != null) {
				return mapping.findForward("volver");
			}
			
    		AsociacionDAO asoDAO 		= new AsociacionDAO();
    		Asociacion aso				= new Asociacion();
    		
    		Session sesion 				= HibernateSessionFactory.getSession();
    		Transaction tx				= sesion.beginTransaction();

    		aso.setNombre(asociacionForm.getNombre());

    		if (asociacionForm.getDireccion() != null) {
    			aso.setDireccion(asociacionForm.getDireccion());
    		}
    		if (asociacionForm.getLocalidad() != null && ! asociacionForm.getLocalidad().equals("")) {
    			LocalidadDAO locDAO = new LocalidadDAO();
        		Localidad loc = locDAO.findById(Integer.parseInt(asociacionForm.getLocalidad()));
        		
        		aso.setLocalidad(loc);
    		}
    		if (asociacionForm.getTelefono() != null) {
    			aso.setTelefono(asociacionForm.getTelefono());
    		}
    		if (asociacionForm.getId_coordinador() != null && ! asociacionForm.getId_coordinador().equals("")) {
    			UsuarioDAO userDAO 		= new UsuarioDAO();
    			Usuario user			= userDAO.findById(Integer.parseInt(asociacionForm.getId_coordinador()));
    			aso.setPersona(user.getPersona());
    		}
    		if (asociacionForm.getDescripcion() != null) {
    			aso.setDescripcion(asociacionForm.getDescripcion());
    		}    		
    		
    		
    		
    		Perfil perfil				= new Perfil();
    		UsuarioDAO usuarioDAO		= new UsuarioDAO();
    		PerfilDAO perfilDAO			= new PerfilDAO();
    		PersonaDAO personaDAO		= new PersonaDAO();

    		
    		Persona persona;
    		boolean savePersona			= true; // Se utiliza para saber si creamos una nueva persona/usuario o no, para poder aprovechar las existentes, en caso de que las hubiese
    		List listaPersonas			= personaDAO.findByDni(asociacionForm.getDniCoord());
    		if (listaPersonas.size() == 1) //El usuario existe en la base de datos, aunque puede no estar asociado a un Usuario
    		{
    			persona = (Persona) listaPersonas.get(0);
    			if (persona.getFechaBaja() != null)
    			{
    				persona.setFechaBaja(null);
    				persona.setFechaAlta(new Timestamp(new Date().getTime()));
    				// Como la persona ya existe y se actualiza, se hace un merge
    				savePersona = false;
    			}
    			else
    				// La persona existe y no tiene fecha de baja, se debe actualizar
    				savePersona = false;
    		}
    		else //La persona no existe
    		{
    			persona					= new Persona();
    			persona.setFechaAlta(new Timestamp(new Date().getTime()));    	
    		}
    		
    		
			boolean save				= true; // Se utiliza para saber si creamos una nueva persona/usuario o no, para poder aprovechar las existentes, en caso de que las hubiese
			listaUsuarios				= usuarioDAO.findByLoginCompleto(asociacionForm.getUsuarioCoord());
			Usuario usuario;
			if (listaUsuarios.size() >= 1)
			{	//Ya Tenemos usuario con ese login, en caso de ser necesario se cambia de rol
				usuario = (Usuario) listaUsuarios.get(0);
				if (usuario.getFecBaja() != null)
				{
					usuario.setFecBaja(null);
					usuario.setFecAlta(new Timestamp(new Date().getTime()));
					save = false;
				}
				else
				{
					
					// La persona existe y no tiene fecha de baja, se debe actualizar
					log.debug("El usuario " + usuario.getLogin() + " existe y se va a editar");
					save = false;
				}
			}
			else
			{
				boolean encontrado = false;
				if (listaUsuarios.size() > 1)
				{
					usuario = (Usuario) listaUsuarios.get(0);
					Usuario usuario1;
					Iterator it = listaUsuarios.iterator();
					while (it.hasNext() && ! encontrado)
					{
						usuario1 = (Usuario) it.next();	
					}
					if (! encontrado)
					{
						usuario.setFecAlta(new Timestamp(new Date().getTime()));
						usuario.setFecBaja(null);
						save = false;
					}
				}
				else {
					//La persona no existe
					log.debug("Creamos usuario nuevo");
					usuario					= new Usuario();
					usuario.setFecAlta(new Timestamp(new Date().getTime()));
				}
			}

    		
    		
    		
    		Localidad loc = null;
    		LocalidadDAO locDAO = new LocalidadDAO();
    		if (asociacionForm.getLocalidad() != null && ! asociacionForm.getLocalidad().toString().equals(""))
    		{
    			String id_loc = null;
    			id_loc = asociacionForm.getLocalidad();
    			loc = locDAO.findById(Integer.parseInt(id_loc));
    		}
    		
			if (! "".equals(asociacionForm.getDniCoord()))
				persona.setDni(asociacionForm.getDniCoord());
			else
				persona.setDni(null);
    		persona.setNombre(asociacionForm.getNombreCoord());
    		persona.setApellido1(asociacionForm.getApellido1Coord());
    		persona.setApellido2(asociacionForm.getApellido2Coord());
    		persona.setDireccion(asociacionForm.getDireccionCoord());
    		persona.setCodigoPostal(asociacionForm.getCodigo_postalCoord());
    		persona.setTelefono(asociacionForm.getTelefonoCoord());
    		persona.setMovil(asociacionForm.getMovilCoord());
    		persona.setEmail(asociacionForm.getEmailCoord());
    		
    		if (asociacionForm.getFecha_nacimientoCoord() != null && ! asociacionForm.getFecha_nacimientoCoord().equals(""))
    			persona.setFechaNacimiento(DatesToolbox.getDBDateFromSpanish(asociacionForm.getFecha_nacimientoCoord()));
    		else
    			persona.setFechaNacimiento(null);
    		
    		persona.setFechaAlta(new Timestamp(new Date().getTime()));
    		persona.setLocalidad(loc);
    		
    		if (savePersona) // La persona se va a guardar por primera vez
    			personaDAO.save(persona);
    		else // Se trata de una persona que ya existía y se actualiza
    			personaDAO.merge(persona);
    		
    		usuario.setPersona(persona);
    		usuario.setLogin(asociacionForm.getUsuarioCoord());
    		// Solo si se ha cambiado el password actual, se encriptará
    		if (save || ! asociacionForm.getClaveCoord().equals(""))
    			usuario.setClave(EncryptionToolbox.md5(asociacionForm.getClaveCoord()));
    		
    		usuario.setFecAlta(new Timestamp(new Date().getTime()));
    		perfil = perfilDAO.findById(3);
    		usuario.setPerfil(perfil);
    	
    		if (save)
    			usuarioDAO.save(usuario);
    		
    		
    		/*
    		 * FIN de la creación del coordinador
    		 */    		
    		
    		
    		
    		
    		
    		
    		if (save) // El coordinador se guardó correctamente, creamos la asociación
    		{
    			aso.setPersona(persona);
    			aso.setFecAlta(new Timestamp(new Date().getTime()));
    			asoDAO.save(aso);
    		
    			tx.commit();
    			sesion.close();
        	
    			mensajes.add(ActionMessages.GLOBAL_MESSAGE,
    					new ActionMessage("asociacion.formulario.creada", aso.getNombre()));
    			saveMessages(request, mensajes);			
    	
    			return mapping.findForward("success");
    		}
    		else
    			return mapping.findForward("fail");
		}
		catch (Exception e)
		{
			log.warn("Error en el proceso de creacion de la asociacion");
			e.printStackTrace();
			
			return mapping.findForward("fail");
		}
	}
}

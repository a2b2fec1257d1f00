/*
 * Registers a volunteer (Auxiliar) with no association, using the same creation steps as
 * VoluntarioAction. A "volver" parameter returns to "volver" with no message. If the form has no
 * id, a Persona found by DNI is reactivated or a new one is built. Its Usuario and Auxiliar are
 * then saved or merged in one transaction with the association forced to null, and the generated
 * ids are copied into the form. A form that already carries an id is sent to "fail", as is any
 * exception.
 */
package action;

import form.VoluntarioForm;

import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.HibernateSessionFactory;
import hibernate.LocalidadDAO;
import hibernate.Perfil;
import hibernate.Persona;
import hibernate.PersonaDAO;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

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

public class VoluntarioExternoAction extends Action {	 
	
	private static Log log = LogFactory.getLog(VoluntarioAction.class);
	
	@SuppressWarnings("unused")
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
	
		VoluntarioForm voluntarioForm = (VoluntarioForm)form;
	    // declaramos variable para guardar los posible errores en campos del formulario
		ActionErrors errors = new ActionErrors();
		// declaramos variable para guardar los mensaje
		ActionMessages mensajes = new ActionMessages();
	
		
		try {
			// Creo objeto PersonaDAO
			Persona persona = new Persona();
			PersonaDAO personaDAO = new PersonaDAO();
			LocalidadDAO locDAO = new LocalidadDAO();
			// Creo objeto usuario
			Usuario user = new Usuario();
			UsuarioDAO userDAO = new UsuarioDAO();
			// Creo objeto auxiliar
			Auxiliar aux = new Auxiliar();
			AuxiliarDAO auxDAO = new AuxiliarDAO();
			
			// True when the DNI belongs to a deregistered person; later persists then use merge
			// instead of save.
			Boolean deBaja=false;
			// Si pulsa volver, cargamos pagina inicio
			
			if (request.getParameter("volver")!=null) {
				
				// Unlike VoluntarioAction, no cancelled message is saved here.
				return mapping.findForward("volver");
				
			}
			
			//Inicializamos variables para hibernate
			Session sesion = HibernateSessionFactory.getSession();
			Transaction tx = sesion.beginTransaction();
			

	
			// Valores para un nuevo auxiliar
			if (voluntarioForm.getId()==null || voluntarioForm.getId().equals("")) {
				
				List<Persona> listaPersonas = personaDAO.findByDni(voluntarioForm.getDni());
				// Only exactly one DNI match is treated as an existing person; zero or several
				// build a new Persona.
				if(listaPersonas.size()==1){
					persona = listaPersonas.get(0);
					// An active match stops creation; the message is stored under the key
					// "mensaje", not the global message key.
					if(persona.getFechaBaja()==null){
						mensajes.add("mensaje", new ActionMessage("voluntario.error.dni.repetido", persona.getNombre_apellidos()));
						saveMessages(request, mensajes);
						return mapping.findForward("dniRepetido");
					}
					deBaja=true;
					persona.setFechaBaja(null);
					persona.setFechaAlta(new Timestamp((new Date()).getTime()));
					
					
					Set<Usuario> users = persona.getUsuarios();
					// Takes the first Usuario in the set's iteration order; an empty set throws
					// and leads to "fail".
					user = (Usuario)users.toArray()[0];
					user.setFecBaja(null);
					
					// Looks for the Auxiliar whose user's Persona is this person; without a match,
					// the new Auxiliar is merged.
					List<Auxiliar> auxiliares = auxDAO.findAll();
					Iterator<Auxiliar> it2 = auxiliares.iterator();
					Boolean encontrado=false;
					while(it2.hasNext() && !encontrado){
						Auxiliar elem = it2.next();
						if(elem.getUsuario().getPersona().getId().equals(persona.getId())){
							encontrado=true;
							aux=elem;
						}
					}
				}else{
					persona = new Persona();
					persona.setFechaAlta(new Timestamp((new Date()).getTime()));
				}
				
				
				
				// The DNI is replaced only when given; the following fields become null when
				// blank.
				if (voluntarioForm.getDni()!=null && !voluntarioForm.getDni().equals("")) 
				       persona.setDni(voluntarioForm.getDni());
				
				persona.setFechaAlta(new Timestamp((new Date()).getTime()));
				if (voluntarioForm.getNombre()!=null && !voluntarioForm.getNombre().equals("")) 
					persona.setNombre(voluntarioForm.getNombre());
				else
					persona.setNombre(null);
				
				if (voluntarioForm.getApellido1()!=null && !voluntarioForm.getApellido1().equals("")) 
					persona.setApellido1(voluntarioForm.getApellido1());
				else
					persona.setApellido1(null);
				
				if (voluntarioForm.getApellido2()!=null && !voluntarioForm.getApellido2().equals("")) 
					persona.setApellido2(voluntarioForm.getApellido2());
				else
					persona.setApellido2(null);
				
				if (voluntarioForm.getDireccion()!=null && !voluntarioForm.getDireccion().equals("")) 
					persona.setDireccion(voluntarioForm.getDireccion());
				else
					persona.setDireccion(null);
				
				if (voluntarioForm.getTelefono()!=null && !voluntarioForm.getTelefono().equals("")) 
					persona.setTelefono(voluntarioForm.getTelefono());
				else
					persona.setTelefono(null);
				
				// A blank localidad falls back to the Localidad with id 18; a non-numeric value
				// throws and leads to "fail".
				if (!voluntarioForm.getLocalidad().toString().equals(""))
					persona.setLocalidad(locDAO.findById(Integer.parseInt(voluntarioForm.getLocalidad())));
				else{
					persona.setLocalidad(locDAO.findById(18));
				}
				
				if (voluntarioForm.getFecha_nacimiento()!=null && !voluntarioForm.getFecha_nacimiento().toString().equals("")) 
					persona.setFechaNacimiento(DatesToolbox.getDBDateFromSpanish(voluntarioForm.getFecha_nacimiento()));
				else
					persona.setFechaNacimiento(null);
				
				if (!voluntarioForm.getEmail().toString().equals(""))
					persona.setEmail(voluntarioForm.getEmail());
				else
					persona.setEmail(null);
				
					// Guardamos los login y claves
			
				if (voluntarioForm.getLogin()!=null && !voluntarioForm.getLogin().equals("")) 
					user.setLogin(voluntarioForm.getLogin());
				else
					user.setLogin(null);
				
				// Stores the md5 result of the typed key, or null when it is blank.
				if (voluntarioForm.getClave1()!=null && !voluntarioForm.getClave1().equals("")) 
					user.setClave(EncryptionToolbox.md5(voluntarioForm.getClave1()));
				else
					user.setClave(null);
				
				user.setFecAlta(new Timestamp((new Date()).getTime()));
				
				
				// The Persona is stored before the Usuario refers to it.
				if(deBaja)
					personaDAO.merge(persona);
				else
					personaDAO.save(persona);
				user.setPersona(persona);
				// Each user created here gets Perfil 2.
				user.setPerfil(new Perfil(2)); 
				
				if(deBaja)
					userDAO.merge(user);
				else
					userDAO.save(user);
						
				
				aux.setUsuario(user);
				
				// Only the exact text "Si" marks the volunteer as available.
				if (voluntarioForm.getRadio_disponible()!=null && voluntarioForm.getRadio_disponible().toString().equals("Si"))
					aux.setDisponible(true);
				else
					aux.setDisponible(false);

				// El voluntario externo no pertenece a ninguna asociacion
				aux.setAsociacion(null);	
					// Guardamos el auxiliar
				
				if (deBaja)
					auxDAO.merge(aux);
				else
					auxDAO.save(aux);
				
				
				//Guardamos los ID en el voluntarioForm
					voluntarioForm.setId(aux.getId().toString());
					// Ids are copied after the persists so the form reflects the stored rows.
					voluntarioForm.setId_persona(persona.getId().toString());
					voluntarioForm.setId_usuario(user.getId().toString());
					// The association id is cleared to match the null association set on the
					// Auxiliar.
					voluntarioForm.setId_asociacion(null);
					
				    // Nothing is written until this commit, and the session is closed before
				    // forwarding.
				    tx.commit();
				    sesion.close();
				    
				    	mensajes.add("mensajes", new ActionMessage("voluntario.creado", persona.getNombre_apellidos()));
						saveMessages(request, mensajes);
						log.debug("Voluntario creado correctamente");
						return mapping.findForward("success");
				
			}else{
				// This action does no editing, so any form that already has an id is rejected.
				return mapping.findForward("fail");
			}
		} catch (Exception e) {
			// Any exception is logged with its stack trace and mapped to "fail".
			log.warn("Error inesperado en el proceso de grabacion del Voluntario");
			e.printStackTrace();
			return mapping.findForward("fail");
		}
	}

}

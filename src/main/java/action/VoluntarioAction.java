/*
 * Handles a Struts form submission for a volunteer (Auxiliar) and stores it through Hibernate DAOs
 * within one session. A "volver" parameter returns at once to the "volver" forward. Without a form
 * id, it creates or reactivates a Persona, its Usuario and its Auxiliar. It links the Auxiliar to
 * the association whose Persona matches the logged-in user, writes the generated ids back into the
 * form and commits. With an id, it updates the Persona and availability, then assigns or unassigns
 * dependent persons when "add" or "del" is present; any exception goes to "fail".
 */
package action;

import form.VoluntarioForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.HibernateSessionFactory;
import hibernate.LocalidadDAO;
import hibernate.Perfil;
import hibernate.Persona;
import hibernate.PersonaDAO;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.hibernate.Session;
import org.hibernate.Transaction;

import util.DatesToolbox;
import util.EncryptionToolbox;

/**
 * Struts uses one action instance for all requests, so every piece of request state is a local of
 * execute and only the logger is shared.
 */
public class VoluntarioAction extends Action {	 
	
	private static Log log = LogFactory.getLog(VoluntarioAction.class);
	
	@SuppressWarnings("unused")
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
	
		// The unchecked cast requires this action to be mapped with a VoluntarioForm.
		VoluntarioForm voluntarioForm = (VoluntarioForm)form;
	    // declaramos variable para guardar los posible errores en campos del formulario
		ActionErrors errors = new ActionErrors();
		// declaramos variable para guardar los mensaje
		ActionMessages mensajes = new ActionMessages();
	
		
		try {
			PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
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
			
			// Set when the DNI belongs to a deregistered person; it switches each later persist
			// from save to merge so the existing rows are reused instead of inserted.
			Boolean deBaja=false;
			// Si pulsa volver, cargamos pagina inicio
			
			if (request.getParameter("volver")!=null) {
				
				
				// The cancelled message is saved only when a creation is abandoned; leaving an
				// edit returns with no message.
				if (voluntarioForm.getId()==null || voluntarioForm.getId().equals("")) {
					
					mensajes.add("mensaje", new ActionMessage("voluntario.cancelado"));
					saveMessages(request, mensajes);
				}
				return mapping.findForward("volver");
				
			}
			
			//Inicializamos variables para hibernate
			Session sesion = HibernateSessionFactory.getSession();
			// This transaction covers the whole creation path; the edit path commits it early and
			// may open a second one for dependent-person changes.
			Transaction tx = sesion.beginTransaction();
			

	
			// Valores para un nuevo auxiliar
			if (voluntarioForm.getId()==null || voluntarioForm.getId().equals("")) {
				
				List<Persona> listaPersonas = personaDAO.findByDni(voluntarioForm.getDni());
				// Only exactly one match counts as an existing person; zero or several matches
				// fall to the else branch and a fresh Persona is built.
				if(listaPersonas.size()==1){
					persona = listaPersonas.get(0);
					// A match with no FechaBaja is still active, so creation is refused with the
					// duplicate-DNI message naming that person.
					if(persona.getFechaBaja()==null){
						mensajes.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("voluntario.error.dni.repetido", persona.getNombre_apellidos()));
						saveMessages(request, mensajes);
						return mapping.findForward("dniRepetido");
					}
					deBaja=true;
					persona.setFechaBaja(null);
					persona.setFechaAlta(new Timestamp((new Date()).getTime()));
					
					
					Set<Usuario> users = persona.getUsuarios();
					// Reuses the first Usuario in the set's iteration order; an empty set throws
					// here and the request ends in the "fail" forward.
					user = (Usuario)users.toArray()[0];
					user.setFecBaja(null);
					
					// Scans every Auxiliar for the one whose user's Persona is this person; if
					// none matches, aux stays the new Auxiliar and is later merged.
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
				
				
				
				// The DNI is overwritten only when given, while the fields below are set to null
				// when blank.
				if (voluntarioForm.getDni()!=null && !voluntarioForm.getDni().equals("")) 
				       persona.setDni(voluntarioForm.getDni());
				
				// FechaAlta is stamped again here on both branches, replacing the earlier stamps.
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
				
				// Localidad and email are compared without a null check; a blank localidad falls
				// back to the Localidad with id 18, and a non-numeric value throws
				// NumberFormatException and leads to "fail".
				if (!voluntarioForm.getLocalidad().toString().equals(""))
					persona.setLocalidad(locDAO.findById(Integer.parseInt(voluntarioForm.getLocalidad())));
				else{
					persona.setLocalidad(locDAO.findById(18));
				}
				
				// The birth date text is converted by DatesToolbox.getDBDateFromSpanish before it
				// is stored.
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
				
				// The stored key is the EncryptionToolbox.md5 result of the typed key; a blank key
				// stores null.
				if (voluntarioForm.getClave1()!=null && !voluntarioForm.getClave1().equals("")) 
					user.setClave(EncryptionToolbox.md5(voluntarioForm.getClave1()));
				else
					user.setClave(null);
				
				user.setFecAlta(new Timestamp((new Date()).getTime()));
				
				
				// The Persona is persisted before the Usuario references it, with merge for a
				// reactivated row and save for a new one.
				if(deBaja)
					personaDAO.merge(persona);
				else
					personaDAO.save(persona);
				user.setPersona(persona);
				// Every user created or reactivated here gets Perfil 2.
				user.setPerfil(new Perfil(2)); 
				
				if(deBaja)
					userDAO.merge(user);
				else
					userDAO.save(user);
						
				
				aux.setUsuario(user);
				
				// Availability is true only for the exact text "Si"; null or any other value, such
				// as "si", means unavailable.
				if (voluntarioForm.getRadio_disponible()!=null && voluntarioForm.getRadio_disponible().toString().equals("Si"))
					aux.setDisponible(true);
				else
					aux.setDisponible(false);

				// ------------- Recoger un ID de la Asociacion
				   
					HttpSession session = request.getSession(false);
					Usuario u = null; // usuario
					Asociacion id_aso = null; // id_aso
					
					// The association is the one whose Persona id equals the logged-in user's
					// Persona id. Without a session or a logged user, id_aso stays null and the
					// volunteer is saved with no association. On a match, its id is also put in
					// the request as "id".
					if(session!=null && session.getAttribute("usuario")!=null){ 
						u = (Usuario)session.getAttribute("usuario");
						log.debug("El usuario Loggeado es " + u.getLogin());
						
						AsociacionDAO asoDAO = new AsociacionDAO();
						Collection<Asociacion> l = asoDAO.findAll();
						Iterator<Asociacion> i = l.iterator();
						boolean esta = false;
						Asociacion miAso = new Asociacion();
					
						while (i.hasNext() && (!esta)){
							Asociacion aso = i.next();
							Persona p = aso.getPersona();
							if ((p != null) && p.getId().equals(u.getPersona().getId())){
								miAso = aso;
								esta = true;
								request.setAttribute("id",miAso.getId().toString());
								id_aso = miAso;
							}//if
						}//while
					}//if
				aux.setAsociacion(id_aso);	
					// Guardamos el auxiliar
				
				if (deBaja)
					auxDAO.merge(aux);
				else
					auxDAO.save(aux);
				
				
				//Guardamos los ID en el voluntarioForm
					voluntarioForm.setId(aux.getId().toString());
					// Ids are read back after the persists so later edit requests can address the
					// stored rows; a missing association is kept as null.
					voluntarioForm.setId_persona(persona.getId().toString());
					voluntarioForm.setId_usuario(user.getId().toString());
					voluntarioForm.setId_asociacion(id_aso == null ? null : id_aso.getId().toString());
					
				    // The commit comes after the ids are copied, and closing the session ends this
				    // request's Hibernate work before forwarding.
				    tx.commit();
				    sesion.close();
				    
				    	mensajes.add("mensajes", new ActionMessage("voluntario.creado", persona.getNombre_apellidos()));
						saveMessages(request, mensajes);
						log.debug("Voluntario creado correctamente");
						return mapping.findForward("success");
				
			} 
			// Si viene algun id cargamos un usuario para modificacion
			else{
				// Edit path: id_persona must hold a number that selects the Persona, while getId
				// selects the Auxiliar.
				Persona per = personaDAO.findById(Integer.parseInt(voluntarioForm.getId_persona()));
				
				if (voluntarioForm.getNombre()!=null && !voluntarioForm.getNombre().equals("")) 
					per.setNombre(voluntarioForm.getNombre());
				else
					per.setNombre(null);
				
				if (voluntarioForm.getApellido1()!=null && !voluntarioForm.getApellido1().equals("")) 
					per.setApellido1(voluntarioForm.getApellido1());
				else
					per.setApellido1(null);
				
				if (voluntarioForm.getApellido2()!=null && !voluntarioForm.getApellido2().equals("")) 
					per.setApellido2(voluntarioForm.getApellido2());
				else
					per.setApellido2(null);
				
				if (voluntarioForm.getDireccion()!=null && !voluntarioForm.getDireccion().equals("")) 
					per.setDireccion(voluntarioForm.getDireccion());
				else
					per.setDireccion(null);
				
				if (voluntarioForm.getTelefono()!=null && !voluntarioForm.getTelefono().equals("")) 
					per.setTelefono(voluntarioForm.getTelefono());
				else
					per.setTelefono(null);
				
				if (!voluntarioForm.getLocalidad().toString().equals(""))
					per.setLocalidad(locDAO.findById(Integer.parseInt(voluntarioForm.getLocalidad())));
				else{
					per.setLocalidad(locDAO.findById(18));
				}
							
				
				if (voluntarioForm.getFecha_nacimiento()!=null && !voluntarioForm.getFecha_nacimiento().toString().equals("")) 
					per.setFechaNacimiento(DatesToolbox.getDBDateFromSpanish(voluntarioForm.getFecha_nacimiento()));
				else
					per.setFechaNacimiento(null);
				
				if (!voluntarioForm.getEmail().toString().equals(""))
					per.setEmail(voluntarioForm.getEmail());
				else
					per.setEmail(null);
				
				
				personaDAO.merge(per);
				
				// aux is replaced by the stored Auxiliar so the dependent-person loops below
				// attach to it.
				aux = auxDAO.findById(Integer.parseInt(voluntarioForm.getId()));
				if (voluntarioForm.getRadio_disponible()!=null && voluntarioForm.getRadio_disponible().toString().equals("Si"))
					aux.setDisponible(true);
				else
					aux.setDisponible(false);
				auxDAO.merge(aux);
				// The person and availability changes are committed before any dependent-person
				// work.
				tx.commit();
				
				
				// With "add", each selected unassigned dependent id is loaded and pointed at this
				// Auxiliar.
				if (request.getParameter("add")!=null){
					PersonaDependiente pd1 = null;
					if (voluntarioForm.getPD_no_asignados() !=null){
						for (int i=0; i<voluntarioForm.getPD_no_asignados().length; i++) {
							pd1 = pdDAO.findById(Integer.parseInt(voluntarioForm.getPD_no_asignados()[i]));
							pd1.setAuxiliar(aux);
							pdDAO.merge(pd1);
						}	   	
						// The earlier transaction is already committed, so a new one is opened and
						// committed before reloading through "recargar" with the id in the
						// request.
						tx = sesion.beginTransaction();
						request.setAttribute("id",voluntarioForm.getId());
						auxDAO.merge(aux);
						tx.commit();
						sesion.close();
						// The message names only the last processed dependant; for example,
						// selecting ids 4 and 7 reports the person of dependant 7.
						mensajes.add("mensajes", new ActionMessage("voluntario.PD.add",pd1.getPersona().getNombre_apellidos()));
						saveMessages(request, mensajes);
						return mapping.findForward("recargar");

					}else if (tx.isActive())
						tx.rollback();
				}
				// With "del", each selected assigned dependant is detached by setting its Auxiliar
				// to null, followed by the same commit and reload steps as "add".
				if (request.getParameter("del")!=null){
					PersonaDependiente pd1 = null;
					if (voluntarioForm.getPD_asignados() !=null){
						for (int i=0; i<voluntarioForm.getPD_asignados().length; i++) {
							pd1 = pdDAO.findById(Integer.parseInt(voluntarioForm.getPD_asignados()[i]));
							pd1.setAuxiliar(null);
							pdDAO.merge(pd1);
						}	   	
						tx = sesion.beginTransaction();
						request.setAttribute("id",voluntarioForm.getId());
						auxDAO.merge(aux);
						tx.commit();
						sesion.close();
						mensajes.add("mensajes", new ActionMessage("voluntario.PD.del",pd1.getPersona().getNombre_apellidos()));
						saveMessages(request, mensajes);
						return mapping.findForward("recargar");

					}else if (tx.isActive())
						tx.rollback();
				}

				// Reached when neither "add" nor "del" was sent, or when the selection for the
				// sent one was empty.
				sesion.close();
				// Enviamos el mensaje de exito
				log.debug("Voluntario editado correctamente");
				mensajes.add("mensajes", new ActionMessage("voluntario.editado", per.getNombre_apellidos()));
				saveMessages(request, mensajes);
				return mapping.findForward("success");
			}
		} catch (Exception e) {
			// Every failure, including number parsing and lookups, is logged with its stack trace
			// and routed to "fail".
			log.warn("Error inesperado en el proceso de grabacion del Voluntario");
			e.printStackTrace();
			return mapping.findForward("fail");
		}
	}

}

/*
 * Creates or edits a dependent person (PersonaDependiente) for the logged-in coordinator's
 * association. The Usuario in the session is matched to the Asociacion whose Persona is the user's
 * own, and that association is attached to every record this action writes. With a non-empty id
 * request parameter it loads the existing record, copies the form onto its Persona and
 * PersonaDependiente and merges both. Otherwise it saves a new Persona, PersonaDependiente and
 * linked Usuario in one Hibernate transaction. Any exception, missing session or missing user ends
 * in the fail forward.
 */
package action;

import form.PDForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.HibernateSessionFactory;
import hibernate.LocalidadDAO;
import hibernate.PerfilDAO;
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

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.hibernate.Session;
import org.hibernate.Transaction;

import util.ConstantesProyecto;
import util.DatesToolbox;
import util.EncryptionToolbox;

public class PDAction extends Action {

	private static Log log = LogFactory.getLog(PDAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		PDForm pdForm = (PDForm) form;
		ActionMessages mensajes= new ActionMessages();
		
		try {
			// A guardar submit on a form that already carries an id only posts a confirmation
			// naming the person and forwards to aceptar; nothing is read or written on this pass.
			if(request.getParameter("guardar")!=null && (pdForm.getId()!=null && !pdForm.getId().toString().equals("")))
			{
				mensajes.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("cibervoluntariado.aceptar", new StringBuilder(ConstantesProyecto.MSM_ACEPTAR_MODIFICACION_PD).append(pdForm.getNombre()).append(" ").append(pdForm.getApellido1()).toString()));

				// The messages go into the HTTP session rather than the request, so they outlive
				// this request, which matters if the aceptar forward redirects.
				saveMessages( request.getSession(), mensajes );
				return mapping.findForward("aceptar");
			}
			
			// getSession(false) never creates a session, so an anonymous request skips the whole
			// block and ends in fail.
			HttpSession session = request.getSession(false);
			if (session != null && session.getAttribute("usuario") != null) {
				
				Usuario u = (Usuario) session.getAttribute("usuario");
				
				log.debug(new StringBuilder("El usuario Loggeado es ").append(u.getLogin()).toString());
				
				//Compruebo si el usuario es coordinador (si tiene una asociación)
				AsociacionDAO asoDAO = new AsociacionDAO();
				// Every association is scanned, stopping at the first whose Persona has the same
				// id as the user's Persona. If none matches, miAso stays a fresh Asociacion with a
				// null id.
				Collection<Asociacion> l = asoDAO.findAll();
				Iterator<Asociacion> itAsociaciones = l.iterator();

				boolean esta=false;
				Asociacion miAso = new Asociacion();

				while(itAsociaciones.hasNext() && !esta){
					Asociacion aso = itAsociaciones.next();
					Persona p = aso.getPersona();
					if(p!=null && p.getId().equals(u.getPersona().getId())){
						miAso=aso;
						esta=true;
						// This sets a request attribute, which the getParameter("id") check below
						// does not read; it only exposes the association id to whatever renders
						// the forward.
						request.setAttribute("id", miAso.getId().toString());
					}
				}
				
				PersonaDependiente ben = new PersonaDependiente();
				PersonaDependienteDAO benDAO = new PersonaDependienteDAO();
				Persona persona = new Persona();
				PersonaDAO personaDAO = new PersonaDAO();
				LocalidadDAO locDAO = new LocalidadDAO();
				Auxiliar aux = new Auxiliar();
				AuxiliarDAO auxDAO = new AuxiliarDAO();
				boolean dniExistente=false;

				//Volver
				if (request.getParameter("volver")!=null)
				{
					// Leaving through volver happens after the association lookup but before any
					// person record is read or written.
					return mapping.findForward("volver");
				}
				
				//Estamos editando una PD ya existente
				if(request.getParameter("id")!=null && !request.getParameter("id").toString().equals("") ){
					ben = benDAO.findById(Integer.parseInt(request.getParameter("id").toString()));
					// Editing is refused unless the record belongs to the user's association. For
					// a user with no association, miAso.getId() is null, equals returns false, and
					// the result is fail.
					if(!ben.getAsociacion().getId().equals(miAso.getId())) return mapping.findForward("fail");
					if(!dniExistente)
					{
						persona = personaDAO.findById(ben.getPersona().getId());
					}
					
					//Rellenamos los campos de la persona que queremos editar
					pdForm.setId(ben.getId().toString());
					pdForm.setId_persona(persona.getId().toString());
					
					// A blank DNI leaves the stored DNI untouched, while the other text fields
					// below are cleared to null when blank.
					if (pdForm.getDni() != null && !pdForm.getDni().equals(""))
					{
						persona.setDni(pdForm.getDni());
					}
					if (pdForm.getNombre() != null && !pdForm.getNombre().equals(""))
					{
						persona.setNombre(pdForm.getNombre());
					} else {
						persona.setNombre(null);
					}
					if (pdForm.getApellido1() != null && !pdForm.getApellido1().equals(""))
					{
						persona.setApellido1(pdForm.getApellido1());
					} else {
						persona.setApellido1(null);
					}
					if (pdForm.getApellido2() != null && !pdForm.getApellido2().equals(""))
					{
						persona.setApellido2(pdForm.getApellido2());
					} else {
						persona.setApellido2(null);
					}
					if (pdForm.getDireccion() != null && !pdForm.getDireccion().equals(""))
					{
						persona.setDireccion(pdForm.getDireccion());
					} else {
						persona.setDireccion(null);
					}
					if (pdForm.getFecha_nacimiento() != null && !pdForm.getFecha_nacimiento().equals(""))
					{
						persona.setFechaNacimiento(DatesToolbox.getDBDateFromSpanish(pdForm.getFecha_nacimiento()));
					} else {
						persona.setFechaNacimiento(null);
					}
					if (pdForm.getTelefono() != null && !pdForm.getTelefono().equals(""))
					{
						persona.setTelefono(pdForm.getTelefono());
					} else {
						persona.setTelefono(null);
					}
					// getLocalidad() and getEmail() are dereferenced without a null check, so a
					// null value throws and ends in fail; an empty string picks a fixed default
					// locality.
					if(!pdForm.getLocalidad().toString().equals(""))
					{
						persona.setLocalidad(locDAO.findById(Integer.parseInt(pdForm.getLocalidad())));
					} else {
						persona.setLocalidad(locDAO.findById(18));
					}
					// Por si se añade el email
					if(!pdForm.getEmail().toString().equals(""))
					{
						persona.setEmail(pdForm.getEmail());
					} else {
						persona.setEmail(null);
					}
					
					// Both merges and the commit run inside one transaction from the shared
					// session factory, so the Persona and PersonaDependiente changes are committed
					// together.
					Session sesion = HibernateSessionFactory.getSession();
					Transaction tx = sesion.beginTransaction();
					personaDAO.merge(persona);
					ben.setPersona(persona);
					ben.setAsociacion(miAso);

					//Datos referentes a la discapacidad de la persona
					if(pdForm.getCentro_de_salud() != null && !pdForm.getCentro_de_salud().equals(""))
					{
						ben.setCentroSalud(pdForm.getCentro_de_salud());
					}
					else
					{
						ben.setCentroSalud(null);			
					}
					if(pdForm.getMedico_de_cabecera() != null && !pdForm.getMedico_de_cabecera().equals(""))
					{
						ben.setMedicoCabecera(pdForm.getMedico_de_cabecera());
					}
					else
					{
						ben.setMedicoCabecera(null);			
					}
					if(pdForm.getCausa_baja() != null && !pdForm.getCausa_baja().equals(""))
					{
						ben.setCausaBaja(pdForm.getCausa_baja());
					}
					else
					{
						ben.setCausaBaja(null);			
					}
					if(pdForm.getDiscapacidad() != null && !pdForm.getDiscapacidad().equals(""))
					{
						// A non-numeric discapacidad makes parseInt throw here, so tx.commit is
						// never reached and the request ends in fail.
						ben.setDiscapacidad(Integer.parseInt(pdForm.getDiscapacidad()));
					}
					else
					{
						ben.setDiscapacidad(null);			
					}
					if(pdForm.getSexo() != null && !pdForm.getSexo().equals(""))
					{
						// Only the exact codes H and M are stored. Any other non-empty value, such
						// as a lowercase h, is saved as null.
						if (pdForm.getSexo().equals("H"))
						{
							ben.setSexo("H");
						}
						else if (pdForm.getSexo().equals("M"))
						{
							ben.setSexo("M");
						}
						else
						{
							ben.setSexo(null);
						}
					}
					else
					{
						ben.setSexo(null);			
					}
					if(pdForm.getEstado_civil() != null && !pdForm.getEstado_civil().equals(""))
					{
						ben.setEstadoCivil(pdForm.getEstado_civil());
					}
					else
					{
						ben.setEstadoCivil(null);			
					}
					// A ticked checkbox sends on, and an unticked one arrives as null. Null and
					// any value other than on both store false.
					if(pdForm.getPuede_firmar() != null)
					{
						if(pdForm.getPuede_firmar().equals("on"))
						{
							ben.setPuedeFirmar(true);
						}
						else
						{
							ben.setPuedeFirmar(false);			
						}
					}
					else
					{
						ben.setPuedeFirmar(false);			
					}
					
					// The message is stored on the request before the commit. If the commit
					// throws, the catch still returns fail.
					benDAO.merge(ben);

					mensajes.add("mensaje",
							new ActionMessage("PD.editado", persona.getNombre_apellidos()));
					saveMessages(request, mensajes);
					
					tx.commit();
					sesion.close();
					
				} else { //Estamos añadiendo una persona nueva
					// On the creation path a brand-new Persona is built from the form, using the
					// same blank-to-null rules as editing.
					if(!dniExistente) //No existe ninguna persona con ese DNI
					{
						persona = new Persona();
						
						//Rellenamos los datos de persona con el form
						if (pdForm.getDni() != null && !pdForm.getDni().equals(""))
						{
							persona.setDni(pdForm.getDni());
						}
						if (pdForm.getNombre() != null && !pdForm.getNombre().equals(""))
						{
							persona.setNombre(pdForm.getNombre());
						} else {
							persona.setNombre(null);
						}
						if (pdForm.getApellido1() != null && !pdForm.getApellido1().equals(""))
						{
							persona.setApellido1(pdForm.getApellido1());
						} else {
							persona.setApellido1(null);
						}
						if (pdForm.getApellido2() != null && !pdForm.getApellido2().equals(""))
						{
							persona.setApellido2(pdForm.getApellido2());
						} else {
							persona.setApellido2(null);
						}
						if (pdForm.getDireccion() != null && !pdForm.getDireccion().equals(""))
						{
							persona.setDireccion(pdForm.getDireccion());
						} else {
							persona.setDireccion(null);
						}
						if (pdForm.getFecha_nacimiento() != null && !pdForm.getFecha_nacimiento().equals(""))
						{
							persona.setFechaNacimiento(DatesToolbox.getDBDateFromSpanish(pdForm.getFecha_nacimiento()));
						} else {
							persona.setFechaNacimiento(null);
						}
						if (pdForm.getTelefono() != null && !pdForm.getTelefono().equals(""))
						{
							persona.setTelefono(pdForm.getTelefono());
						} else {
							persona.setTelefono(null);
						}
						// Here an empty locality falls back to id 1, not to the id used when
						// editing.
						if(!pdForm.getLocalidad().toString().equals(""))
						{
							persona.setLocalidad(locDAO.findById(Integer.parseInt(pdForm.getLocalidad())));
						} else {
							persona.setLocalidad(locDAO.findById(1));
						}
						// Por si se añade el email
						if(!pdForm.getEmail().toString().equals(""))
						{
							persona.setEmail(pdForm.getEmail());
						} else {
							persona.setEmail(null);
						}

						Session sesion = HibernateSessionFactory.getSession();
						Transaction tx = sesion.beginTransaction();
	
						// fechaAlta is stamped only on creation, with the current server time.
						persona.setFechaAlta(new Timestamp((new Date()).getTime()));
						
						if(dniExistente)
						{
							personaDAO.merge(persona);
						}
						else
						{
							// The Persona is saved first so it exists before the
							// PersonaDependiente and the Usuario that reference it are saved.
							personaDAO.save(persona);
						}
						ben.setPersona(persona);
						ben.setAsociacion(miAso);
	
						//Datos referentes a la discapacidad de la persona
						if(pdForm.getCentro_de_salud() != null && !pdForm.getCentro_de_salud().equals(""))
						{
							ben.setCentroSalud(pdForm.getCentro_de_salud());
						}
						else
						{
							ben.setCentroSalud(null);			
						}
						if(pdForm.getMedico_de_cabecera() != null && !pdForm.getMedico_de_cabecera().equals(""))
						{
							ben.setMedicoCabecera(pdForm.getMedico_de_cabecera());
						}
						else
						{
							ben.setMedicoCabecera(null);			
						}
						if(pdForm.getCausa_baja() != null && !pdForm.getCausa_baja().equals(""))
						{
							ben.setCausaBaja(pdForm.getCausa_baja());
						}
						else
						{
							ben.setCausaBaja(null);			
						}
						if(pdForm.getDiscapacidad() != null && !pdForm.getDiscapacidad().equals(""))
						{
							ben.setDiscapacidad(Integer.parseInt(pdForm.getDiscapacidad()));
						}
						else
						{
							ben.setDiscapacidad(null);			
						}
						if(pdForm.getSexo() != null && !pdForm.getSexo().equals(""))
						{
							if (pdForm.getSexo().equals("H"))
							{
								ben.setSexo("H");
							}
							else if (pdForm.getSexo().equals("M"))
							{
								ben.setSexo("M");
							}
							else
							{
								ben.setSexo(null);
							}
						}
						else
						{
							ben.setSexo(null);			
						}
						if(pdForm.getEstado_civil() != null && !pdForm.getEstado_civil().equals(""))
						{
							ben.setEstadoCivil(pdForm.getEstado_civil());
						}
						else
						{
							ben.setEstadoCivil(null);			
						}
						if(pdForm.getPuede_firmar() != null)
						{
							if(pdForm.getPuede_firmar().equals("on"))
							{
								ben.setPuedeFirmar(true);
							}
							else
							{
								ben.setPuedeFirmar(false);			
							}
						}
						else
						{
							ben.setPuedeFirmar(false);			
						}
						
						ben.setFecAltaBeneficiario(new Timestamp((new Date()).getTime()));
						benDAO.save(ben);
						
						// Each new dependent person also gets a login account, saved in the same
						// transaction; tx.commit runs only after all three saves succeed.
						Usuario usuario = new Usuario();
						PerfilDAO perfilDAO = new PerfilDAO();
						UsuarioDAO usuarioDAO = new UsuarioDAO();
						usuario.setFecAlta(new Timestamp((new Date()).getTime()));
						usuario.setFecBaja(null);
						usuario.setPerfil(perfilDAO.findById(4)); // Persona Dependiente = 4
						usuario.setPersona(persona);
						// The login is copied only when present. The password is stored as its MD5
						// hash, and getClavePD() must not be null or the equals call throws.
						if(pdForm.getUsuarioPD()!=null)
						{
							usuario.setLogin(pdForm.getUsuarioPD());
						}
						if(!pdForm.getClavePD().equals(""))
						{
							usuario.setClave(EncryptionToolbox.md5(pdForm.getClavePD()));
						}
						usuarioDAO.save(usuario);
						
						tx.commit();
						sesion.close();
						
						mensajes.add("mensaje",
								new ActionMessage("PD.nuevo", persona.getNombre()));
						saveMessages(request, mensajes);

					}
				}
				

				// Both the edit path and the create path reach this success forward.
				log.debug("Persona Dependiente EDITADA");
				return mapping.findForward("success");
			}
		} catch (Exception e) {
			log.warn("Error editando persona dependiente");
			e.printStackTrace();
			return mapping.findForward("fail");
		}
		// This is reached when there is no session or the session has no usuario attribute.
		return mapping.findForward("fail");
	}
}

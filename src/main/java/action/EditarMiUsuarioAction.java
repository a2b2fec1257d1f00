/*
 * Struts action that updates the logged-in user's account and linked person from the submitted
 * form, within one Hibernate transaction opened at the start. The user is reloaded by the id of
 * the session's usuario attribute. A changed DNI is checked against existing persons, the locality
 * and birth date are resolved, and the person is merged. The password is replaced only when both
 * password fields are filled. Success adds a confirmation message; any exception rolls back,
 * closes the session and forwards to fail with an error.
 */
package action;

import form.MiUsuarioForm;

import hibernate.HibernateSessionFactory;
import hibernate.Localidad;
import hibernate.LocalidadDAO;
import hibernate.Persona;
import hibernate.PersonaDAO;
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
import org.apache.struts.action.ActionMessages;
import org.hibernate.Session;
import org.hibernate.Transaction;

import util.DatesToolbox;
import util.EncryptionToolbox;

public class EditarMiUsuarioAction extends Action {

	private static Log log = LogFactory.getLog(EditarMiUsuarioAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		MiUsuarioForm usuarioForm = (MiUsuarioForm) form;
		ActionErrors errores = new ActionErrors();
		ActionMessages mensajes = new ActionMessages();
		// The session and transaction are opened before the try so that the catch can roll them
		// back.
		Session sesion = HibernateSessionFactory.getSession();
		Transaction tx = sesion.beginTransaction();
		
		try {
			/*
			 * Se recupera el usuario y a partir de éste, la Persona relacionada con éste
			 */
			UsuarioDAO usuarioDAO = new UsuarioDAO();
			// Requires a Usuario under the session attribute usuario; only its id is used, and the
			// user is reloaded from the database.
			Usuario usuario = usuarioDAO.findById(((Usuario) request.getSession().getAttribute("usuario")).getId());

			Persona persona = usuario.getPersona();
			PersonaDAO personaDAO = new PersonaDAO();
					
			// Volver is checked after the user is loaded and returns before any field is changed.
			if (request.getParameter("volver")!=null) {
				return mapping.findForward("volver");
			}
			
			/*
			 * Si el DNI ha sido modificado, se comprueba en la BD que no exista ya otra persona con ese DNI
			 */
			if (!persona.getDni().equals(usuarioForm.getDni())) { 
				List listaPersonas = personaDAO.findByDni(usuarioForm.getDni());
				if (listaPersonas.size() == 1) {
					log.warn("No existe DNI");
					mensajes.add("dni", new ActionMessage("usuario.error.dni.repetido"));
					saveErrors(request, mensajes);
					return mapping.findForward("dniRepetido");
				} else {
					persona.setDni(usuarioForm.getDni());
				}
			}
			usuario.setLogin(usuarioForm.getUsuario());

			/*
			 * Se añade la localidad seleccionada (si la hay)
			 */
			Localidad loc = null;
			LocalidadDAO locDAO = new LocalidadDAO();
			// A missing or empty locality leaves loc null, which clears the person's locality
			// below; a non-numeric id throws and ends in fail.
			if (usuarioForm.getLocalidad()!=null && !usuarioForm.getLocalidad().toString().equals("")) {
				String id_loc = usuarioForm.getLocalidad();
				loc = locDAO.findById(Integer.parseInt(id_loc));
			}
						
			/*
			 * Se actualizan los datos de la persona y se guardan en la base de datos
			 */
			persona.setNombre(usuarioForm.getNombre());
			persona.setApellido1(usuarioForm.getApellido1());
			persona.setApellido2(usuarioForm.getApellido2());
			persona.setDireccion(usuarioForm.getDireccion());
			persona.setCodigoPostal(usuarioForm.getCodigo_postal());
			persona.setTelefono(usuarioForm.getTelefono());
			persona.setMovil(usuarioForm.getMovil());
			persona.setEmail(usuarioForm.getEmail());
			// A non-empty birth date is converted by DatesToolbox.getDBDateFromSpanish; an empty
			// one clears the stored date.
			if (usuarioForm.getFecha_nacimiento() != null && !"".equals(usuarioForm.getFecha_nacimiento())) {
				persona.setFechaNacimiento(DatesToolbox.getDBDateFromSpanish(usuarioForm.getFecha_nacimiento()));
			} else {
				persona.setFechaNacimiento(null);
			}
			persona.setLocalidad(loc);
			personaDAO.merge(persona);
			
			/*
			 * Se asocia la persona y se modifica el login del usuario
			 */
			usuario.setPersona(persona);
			usuario.setLogin(usuarioForm.getUsuario());
			
			/* 
			 * Si se ha rellenado, en el formulario, los campos de la Clave se actualiza
			 */
			if (usuarioForm.getClave1() != null && usuarioForm.getClave2() != null) {
				// Both fields must be non-empty; otherwise the stored MD5 hash stays unchanged.
				if ((!"".equals(usuarioForm.getClave1())) && (!"".equals(usuarioForm.getClave2()))) {
					usuario.setClave(EncryptionToolbox.md5(usuarioForm.getClave1()));
				}
			}
			usuarioDAO.merge(usuario);				
			// Everything is committed together, so the person and user changes are written in one
			// step.
			tx.commit();
			sesion.close();
			
			// The confirmation message takes the saved login as its argument.
			mensajes.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("usuario.formulario.modificado", usuario.getLogin()));
			saveMessages(request, mensajes);
			log.debug("Datos del Usuario insertados correctamente");

			return mapping.findForward("success");
		} catch (Exception e) {
			e.printStackTrace();
			// On any exception the whole transaction is rolled back, so neither the person nor the
			// user changes are kept.
			tx.rollback();
			sesion.close();
			log.error("Error al grabar el usuario");
			errores.add("errores", new ActionMessage("usuario.error.grabar.generico"));
			saveErrors(request, errores);
			return mapping.findForward("fail");
		}
	}

}

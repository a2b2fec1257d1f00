/*
 * Records a new question from a logged-in user. It reads the Usuario that LoginAction put in the
 * session, finds the PersonaDependiente tied to that user's Persona, and builds a Consulta with
 * the question, the current time, the dependant and that dependant's assistant. If the assistant
 * has an email address, it mails the question to them. Only after that does it save the Consulta
 * in a Hibernate transaction. Because the mail step comes first, a mail failure forwards to "fail"
 * before anything is stored.
 */
package action;

import form.ConsultaForm;

import hibernate.AuxiliarDAO;
import hibernate.Consulta;
import hibernate.ConsultaDAO;
import hibernate.HibernateSessionFactory;
import hibernate.Persona;
import hibernate.PersonaDAO;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;
import hibernate.Usuario;

import java.sql.Timestamp;
import java.util.Date;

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

import util.CorreoEnvio;
import util.GestionCorreoElectronico;

public class NuevaConsultaAction extends Action
{
	private static Log log = LogFactory.getLog(NuevaConsultaAction.class);
	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
	{
		ConsultaForm cform = (ConsultaForm) actionForm;
		ActionMessages mensaje = new ActionMessages();
		
		try
		{
			if (request.getParameter("volver") != null)
				return mapping.findForward("volver");
	
			// getSession(false) does not create a session, so a request without a session, or
			// without the "usuario" attribute, is sent to "fail" as not logged in.
			HttpSession session = request.getSession(false);
			Usuario u = null;
	
			if ( !(session == null || session.getAttribute("usuario")==null))
			{
				u = (Usuario) session.getAttribute("usuario");
				log.debug("El usuario Loggeado es " + u.getLogin());
			}
			else
			{
				return mapping.findForward( "fail" );
			}
	
			ConsultaDAO cDAO = new ConsultaDAO();
			PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
			PersonaDAO pDAO = new PersonaDAO();
			AuxiliarDAO aDAO = new AuxiliarDAO();
			
			//Obtenemos el registro de persona (PADRE) al que pertenece 
			Persona p =u.getPersona ();
			// The first PersonaDependiente whose persona is the user's is taken. If there is none,
			// get(0) throws, and the outer catch forwards to "fail".
			PersonaDependiente pd = (PersonaDependiente) pdDAO.findByProperty("persona",p).get(0);
			
			
			Consulta c=new Consulta();
			c.setPregunta(cform.getPregunta());
			c.setFecAlta(new Timestamp(new Date().getTime()));
			c.setPersonaDependiente(pd);
			//Asignamos al mismo auxiliar asignado al PD del PADRE que ha hecho la petición...
			//Si no tiene ninguno asignado, se queda a null
			c.setAuxiliar(pd.getAuxiliar());
	
			//Veamos si hay un auxiliar asignado
			try{
				// The value tested is the assistant's own email, which becomes the recipient
				// below. With no assistant, or with a null or blank address, no mail is sent and
				// the question is still saved.
				String strEmailFrom = pd.getAuxiliar() != null ? pd.getAuxiliar().getUsuario().getPersona().getEmail() : "";
				if (strEmailFrom != null && !strEmailFrom.trim().equals(""))
				{
					CorreoEnvio  correo= new CorreoEnvio();
					correo.setAsunto("Consulta " + new Timestamp(new Date().getTime()));
					correo.setContenido("<b>CiberVoluntariado</b><br><br>Hola " +
										pd.getAuxiliar().getUsuario().getPersona().getNombre() +"<br>" +
									    pd.getPersona().getNombre_apellidos() + " le ha enviado la siguiente consulta: <br>" +
									   "<i>" + c.getPregunta() + "</i><br>" + 
									   "<br>Para responder, por favor, identifiquese en la aplicación y/o envíe un mail a la dirección <i>"+pd.getPersona().getEmail()+"</i>"+
										"<br> Gracias.");
					// The dependant's email is the sender, and it also appears in the body as the
					// address for replies.
					correo.setEmail_from(pd.getPersona().getEmail());
					correo.setEmail_to(pd.getAuxiliar().getUsuario().getPersona().getEmail());
					correo.setCabecera("CiberVoluntariado");
					
					GestionCorreoElectronico.EnvioCorreo(correo);
					// The "consulta.nueva" confirmation is saved only when a mail was sent, so a
					// question saved without an assistant shows no message.
					mensaje.add("mensaje", new ActionMessage("consulta.nueva"));
					saveMessages(request, mensaje);
					log.debug("Se ha enviado el mail correctamente");
				}
			}
			catch(Exception e)
			{
				log.warn("Error inesperado enviando mail");
				e.printStackTrace();
				// Returning here skips the save, so a question whose mail failed is not stored.
				return mapping.findForward( "fail" );
			}
			
			// The save runs inside a transaction begun on the factory session, which is committed
			// and then closed. If save throws, commit is never reached and the outer catch
			// forwards to "fail".
			Session sesion = HibernateSessionFactory.getSession();
			Transaction tx = sesion.beginTransaction();
			cDAO.save(c);
			tx.commit();
			sesion.close();
			
			return mapping.findForward("success");
		}
		catch(Exception e)
		{
			log.warn("Error inesperado en el proceso de realizar consultas");
			e.printStackTrace();			
		}        
		// Reached only from the outer catch, because every successful path has already returned.
		return mapping.findForward( "fail" );
    }
}

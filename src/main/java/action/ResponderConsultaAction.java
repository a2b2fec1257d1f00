/*
 * Saves a volunteer's answer to a query, selected by the id parameter. It sets the answer text
 * from the form and stamps the answer time. If the volunteer has an email address, it first mails
 * the answer to the dependent person and adds a confirmation message. The query is then merged
 * inside a Hibernate transaction. A "volver" parameter returns early, a missing id skips all the
 * work, and failures forward to "fail".
 */
package action;

import form.ConsultaForm;

import hibernate.Consulta;
import hibernate.ConsultaDAO;
import hibernate.HibernateSessionFactory;
import hibernate.PersonaDependiente;

import java.sql.Timestamp;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.ResponseUtils;
import org.hibernate.Session;
import org.hibernate.Transaction;

import util.CorreoEnvio;
import util.GestionCorreoElectronico;

public class ResponderConsultaAction extends Action {

	private static Log log = LogFactory.getLog(ResponderConsultaAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		
		ConsultaForm cform = (ConsultaForm) form;
		
		ActionMessages mensaje = new ActionMessages();
		
		try {
			
			if(request.getParameter("volver")!=null) {
				return mapping.findForward("volver");
			}
			
			// Without an id, nothing is changed and the method still forwards to "success".
			if (request.getParameter("id") != null) {
				ConsultaDAO cDAO = new ConsultaDAO();
				Consulta c = cDAO.findById(Integer.parseInt(request.getParameter("id").toString()));
				
				PersonaDependiente pd = c.getPersonaDependiente();
				
				c.setRespuesta(cform.getRespuesta());
				// The answer date is what marks a query as answered, so it is set together with
				// the text.
				c.setFecRespuesta(new Timestamp(new Date().getTime()));
				
				try{
					String strEmailFrom = c.getAuxiliar().getUsuario().getPersona().getEmail();
					
					// Without a volunteer email, no mail and no confirmation message are produced,
					// but the answer is still saved below.
					if(strEmailFrom != null && !strEmailFrom.trim().equals("")){
					
				  	CorreoEnvio correo = new CorreoEnvio();
					
				  	correo.setAsunto("Respuesta a Consulta " + new Timestamp(new Date().getTime()));
					// ResponseUtils.filter escapes HTML special characters in user-entered names
					// and texts before they go into the HTML mail body.
					correo.setContenido("<b>CiberVoluntariado</b><br><br>" +
							"Hola " + ResponseUtils.filter(pd.getPersona().getNombre()) + ", su Voluntario " + ResponseUtils.filter(c.getAuxiliar().getUsuario().getPersona().getNombre_apellidos()) + "<br>" +
							" ha respondido a su consulta: <i>" + ResponseUtils.filter(c.getPregunta()) + "</i><br><br>" +
							"<b>RESPUESTA: </b>" + ResponseUtils.filter(c.getRespuesta()) + "<br><br>" +
							"Para realizar m\u00e1s consultas, por favor, identifiquese en la aplicaci\u00f3n");
					correo.setEmail_from(c.getAuxiliar().getUsuario().getPersona().getEmail());
					correo.setEmail_to(pd.getPersona().getEmail());
					correo.setCabecera("CiberVoluntariado");
					GestionCorreoElectronico.EnvioCorreo(correo);
					
					mensaje.add("mensaje", new ActionMessage("consulta.respondida"));
					saveMessages(request, mensaje);
					
					log.debug("Se ha enviado el mail correctamente");

					}
				}catch(Exception e){
					log.warn("Error inesperado enviando mail");
					e.printStackTrace();
					// If mailing fails, the method returns here before the merge, so the answer is
					// not stored.
					return mapping.findForward("fail");
				}
				
				// Changes to the query are only written by this merge and commit, after the mail
				// step.
				Session sesion = HibernateSessionFactory.getSession();


				Transaction tx = sesion.beginTransaction();
				
				
				cDAO.merge(c);
				
				tx.commit();
				sesion.close();
				

			} 
			
			return mapping.findForward("success");
			
		} catch(Exception e) {
			log.warn("Error inesperado en el proceso de realizar consultas");
			e.printStackTrace();
			return mapping.findForward("fail");
		}
	}
}

/*
 * Handles the form that assigns a task to a volunteer, choosing a branch by request parameter in
 * this order: "volver", then "grabar", then the form's select flag. For "grabar" it turns the
 * form's string ids into entities through one DAO per field, builds a Servicio and saves it inside
 * a Hibernate transaction. It then emails the volunteer a description of the task, with the
 * logged-in user as sender. The select branch sends the form back to be redrawn with the chosen
 * volunteer.
 */
package action;

import form.TareaForm;

import hibernate.AuxiliarDAO;
import hibernate.DiaDAO;
import hibernate.HibernateSessionFactory;
import hibernate.HoraDAO;
import hibernate.PersonaDependienteDAO;
import hibernate.Servicio;
import hibernate.ServicioDAO;
import hibernate.SubtipoEventoDAO;
import hibernate.TipoEventoDAO;
import hibernate.Usuario;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.hibernate.Session;
import org.hibernate.Transaction;

import util.CorreoEnvio;
import util.GestionCorreoElectronico;

/**
 * Registra una tarea de un voluntario
 */
public class TareaAction extends Action{

    //asignacion de log
    private static Log log= LogFactory.getLog(TareaAction.class);
    

    /**
     * Con el boton volver se vuelve atras.<br/>
     * Con el boton grabar se guarda la tarea, se avisa por correo al voluntario y se va al exito.<br/>
     * Si se ha cambiado la seleccion se recarga el formulario.
    * @param mapping El ActionMapping usado para seleccionar esta instancia.
    * @param actionForm El ActionForm que contiene los datos de la tarea
    * @param request La request HTTP que estamos procesando
    * @param response La respuesta HTTP que se esta creando
    *
    * @return Un forward hacia otra pagina.
     */
    public ActionForward execute(ActionMapping mapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response){
        
        //recoger el form
        TareaForm tareaForm = (TareaForm)actionForm;
        ActionMessages mensajes=new ActionMessages();
        // Any exception that escapes the branches, such as a parseInt on an empty id, ends in the
        // "fail" forward.
        try {
			//recoger los parametros del request
			if(request.getParameter("volver")!=null){
			        
			    // "volver" is checked first, so it wins even if "grabar" is also present.
			    return mapping.findForward("volver");
			}else if(request.getParameter("grabar")!=null){
			    
	            // With false no session is created; u stays null if there is no session or no
	            // logged-in user.
	            HttpSession session=request.getSession(false);
	            Usuario u=null;
	            
	            if ((session!=null)&& session.getAttribute("usuario")!=null) {
	                u=(Usuario)session.getAttribute("usuario");
	            }
			
					ServicioDAO serDAO = new ServicioDAO();
					Servicio ser = new Servicio();
					
					DiaDAO diaDAO = new DiaDAO();
					HoraDAO horaDAO = new HoraDAO();
					AuxiliarDAO auxDAO = new AuxiliarDAO();
					TipoEventoDAO teDAO = new TipoEventoDAO();
					SubtipoEventoDAO steDAO = new SubtipoEventoDAO();
					PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
					
					// Each form field holds a numeric id as text; a blank or non-numeric value
					// throws here, before the transaction starts, so nothing is saved.
					ser.setDia(diaDAO.findById(Integer.parseInt(tareaForm.getDia())));
					ser.setHoraByHoraFin(horaDAO.findById(Integer.parseInt(tareaForm.getHoraFin())));
					ser.setHoraByHoraInicio(horaDAO.findById(Integer.parseInt(tareaForm.getHoraInicio())));
					ser.setAuxiliar(auxDAO.findById(Integer.parseInt(tareaForm.getIdVoluntario())));
					ser.setTipoEvento(teDAO.findById(Integer.parseInt(tareaForm.getTarea())));
					ser.setSubtipoEvento(steDAO.findById(Integer.parseInt(tareaForm.getSubtarea())));
					ser.setPersonaDependiente(pdDAO.findById(Integer.parseInt(tareaForm.getPd())));
					ser.setNotas(tareaForm.getNotas());
					
					Session sesion = HibernateSessionFactory.getSession();
					// The save runs between beginTransaction and commit on the session from
					// HibernateSessionFactory, and the commit comes before the email is sent.
					Transaction tx = sesion.beginTransaction();
					
					serDAO.save(ser);
								
					tx.commit();
					sesion.close();            
				
				try{
                    CorreoEnvio correo=new CorreoEnvio();
                    correo.setAsunto("Nueva Tarea");
                    // The HTML body reads the saved Servicio's linked entities, such as the
                    // volunteer's association, the dependent person's address and phone, and the
                    // coordinator's notes.
                    correo.setContenido("<b>"+ser.getAuxiliar().getAsociacion().getNombre() +"</b><br><br>"+
                    		"Hola, " + ser.getAuxiliar().getUsuario().getPersona().getNombre() + "<br>" +
                    		"El próximo " +ser.getDia().getDescripcion() + " de " +
                    		ser.getHoraByHoraInicio().getIntervalo() + " a " +
                    		ser.getHoraByHoraFin().getIntervalo() + " deberá atender a " + 
                    		ser.getPersonaDependiente().getPersona().getNombre_apellidos() +
                    		"<br>" +"su tarea será: "+ ser.getTipoEvento().getDescripcion() + " (" +
                    		ser.getSubtipoEvento().getDescripcion() + ") <br><br>"+"<b>DATOS</b><br>" +
                    		"Dirección: " + ser.getPersonaDependiente().getPersona().getDireccion() + 
                    		"<br>Teléfono de contacto: " + ser.getPersonaDependiente().getPersona().getTelefono() +
                    		"<br>Notas del Coordinador: " + ser.getNotas() + "<br><br>"+
                    		"Para cualquier duda, por favor, identifiquese en la aplicación o envíe un mail a "+
                    		u.getPersona().getEmail() + "<br>Gracias."
                    );
                    // The sender is the logged-in user's email; if u is null this throws and the
                    // inner catch returns "fail".
                    correo.setEmail_from(u.getPersona().getEmail());
                    correo.setEmail_to(ser.getAuxiliar().getUsuario().getPersona().getEmail());
                    correo.setCabecera("CiberVoluntariado");
                    GestionCorreoElectronico.EnvioCorreo(correo);	
                    log.debug("Se ha enviado el mail correctamente");
                }
                catch(Exception e){
                    // The task has already been committed, so a mail failure sends the user to
                    // "fail" even though the Servicio remains stored.
                    log.warn("Error inesperado enviando mail");
                    e.printStackTrace();
                    return mapping.findForward("fail");
                } 
					
					return mapping.findForward("success");
			
			}else if(tareaForm.getSelect()){
				//Codigo para manejar las acciones de actualizar elementos del formulario
		        request.setAttribute("idVoluntario",tareaForm.getIdVoluntario());   
		        // The select flag and the request attributes "idVoluntario" and "select" let the
		        // reloaded page keep the volunteer chosen before.
		        tareaForm.setSelect(true);
		       	request.setAttribute("select", true);
	        
				return mapping.findForward("recargar");	
			
			}
			// Reached when none of the three cases applies.
			return mapping.findForward("fail");
		} catch (Exception e) {
			e.printStackTrace();
			log.error("Se ha producido un error al grabar la tarea");
			return mapping.findForward("fail");
		} 
    }
	
}

/*
 * Prepares the volunteer form. It always puts the locality list in the session. With an id
 * parameter, it is an edit: the logged-in user's association is found, the association's
 * unassigned dependents and the volunteer's assigned dependents go into the session, and the form
 * is filled from the volunteer's user and person data. Without an id, it forwards to "success" for
 * a blank form. With an id, it forwards to "successEditar". Any exception logs a database error
 * and forwards to "fail".
 */
package action;

import form.VoluntarioForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.Localidad;
import hibernate.LocalidadDAO;
import hibernate.Persona;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;
import hibernate.Usuario;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;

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

public class PreparaVoluntarioAction extends Action {
	
	private static Log log = LogFactory.getLog(PreparaVoluntarioAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) 
	{

		VoluntarioForm voluntarioForm = (VoluntarioForm) form;
		// Clearing first means the create path shows an empty form.
		voluntarioForm.clean(mapping, request);
		
		ActionErrors errores = new ActionErrors();
		
		try 
		{
			
			


				PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();

				LocalidadDAO locDAO = new LocalidadDAO();

				Collection<Localidad> listaLocalidades = locDAO.findAll();

				request.getSession().setAttribute("listadoLocalidades",listaLocalidades);

				if((request.getParameter("id") != null)&&(!request.getParameter("id").toString().equals(""))){


					// getSession(false) does not create a session. A missing session leaves id_aso
					// null.
					HttpSession session = request.getSession(false);
					Asociacion id_aso = null;
					
					if (session != null && session.getAttribute("usuario") != null)
					{
						Usuario u= (Usuario)session.getAttribute("usuario");
					
						log.debug("El usuario Loggeado es " + u.getLogin());
					
						AsociacionDAO asoDAO = new AsociacionDAO();
						Iterator<Asociacion> i;
						Collection<Asociacion> l = asoDAO.findAll();
						boolean esta = false;
						
						Asociacion miAso = new Asociacion();
						// A linear scan over all associations for the one whose person is the
						// logged-in user's person. The esta flag stops the loop at the first
						// match.
						for (i = l.iterator(); i.hasNext() && !esta;) 
						{
							Asociacion aso = i.next();
							Persona p = aso.getPersona();
							if ((p!=null)&& (p.getId().equals(u.getPersona().getId())))
							{
								miAso = aso;
								esta = true;
								// This sets a request attribute, not the parameter. Later
								// getParameter("id") calls still return the volunteer id.
								request.setAttribute("id", miAso.getId().toString());
								
								
								
								id_aso = miAso;
							}
						}
					}
					// Unassigned dependents are listed by association id, while assigned ones are
					// listed by the volunteer id from the request.
					Collection<PersonaDependiente> listaPDNoAsignados = pdDAO.findAllDesasignados(id_aso.getId().toString());
					Collection<PersonaDependiente> listaPDAsignados = pdDAO.findAllAsignados(request.getParameter("id").toString());

					request.getSession().setAttribute("listadoPDAsignados",listaPDAsignados);
					request.getSession().setAttribute("listadoPDNoAsignados",listaPDNoAsignados);

					AuxiliarDAO auxDAO = new AuxiliarDAO();
					Auxiliar aux = auxDAO.findById(Integer.parseInt(request.getParameter("id").toString()));

					voluntarioForm.setApellido1(aux.getUsuario().getPersona().getApellido1());
					voluntarioForm.setApellido2(aux.getUsuario().getPersona().getApellido2());
					voluntarioForm.setNombre(aux.getUsuario().getPersona().getNombre());
					voluntarioForm.setDni(aux.getUsuario().getPersona().getDni());
					voluntarioForm.setDireccion(aux.getUsuario().getPersona().getDireccion());
					voluntarioForm.setEmail(aux.getUsuario().getPersona().getEmail());



					// Null and an empty string both become an empty field. Other dates use
					// day/month/year, as in "05/03/1980".
					if((aux.getUsuario().getPersona().getFechaNacimiento() == null)||(aux.getUsuario().getPersona().getFechaNacimiento().toString().equals(""))){
						voluntarioForm.setFecha_nacimiento("");
					}else{
						SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
						voluntarioForm.setFecha_nacimiento(sdf.format(aux.getUsuario().getPersona().getFechaNacimiento()));
					}
					voluntarioForm.setTelefono(aux.getUsuario().getPersona().getTelefono());

					// Only Boolean.TRUE shows "Si". Both null and false show "No".
					if((aux.getDisponible() != null)&&(aux.getDisponible().booleanValue() == true)){
						voluntarioForm.setRadio_disponible("Si");
					}else{
						voluntarioForm.setRadio_disponible("No");
					}
					// A null locality leaves the form's locality null, so no option is
					// preselected.
					if((aux.getUsuario().getPersona().getLocalidad() == null)||(aux.getUsuario().getPersona().getLocalidad().toString().equals(""))){
						voluntarioForm.setLocalidad(null);
					}else{
						voluntarioForm.setLocalidad(aux.getUsuario().getPersona().getLocalidad().getId().toString());
					}
					voluntarioForm.setId(aux.getId().toString());
					voluntarioForm.setId_persona(aux.getUsuario().getPersona().getId().toString());
					voluntarioForm.setId_usuario(aux.getUsuario().getId().toString());

					
				}if((request.getParameter("id") == null)||(request.getParameter("id").toString().equals(""))){

					return mapping.findForward("success");

				}else { 

					return mapping.findForward("successEditar");

			}
		} catch (Exception e) {
				e.printStackTrace();
				log.error("Se ha producido un error al acceder a la BBDD");
				return mapping.findForward("fail");
			}
	}
}

/*
 * Prepares the agenda page for the logged-in user and picks the forward by the user's profile. For
 * a coordinator, it finds the association whose contact person is the user's person, puts that
 * association's id in the request and its name in the form, and stores its volunteer view rows in
 * the session under "listadoVoluntarios". For a volunteer, it puts the id of one auxiliary linked
 * to the user into the form. Other profiles, a missing session or user, and most exceptions lead
 * to "fail", while a JDBC connection exception is rethrown.
 */
package action;

import form.ListadoAgendaForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Auxiliar;
import hibernate.Persona;
import hibernate.Usuario;
import hibernate.VistaVoluntarios;
import hibernate.VistaVoluntariosDAO;

import java.util.Collection;
import java.util.Iterator;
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
import org.hibernate.exception.JDBCConnectionException;

import util.ConstantesProyecto;

public class PreparaListadoAgendaAction extends Action {

	private static Log logs = LogFactory.getLog(PreparaListadoAgendaAction.class);
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ListadoAgendaForm listadoAgendaForm = (ListadoAgendaForm) form;	
		ActionErrors errors = new ActionErrors();		
			
		try{
			// Passing false means no session is created here, so a visitor without one goes
			// straight to "fail".
			HttpSession session = request.getSession(false);
			if (session != null && session.getAttribute("usuario") != null) {			
				Usuario u = (Usuario)session.getAttribute("usuario");
				logs.debug("El usuario Loggeado es "+u.getLogin());
				// The profile id is turned into a string because the constant is compared as a
				// string.
				if(ConstantesProyecto.PERFIL_COORDINADOR.equals(u.getPerfil().getId().toString())){
					AsociacionDAO asoDAO = new AsociacionDAO();
					Collection<Asociacion> l = asoDAO.findAll();
					
					Iterator<Asociacion> i = l.iterator();
					boolean esta = false;
					Asociacion miAso = new Asociacion();
					// Linear scan that stops at the first association whose person id equals the
					// user's person id; with no match, miAso stays the freshly built Asociacion.
					while (i.hasNext() && !esta){
					  Asociacion aso = i.next();
					  Persona p = aso.getPersona();
					  if(p != null && p.getId().equals(u.getPersona().getId())){
						  miAso = aso; 
						  esta = true;
						  // The request attribute "id" is only set when a matching association was
						  // found.
						  request.setAttribute("id", miAso.getId().toString());
					  }		
					}
					listadoAgendaForm.setNombreAsociacion(miAso.getNombre());
					VistaVoluntariosDAO vistaVolDAO = new VistaVoluntariosDAO();
					Collection<VistaVoluntarios> listaVoluntarios = vistaVolDAO.findAllAsociacion(miAso.getId().toString());
					request.getSession().setAttribute("listadoVoluntarios", listaVoluntarios);
					return mapping.findForward("successCoordinador");
				}else if(ConstantesProyecto.PERFIL_VOLUNTARIO.equals(u.getPerfil().getId().toString())){
					Set<Auxiliar> vols = u.getAuxiliars();
					// toArray()[0] takes whichever element the set yields first; an empty set
					// throws ArrayIndexOutOfBoundsException, which the generic catch turns into
					// "fail".
					Auxiliar a = (Auxiliar)vols.toArray()[0];
					listadoAgendaForm.setIdVoluntario(a.getId().toString());
					return mapping.findForward("successVoluntario");
				}else{
					return mapping.findForward("fail");	
				}
			}else{
				return mapping.findForward("fail");	
			}
		}catch(JDBCConnectionException e){
			throw e;
		}catch(Exception e){
			e.printStackTrace();
			logs.error("Se ha producido un error al listar los voluntarios");
			return mapping.findForward("fail");	
		}				
	}
}

/*
 * Loads the dependent-person report rows for the association of the logged-in user. It finds the
 * association whose contact person matches the user's person, puts its id in the request and its
 * name in the form, and stores that association's rows in the session under "listadoPD". With no
 * session or user, nothing is loaded, and the forward is still "success".
 */
package action;

import form.InformesForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Persona;
import hibernate.Usuario;
import hibernate.VistaInformePd;
import hibernate.VistaInformePdDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PreparaListadoInformePDAction extends Action {
	
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
	HttpServletRequest request, HttpServletResponse response) {
		InformesForm informesForm = (InformesForm) form;
				
		HttpSession session = request.getSession(false);
		
		// Without a session or user, the block is skipped, so any "listadoPD" left in the session
		// from before stays in place.
		if (session != null && session.getAttribute("usuario") != null) {
			//Cargamos el id de la asociación a la que pertenece el usuario admin. Coordinador
			Usuario u = (Usuario) session.getAttribute("usuario");
			AsociacionDAO asoDAO = new AsociacionDAO();
			Collection<Asociacion> l = asoDAO.findAll();

			Iterator<Asociacion> i = l.iterator();
			boolean esta = false;
			Asociacion miAso = new Asociacion();
			// First match wins; if none matches, esta stays false and miAso is an empty Asociacion
			// whose name still reaches the form.
			while (i.hasNext() && !esta) {
				Asociacion aso = i.next();
				Persona p = aso.getPersona();
				if (p != null && p.getId().equals(u.getPersona().getId())) {
					miAso = aso;
					esta = true;
					request.setAttribute("id", miAso.getId().toString());
				}
			}
			
			informesForm.setNombreAsociacion(miAso.getNombre());

			//Cargo la lista de PD de la asociación del usuario logeado
			VistaInformePdDAO informeDAO = new VistaInformePdDAO();
			// The esta guard queries the DAO only when an association was found; otherwise an
			// empty list is stored, so the page always gets a collection.
			Collection<VistaInformePd> listaPD = esta ? informeDAO.findAllAsociacion(miAso
					.getId().toString()) : new ArrayList<VistaInformePd>();
			request.getSession().setAttribute("listadoPD", listaPD);
		}
		
		return mapping.findForward("success");
	}
}

/*
 * Loads the dependent-person view rows for the association whose contact person is the logged-in
 * user's person. It resets the form, puts the association's id in the request and its name in the
 * form, and stores the rows in the session under "listadoPD". When no association matches, an
 * empty list is stored instead. A missing session or user skips all loading, and every path
 * forwards to "success".
 */
package action;

import form.ListadoPDForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Persona;
import hibernate.Usuario;
import hibernate.VistaPd;
import hibernate.VistaPdDAO;

import java.util.ArrayList;
import java.util.Collection;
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

public class PreparaListadoPDAction extends Action {
	private static Log logs = LogFactory.getLog(PreparaListadoPDAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ListadoPDForm listadoPDForm = (ListadoPDForm) form;		
		
		// The form is reset before the session check, so it is cleared even when no user is logged
		// in.
		listadoPDForm.reset(mapping, request);
		
		HttpSession session = request.getSession(false);

		if (session != null && session.getAttribute("usuario") != null) {
			Usuario u = (Usuario) session.getAttribute("usuario");
			
			logs.debug("El usuario Loggeado es " + u.getLogin());
			
			//Cargamos el id de la asociación a la que pertenece el usuario admin. Coordinador
			AsociacionDAO asoDAO = new AsociacionDAO();
			Collection<Asociacion> l = asoDAO.findAll();
			
			Iterator<Asociacion> i = l.iterator();
			boolean esta = false;
			Asociacion miAso = new Asociacion();
			// The loop ends at the first association whose person id equals the user's, leaving
			// esta true and miAso set to that association.
			while (i.hasNext() && !esta) {
				Asociacion aso = i.next();
				Persona p = aso.getPersona();
				if (p != null && p.getId().equals(u.getPersona().getId())) {
					miAso = aso;
					esta = true;
					request.setAttribute("id", miAso.getId().toString());
				}
			}
				
			listadoPDForm.setNombreAsociacion(miAso.getNombre());
			
			//Cargo la lista de PD de la asociación del usuario logeado
			VistaPdDAO pdDAO = new VistaPdDAO();
			// With esta false, an empty ArrayList is stored, so the DAO is never asked to query
			// with the empty Asociacion's id.
			Collection<VistaPd> listaPD = esta ? pdDAO.findAllAsociacion(miAso.getId().toString()) : new ArrayList<VistaPd>();
			request.getSession().setAttribute("listadoPD", listaPD);
		}
			
		return mapping.findForward("success");
	}
}

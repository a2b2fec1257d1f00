/*
 * Prepares the questionnaire listing of dependent-person view rows for the logged-in user. It
 * clears the form, finds the association whose contact person is the user's person, and writes
 * that association's name into the form. A volunteer gets the rows for one of its auxiliaries
 * under "listadoPDVol" and the "successVoluntario" forward. A coordinator gets the association's
 * rows under "listadoPD" and the "successCoordinador" forward. Other profiles and a missing
 * session or user forward to "fail". Any exception is logged, printed and rethrown.
 */
package action;

import form.ListadoCuestionarioForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Auxiliar;
import hibernate.Persona;
import hibernate.Usuario;
import hibernate.VistaPd;
import hibernate.VistaPdDAO;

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

import util.ConstantesProyecto;

public class PreparaListadoCuestionarioAction extends Action {

	private static Log logs = LogFactory.getLog(PreparaListadoCuestionarioAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		try {
			ListadoCuestionarioForm listadoCuestionarioForm = (ListadoCuestionarioForm) form;
			// The form is reset before it is filled, so values from an earlier request don't
			// survive into this listing.
			listadoCuestionarioForm.reset(mapping, request);
			HttpSession session = request.getSession(false);

			if (session != null && session.getAttribute("usuario") != null) {
				Usuario u = (Usuario) session.getAttribute("usuario");
				logs.debug("El usuario Loggeado es " + u.getLogin());				
				AsociacionDAO asoDAO = new AsociacionDAO();
				Collection<Asociacion> l = asoDAO.findAll();

				Iterator<Asociacion> i = l.iterator();
				boolean esta = false;
				Asociacion miAso = new Asociacion();
				// First match wins; with no match, miAso stays the new empty Asociacion, and its
				// name is what reaches the form.
				while (i.hasNext() && !esta) {
					Asociacion aso = i.next();
					Persona p = aso.getPersona();
					if (p != null && p.getId().equals(u.getPersona().getId())) {
						miAso = aso;
						esta = true;
						request.setAttribute("id", miAso.getId().toString());
					}
				}
				listadoCuestionarioForm.setNombreAsociacion(miAso.getNombre());
				VistaPdDAO pdDAO = new VistaPdDAO();
				Collection<VistaPd> listaPDVol;
				if(u.getPerfil().getId().toString().equals(ConstantesProyecto.PERFIL_VOLUNTARIO)){
					// Takes the first element of the user's auxiliary set; an empty set throws,
					// and the catch rethrows the error.
					Auxiliar vol = (Auxiliar)u.getAuxiliars().toArray()[0];
					listaPDVol = pdDAO.findAllVoluntario(vol.getId().toString());
					request.getSession().setAttribute("listadoPDVol", listaPDVol);
					return mapping.findForward("successVoluntario");
				}
				else{
					if(u.getPerfil().getId().toString().equals(ConstantesProyecto.PERFIL_COORDINADOR)){
						Collection<VistaPd> listaPD = pdDAO.findAllAsociacion(miAso.getId().toString());
						request.getSession().setAttribute("listadoPD", listaPD);
						return mapping.findForward("successCoordinador");
					}
					else{
						return mapping.findForward("fail");
					}
				}		
			}
			else{
				return mapping.findForward("fail");
			}			
		} catch (Exception e) {			
			logs.error("Error cargando cuestionarios");
			e.printStackTrace();
			// Unlike most of these listing actions, an error is not mapped to "fail"; it
			// propagates out of execute after logging.
			throw e;
		}
	}
}

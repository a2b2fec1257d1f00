/*
 * Resets the reporting form, then loads every row of the dependent-person report view, not
 * filtered by association or user, and stores them in the session under "listadoPD" before
 * forwarding to "success". There is no session check and no exception handling, so DAO errors
 * propagate out of execute.
 */
package action;

import form.InformesForm;

import hibernate.VistaInformePd;
import hibernate.VistaInformePdDAO;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PreparaListadoInformeListaPDAction extends Action {
	
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
	HttpServletRequest request, HttpServletResponse response) {
		InformesForm listadoInformeForm = (InformesForm) form;
		
		// The form is cleared so that no values from earlier use remain.
		listadoInformeForm.reset(mapping, request);
		
		//Cargo la lista de PD de todas las asociaciones
		VistaInformePdDAO pdDAO = new VistaInformePdDAO();
		Collection<VistaInformePd> listaPD = pdDAO.findAll();
		
		// getSession() creates a session if none exists, so the list is stored even for a visitor
		// who isn't logged in.
		request.getSession().setAttribute("listadoPD", listaPD);
		
		return mapping.findForward("success");
	}
}

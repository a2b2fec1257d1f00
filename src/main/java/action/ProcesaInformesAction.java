/*
 * Serves report downloads through a Struts DispatchAction, which picks the method by a request
 * parameter. Both methods hand the request and response to GestionFicheros to write a PDF file.
 */
package action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

import util.GestionFicheros;

public class ProcesaInformesAction extends DispatchAction
{
	public ActionForward informe(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		

		GestionFicheros.generarFichero(request, GestionFicheros.FICHERO_PDF, response);
		
		// Returning null tells Struts the response is already written, so no view forward takes
		// place.
		return null;

	}

	public ActionForward informeLista(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		
		GestionFicheros.generarFichero(request, GestionFicheros.FICHERO_PDF, response);
		
		return null;
		
	}
}

/*
 * Copies four request parameters into the ConfirmarForm and forwards to "success" so the next view
 * can show what is being confirmed. The attribute value is read indirectly: the parameter
 * "atributo" holds the name of a second parameter, and that second parameter's value is taken. Any
 * exception is reported as a generic save error and forwards to "fail".
 */
package action;

import form.ConfirmarForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class PreparaConfirmacionAction extends Action {
	private static Log log = LogFactory.getLog(PreparaConfirmacionAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ConfirmarForm confirmarForm = (ConfirmarForm) form;
		ActionErrors mensajes = new ActionErrors();
		ActionMessages exito = new ActionMessages();

		try {
			String strNombreAtributo = request.getParameter("atributo");
			String strIdVoluntario = request.getParameter("idVoluntario");
			// Indirect lookup: with atributo=telefono, the value is read from the request
			// parameter named "telefono".
			String strValorAtributo = request.getParameter(strNombreAtributo);
			String strIdConfirmacion = request.getParameter("Id_Confirmacion");

			// seteamos los atributos en confirmarForm para que los interprete
			confirmarForm.setId_confirmacion(strIdConfirmacion);
			confirmarForm.setIdVoluntario(strIdVoluntario);
			confirmarForm.setNombre_atributo(strNombreAtributo);
			confirmarForm.setValor_atributo(strValorAtributo);

			return mapping.findForward("success");

		} catch (Exception e) {
			e.printStackTrace();
			// The error is stored under the "errores" property with a message key, so the fail
			// view can find it among the saved ActionErrors.
			mensajes.add("errores", new ActionMessage(
					"usuario.error.grabar.generico"));
			saveErrors(request, mensajes);
			return mapping.findForward("fail");
		}
	}
}

/*
 * Holds the user name and password of a login form and reports at most one empty-field message,
 * keyed to "usuario" or "clave". The checks run only when the request carries a "loggin"
 * parameter, and every other request passes with no errors.
 */
package form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.validator.ValidatorForm;

public class LoginForm extends ValidatorForm {
	private String usuario;
	private String clave;

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errores = new ActionErrors();
		// The presence of "loggin", not its value, gates the checks. super.validate is never
		// called, so no ValidatorForm rules configured for this form apply.
		if (request.getParameter("loggin") != null) {
			// Both empty reports under "usuario"; an empty user alone also reports under "usuario"; an
			// empty password alone reports under "clave".
			if (getUsuario().equals("") && getClave().equals("")) {
				errores.add("usuario", new ActionMessage(
						"logon.usuario.incorrecto"));
			} else if (getUsuario().equals("")) {
				errores.add("usuario", new ActionMessage("logon.usuario.vacio"));
			} else if (getClave().equals("")) {
				errores.add("clave", new ActionMessage("usuario.error.clave.vacio"));
			}
		}
		return errores;
	}

	/**
	 * Both fields become "" before population, so a parameter the request omits reaches validate
	 * as empty and the equals("") tests still run.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setClave("");
		setUsuario("");
	}
	
	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getClave() {
		return clave;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}
}

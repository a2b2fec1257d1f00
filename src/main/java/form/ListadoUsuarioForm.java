/*
 * Holds the one login text that filters the user list. validate reports it under the usuario key
 * when Validaciones.libreCaracteresEspeciales returns a non-null result.
 */
package form;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import util.Validaciones;

/**
 * Filtro del listado de usuarios por login.
 */
public class ListadoUsuarioForm extends ActionForm {
	private String usuario;
	private static Log logs = LogFactory.getLog(ListadoUsuarioForm.class);

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors mensajes = new ActionErrors();
		// The check runs on every submit, also on an empty filter; the second call only builds the
		// message argument.
		if (Validaciones.libreCaracteresEspeciales(getUsuario()) != null) {
			logs.warn("Contiene caracteres especiales");
			mensajes.add("usuario",
					new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getUsuario())));
		}
		return mensajes;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before filling the form, so a missing parameter gives an empty filter
		// instead of the previous one.
		setUsuario("");
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
}

/*
 * Holds a single name filter. reset clears it, and validate adds a "nombre" message when
 * Validaciones.libreCaracteresEspeciales returns non-null, using that returned value as the
 * message argument.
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

public class ListadoAsociacionForm extends ActionForm {
	private String nombre;
	private static Log logs = LogFactory.getLog(ListadoAsociacionForm.class);

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors mensajes = new ActionErrors();
		try {
			if (Validaciones.libreCaracteresEspeciales(getNombre())!=null){
				logs.warn ("Contiene caracteres especiales");
				mensajes.add("nombre",
						new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getNombre())));
			}
		}
		catch (Exception e) {
			// An exception during the check is logged and swallowed, so the form passes validation
			// unless a message was added before it.
			e.printStackTrace();
			logs.error("Se ha producido un error al listar los servicios");
		}
		return mensajes;
	}

	/**
	 * Clearing to "" before population means a request without a nombre parameter is validated as
	 * an empty string rather than the previous value.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setNombre("");
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}

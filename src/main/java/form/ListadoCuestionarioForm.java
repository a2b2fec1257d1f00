/*
 * Holds a nombrePD filter and an association name. Only nombrePD is checked: a non-null result
 * from Validaciones.libreCaracteresEspeciales is reported under the "nombrePD" key and passed as
 * the message argument. reset clears nombrePD alone, so nombreAsociacion survives between requests
 * on a reused instance.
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

public class ListadoCuestionarioForm extends ActionForm {
	private String nombrePD;
	private String nombreAsociacion;
	private static Log logs = LogFactory.getLog(ListadoCuestionarioForm.class);

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors mensajes = new ActionErrors();
		try {
			if (Validaciones.libreCaracteresEspeciales(getNombrePD())!=null){
				logs.warn ("Contiene caracteres especiales");
				mensajes.add("nombrePD",
						new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getNombrePD())));
			}
		}
		catch (Exception e) {
			// Errors thrown by the check are logged and swallowed, and validate then returns
			// whatever messages it already held.
			e.printStackTrace();
			logs.error("Se ha producido un error al listar los cuestionarios");
		}
		return mensajes;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setNombrePD("");
	}

	public String getNombrePD() {
		return nombrePD;
	}

	/**
	 * The parameter is called nombre, but the value lands in nombrePD, the property that validate
	 * and reset use.
	 */
	public void setNombrePD(String nombre) {
		this.nombrePD = nombre;
	}

	public String getNombreAsociacion() {
		return nombreAsociacion;
	}

	public void setNombreAsociacion(String nombreAsociacion) {
		this.nombreAsociacion = nombreAsociacion;
	}
}

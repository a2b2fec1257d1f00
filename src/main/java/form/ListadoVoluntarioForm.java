/*
 * Holds the filter text and association name for a listing. validate rejects nombreFiltro when
 * Validaciones.libreCaracteresEspeciales returns non-null and reports it under the "nombre" key
 * with that value as the argument.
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

public class ListadoVoluntarioForm extends ActionForm {
	private String nombreFiltro;
	private String nombreAsociacion;
	private static Log log = LogFactory.getLog(ListadoVoluntarioForm.class);

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors mensajes = new ActionErrors();
		// Unlike the other listing forms, this check has no try/catch around it, so an exception
		// from Validaciones propagates out of validate.
		if (Validaciones.libreCaracteresEspeciales(getNombreFiltro())!=null){
			log.warn ("Contiene caracteres especiales");
			mensajes.add("nombre",
					new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getNombreFiltro())));
		}
		return mensajes;
	}

	/**
	 * Only nombreFiltro is cleared before population, so nombreAsociacion keeps its earlier value.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setNombreFiltro("");
	}

	public String getNombreFiltro() {
		return nombreFiltro;
	}

	public void setNombreFiltro(String nombreFiltro) {
		this.nombreFiltro = nombreFiltro;
	}

	public String getNombreAsociacion() {
		return nombreAsociacion;
	}

	public void setNombreAsociacion(String nombreAsociacion) {
		this.nombreAsociacion = nombreAsociacion;
	}
}

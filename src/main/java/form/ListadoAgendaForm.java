/*
 * Holds the filter text for an agenda listing plus volunteer and association values, and rejects
 * filter text that Validaciones.libreCaracteresEspeciales flags. Struts calls reset before copying
 * request parameters in and validate afterwards. Only nombreFiltroAgenda is cleared and checked,
 * so the other three fields keep whatever they last held when the form instance is reused.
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

public class ListadoAgendaForm extends ActionForm{
	private String nombreFiltroAgenda;
	private String nombreVoluntario;
	private String idVoluntario;
	private String nombreAsociacion;
	private static Log logs = LogFactory.getLog(ListadoAgendaForm.class);
	
	/**
	 * A non-null result from libreCaracteresEspeciales counts as failure and also becomes the
	 * message argument, so the check runs twice: once to test and once to fill the message. The
	 * error goes under the key "nombre".
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors mensajes = new ActionErrors();
		try {
			if (Validaciones.libreCaracteresEspeciales(getNombreFiltroAgenda())!=null){
				logs.warn ("Contiene caracteres especiales");
				mensajes.add("nombre",
						new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getNombreFiltroAgenda())));
			}
		}
		catch (Exception e) {
			// Any exception thrown while checking is logged and swallowed, so validate still
			// returns the messages gathered before it, possibly none.
			e.printStackTrace();
			logs.error("Se ha producido un error al listar los servicios");
		}
		return mensajes;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setNombreFiltroAgenda("");
	}
	
	public String getNombreFiltroAgenda() {
		return nombreFiltroAgenda;
	}

	public void setNombreFiltroAgenda(String nombreFiltroAgenda) {
		this.nombreFiltroAgenda = nombreFiltroAgenda;
	}

	public String getIdVoluntario() {
		return idVoluntario;
	}
	public void setIdVoluntario(String idVoluntario) {
		this.idVoluntario = idVoluntario;
	}

	public String getNombreVoluntario() {
		return nombreVoluntario;
	}

	public void setNombreVoluntario(String nombreVoluntario) {
		this.nombreVoluntario = nombreVoluntario;
	}
	public String getNombreAsociacion() {
		return nombreAsociacion;
	}
	public void setNombreAsociacion(String nombreAsociacion) {
		this.nombreAsociacion = nombreAsociacion;
	}
}

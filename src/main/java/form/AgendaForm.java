/*
 * Carries three string values posted from a Struts form, idVoluntario, idServicio and
 * nombreVoluntario, between the request and an action through plain getters and setters. validate
 * always returns an empty ActionErrors, so this form itself never rejects input. reset and clean
 * are empty, so the values stay as last set until new ones are assigned.
 */
package form;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public class AgendaForm extends ValidatorForm {

	private String idVoluntario;
	private String idServicio;
	private String nombreVoluntario;

	private static Log logs = LogFactory.getLog(AgendaForm.class);

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		return new ActionErrors();
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

	public void clean(ActionMapping mapping, HttpServletRequest request) {
	}

	public String getIdVoluntario() {
		return idVoluntario;
	}

	public void setIdVoluntario(String idVoluntario) {
		this.idVoluntario = idVoluntario;
	}

	public String getIdServicio() {
		return idServicio;
	}

	public void setIdServicio(String idServicio) {
		this.idServicio = idServicio;
	}


	public String getNombreVoluntario() {
		return nombreVoluntario;
	}


	public void setNombreVoluntario(String nombreVoluntario) {
		this.nombreVoluntario = nombreVoluntario;
	}

}

/*
 * Struts form bean carrying four strings, an attribute name and value, a confirmation id and a
 * volunteer id, with no checks at all. Validate returns null, which Struts treats like an empty
 * error set, and reset leaves every field as it was.
 */
package form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public class ConfirmarForm extends ValidatorForm{
	
	private String valor_atributo;
	private String nombre_atributo;
	private String id_confirmacion;
	private String IdVoluntario;
	

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        return null;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    }

	public String getValor_atributo() {
		return valor_atributo;
	}

	public void setValor_atributo(String valor_atributo) {
		this.valor_atributo = valor_atributo;
	}

	public String getNombre_atributo() {
		return nombre_atributo;
	}

	public void setNombre_atributo(String nombre_atributo) {
		this.nombre_atributo = nombre_atributo;
	}

	public String getId_confirmacion() {
		return id_confirmacion;
	}

	public void setId_confirmacion(String id_confirmacion) {
		this.id_confirmacion = id_confirmacion;
	}

	public String getIdVoluntario() {
		return IdVoluntario;
	}

	/**
	 * The field is spelled IdVoluntario with a capital I, so the parameter idVoluntario does not
	 * shadow it and the bare assignment writes the field.
	 */
	public void setIdVoluntario(String idVoluntario) {
		IdVoluntario = idVoluntario;
	}	
	
	
	
}

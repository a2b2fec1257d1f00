/*
 * Struts form bean with a name filter and an association name; validate checks only nombre, which
 * is optional, and does not look for a "volver" parameter. Reset empties nombre but leaves
 * nombreAsociacion.
 */
package form;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.validator.ValidatorForm;

import util.Validaciones;

public class InformesForm extends ValidatorForm
{
	private static Log log = LogFactory.getLog(InformesForm.class);//Log que sirve para escribir información en el log.
	private String nombre;
	private String nombreAsociacion;
	
	 public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	    {
	        ActionErrors mensajes= new ActionErrors();
	        // A null or whitespace-only nombre passes with no checks. Otherwise the trimmed text
	        // goes to the special-character check, so "  abc  " is checked as "abc".
	        if (this.getNombre()!= null && !this.getNombre().trim().equals("")){  
	    		if (Validaciones.libreCaracteresEspeciales(this.getNombre().trim())!=null )
			    		mensajes.add("nombre", new ActionMessage("formulario.caracteres_especiales"));
	    	}      
	    	return mensajes;
	    }

	    /**
	     * Because nombre is reset to an empty string, a request without that parameter passes
	     * validate's first condition as blank.
	     */
	    public void reset(ActionMapping mapping, HttpServletRequest request)
	    {
	       	this.setNombre("");
	    }

		public String getNombre() {
			return nombre;
		}

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getNombreAsociacion() {
			return nombreAsociacion;
		}

		public void setNombreAsociacion(String nombreAsociacion) {
			this.nombreAsociacion = nombreAsociacion;
		}
	    
	    
	
}

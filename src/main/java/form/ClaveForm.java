/*
 * Struts form bean with two required text fields, email and usuario, checked unless the request
 * carries "volver"; reset sets both to empty strings so validate's equals calls have non-null
 * values.
 */
package form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.validator.ValidatorForm;

import util.Validaciones;

public class ClaveForm extends ValidatorForm{

	private String email;
	private String usuario;
	
	 public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	    {
	     	ActionErrors mensajes= new ActionErrors();
	       	if(request.getParameter("volver") == null){		
				// An empty value gets only the empty message. Otherwise a non-null result from
				// libreCaracteresEspeciales is passed as the message argument, so for a failing
				// value that call runs twice.
				if(this.getEmail().equals(""))
         			mensajes.add("email",new ActionMessage("error.email.vacia"));
				else if (Validaciones.libreCaracteresEspeciales(this.getEmail())!=null)
         	       	mensajes.add("email",new ActionMessage("formulario.caracteres_especiales",Validaciones.libreCaracteresEspeciales(this.getEmail())));
       	 	
				if(this.getUsuario().equals(""))
					mensajes.add("usuario",new ActionMessage("error.usuario.vacia"));
				else if (Validaciones.libreCaracteresEspeciales(this.getUsuario())!=null)
   	        	    mensajes.add("usuario",new ActionMessage("formulario.caracteres_especiales",Validaciones.libreCaracteresEspeciales(this.getUsuario())));
	       	}
	        return mensajes;
	    }

	    /**
	     * Without these defaults, an absent email or usuario parameter would leave a null that
	     * validate dereferences.
	     */
	    public void reset(ActionMapping mapping, HttpServletRequest request)
	    {
	       	this.setEmail("");
	    	this.setUsuario("");
	    }

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getUsuario() {
			return usuario;
		}

		public void setUsuario(String usuario) {
			this.usuario = usuario;
		}
}

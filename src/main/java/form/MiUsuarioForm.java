package form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Formulario de edicion de los datos del propio usuario: los campos y las
 * comprobaciones de UsuarioForm, con la clave en clave1. La clave solo cambia
 * si se escribe (clave1) y se confirma (clave2); el perfil solo se muestra.
 */
public class MiUsuarioForm extends UsuarioForm {

	private String clave1;

	/** El usuario ya existe (id), asi que una clave vacia deja la anterior */
	protected String getClaveEscrita() {
		return getClave1();
	}

	protected String campoClave() {
		return "clave1";
	}

	/**
	 * Deja los textos a "" e id a null antes de cargar el usuario.
	 */
	public void clean(ActionMapping mapping, HttpServletRequest request) {
		super.clean(mapping, request);
		setClave1("");
	}

	public String getClave1() {
		return clave1;
	}

	public void setClave1(String clave1) {
		this.clave1 = clave1;
	}
}

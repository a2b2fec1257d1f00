/*
 * Holds and checks the user data of the admin user form. Through getClaveEscrita and campoClave it
 * lets MiUsuarioForm apply the same rules to its password in clave1. validate returns no errors
 * when the request has a volver parameter. Otherwise each field goes through an else-if chain that
 * reports only its first failure. The login must not belong to another active user returned by
 * UsuarioDAO.findByLogin, and the password is required only when id is null or 0. clean sets id to
 * null and all fifteen text fields to empty strings, so the next validate treats the form as a new
 * user.
 */
package form;

import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.validator.ValidatorForm;

import util.ConstantesProyecto;
import util.Validaciones;

/**
 * Formulario de alta y edicion de usuarios por el administrador. id es null
 * (o 0) para un usuario nuevo; entonces la clave es obligatoria.
 */
public class UsuarioForm extends ValidatorForm {

	/**
	 * null or 0 means a new user. validate then requires a password and treats any active user
	 * with the same login as a clash.
	 */
	private Integer id;
	private String nombre;
	private String apellido1;
	private String apellido2;
	private String dni;
	private String localidad;
	private String fecha_nacimiento;
	private String direccion;
	private String telefono;
	private String movil;
	private String email;
	private String codigo_postal;
	private String usuario;
	/**
	 * validate never reads this field directly; it goes through getClaveEscrita, which a subclass
	 * can point at another field.
	 */
	private String clave;
	/**
	 * Must equal the checked password exactly, with null treated as empty.
	 */
	private String clave2;
	/**
	 * perfil is not validated here.
	 */
	private String perfil;

	private static Log logs = LogFactory.getLog(UsuarioForm.class);

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors mensajes = new ActionErrors();

		// A volver parameter with any value skips all checks and returns an empty ActionErrors.
		if (request.getParameter("volver") == null) {

		/* Nombre */
		if (getNombre() == null || getNombre().equals("")) {
			logs.warn("No existe nombre");
			mensajes.add("nombre", new ActionMessage("usuario.error.nombre.vacio"));
		} else if (getNombre().length() > 50) {
			logs.warn("El nombre es demasiado grande");
			mensajes.add("nombre", new ActionMessage("usuario.error.nombre.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(getNombre()) != null) {
			logs.warn("Contiene caracteres especiales");
			mensajes.add("nombre", new ActionMessage("formulario.caracteres_especiales",
					Validaciones.libreCaracteresEspeciales(getNombre())));
		}

		/* Primer apellido */
		if (getApellido1() == null || getApellido1().equals("")) {
			logs.warn("No existe primer apellido");
			mensajes.add("apellido1", new ActionMessage("usuario.error.apellido1.vacio"));
		} else if (getApellido1().length() > 50) {
			logs.warn("El primer apellido es demasiado grande");
			mensajes.add("apellido1", new ActionMessage("usuario.error.apellido1.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(getApellido1()) != null) {
			logs.warn("Contiene caracteres especiales");
			mensajes.add("apellido1", new ActionMessage("formulario.caracteres_especiales",
					Validaciones.libreCaracteresEspeciales(getApellido1())));
		}

		/* Segundo apellido */
		if (getApellido2() != null) {
			if (getApellido2().length() > 50) {
				logs.warn("El segundo apellido es demasiado grande");
				mensajes.add("apellido2", new ActionMessage("usuario.error.apellido2.grande"));
			} else if (Validaciones.libreCaracteresEspeciales(getApellido2()) != null) {
				logs.warn("Contiene caracteres especiales");
				mensajes.add("apellido2", new ActionMessage("formulario.caracteres_especiales",
						Validaciones.libreCaracteresEspeciales(getApellido2())));
			}
		}

		/* DNI */
		if (getDni() == null || getDni().length() != 9 || !Validaciones.esDniValido(getDni())) {
			logs.warn("El DNI no es correcto");
			mensajes.add("dni", new ActionMessage("usuario.error.dni.formato"));
		}

		/* Nombre de usuario: no puede tenerlo otro usuario activo */
		if (getUsuario() == null || getUsuario().equals("")) {
			logs.warn("No existe nombre de usuario");
			mensajes.add("usuario", new ActionMessage("usuario.error.usuario.vacio"));
		} else if (getUsuario().length() > 50) {
			logs.warn("El nombre de usuario es demasiado grande");
			mensajes.add("usuario", new ActionMessage("usuario.error.usuario.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(getUsuario()) != null) {
			logs.warn("Contiene caracteres especiales");
			mensajes.add("usuario", new ActionMessage("formulario.caracteres_especiales",
					Validaciones.libreCaracteresEspeciales(getUsuario())));
		} else {
			// The lookup runs only once the login is non-empty, at most 50 characters long and
			// free of special characters.
			UsuarioDAO usuarioDAO = new UsuarioDAO();
			List<Usuario> users = usuarioDAO.findByLogin(getUsuario());
			Iterator<Usuario> it = users.iterator();
			while (it.hasNext()) {
				Usuario elem = it.next();
				// A user clashes only when the login is exactly equal, fecBaja is null and the id
				// differs from the form's id. For example, when user 7 is edited, its own row is
				// skipped by the id test. For a new user the id is null, so every active match
				// clashes, because equals(null) is false. A user with fecBaja set never blocks the
				// login.
				if (elem.getLogin().equals(getUsuario()) && elem.getFecBaja() == null
						&& !elem.getId().equals(getId())) {
					logs.warn("El nombre de usuario ya existe");
					mensajes.add("usuario", new ActionMessage("usuario.error.grabar.existe"));
					// One message is enough, so the loop stops at the first clash.
					break;
				}
			}
		}

		/* Clave: obligatoria al crear; al editar, vacia deja la anterior */
		String clave = getClaveEscrita();
		if (clave == null || clave.equals("")) {
			// An empty password is an error only for a new user. When editing, it adds no message
			// and the checks below are skipped.
			if (getId() == null || getId().intValue() == 0) {
				logs.warn("No existe clave para el usuario");
				mensajes.add(campoClave(), new ActionMessage("usuario.error.clave.vacio"));
			}
		} else if (clave.length() > ConstantesProyecto.GLOBAL_MAX_LENGHT_KEY) {
			logs.warn("La clave del usuario es demasiado grande");
			mensajes.add(campoClave(), new ActionMessage("usuario.error.clave.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(clave) != null) {
			logs.warn("Contiene caracteres especiales");
			mensajes.add(campoClave(), new ActionMessage("formulario.caracteres_especiales",
					Validaciones.libreCaracteresEspeciales(clave)));
		} else if (clave.length() < ConstantesProyecto.GLOBAL_MIN_LENGHT_KEY) {
			logs.warn("La clave es demasiado chica");
			// The minimum length is passed as the message argument.
			mensajes.add(campoClave(), new ActionMessage("formulario.clave.chica",
					ConstantesProyecto.GLOBAL_MIN_LENGHT_KEY));
		}

		// The confirmation runs even when the password already has an error, and null on either
		// side counts as empty. A null password with an empty clave2 matches, while "abc" against
		// a null clave2 compares "abc" with "" and gives noconfirmada.
		String c1 = clave == null ? "" : clave;
		String c2 = getClave2() == null ? "" : getClave2();
		if (!c1.equals(c2)) {
			logs.warn("Confirme la clave del usuario");
			// A mismatch is always reported under clave2, whatever campoClave returns.
			mensajes.add("clave2", new ActionMessage("usuario.error.clave.noconfirmada"));
		}

		/* Localidad */
		if (getLocalidad() == null || getLocalidad().equals("")) {
			// localidad is required and has no other rule.
			mensajes.add("localidad", new ActionMessage("voluntario.localidad.vacio"));
		}

		/* Fecha de nacimiento */
		if (getFecha_nacimiento() != null && !getFecha_nacimiento().equals("")) {
			if (!Validaciones.esFechaValida(getFecha_nacimiento())) {
				logs.warn("La fecha de nacimiento no es correcta");
				mensajes.add("fecha_nacimiento", new ActionMessage("usuario.error.fechanacimiento.formato"));
			}
		}

		/* Direccion */
		if (getDireccion() != null && getDireccion().length() > 0) {
			if (getDireccion().length() > 50) {
				logs.warn("La direccion del usuario es demasiado grande");
				mensajes.add("direccion", new ActionMessage("usuario.error.direccion.grande"));
			} else if (Validaciones.libreCaracteresEspeciales(getDireccion()) != null) {
				logs.warn("Contiene caracteres especiales");
				mensajes.add("direccion", new ActionMessage("formulario.caracteres_especiales",
						Validaciones.libreCaracteresEspeciales(getDireccion())));
			}
		}

		/* Telefono */
		if (getTelefono() != null && getTelefono().length() > 0) {
			if (getTelefono().length() > 50) {
				logs.warn("El telefono del usuario es demasiado grande");
				mensajes.add("telefono", new ActionMessage("usuario.error.telefono.grande"));
			} else if (!Validaciones.esTLFValido(getTelefono())) {
				logs.warn("El formato de telefono no es correcto");
				mensajes.add("telefono", new ActionMessage("formulario.telefono"));
			}
		}

		/* Movil */
		if (getMovil() != null && getMovil().length() > 0) {
			if (getMovil().length() > 50) {
				logs.warn("El movil del usuario es demasiado grande");
				mensajes.add("movil", new ActionMessage("usuario.error.movil.grande"));
			} else if (!Validaciones.esTLFValido(getMovil())) {
				logs.warn("El formato de movil no es correcto");
				mensajes.add("movil", new ActionMessage("formulario.movil"));
			}
		}

		/* Codigo postal */
		if (getCodigo_postal() != null && getCodigo_postal().length() > 0) {
			// The postal code may have at most 5 characters before esCPValido is tried.
			if (getCodigo_postal().length() > 5) {
				logs.warn("El codigo postal es demasiado grande");
				mensajes.add("codigo_postal", new ActionMessage("usuario.error.codigopostal.grande"));
			} else if (!Validaciones.esCPValido(getCodigo_postal())) {
				logs.warn("El formato de CP no es correcto");
				mensajes.add("codigo_postal", new ActionMessage("formulario.codigo_postal"));
			}
		}

		/* E-mail */
		if (getEmail() != null && getEmail().length() > 0) {
			if (getEmail().length() > 50) {
				logs.warn("El e-mail del usuario es demasiado grande");
				mensajes.add("email", new ActionMessage("usuario.error.email.grande"));
			} else if (!Validaciones.esEmailValido(getEmail())) {
				logs.warn("El formato de email no es correcto");
				mensajes.add("email", new ActionMessage("formulario.email"));
			} else if (Validaciones.libreCaracteresEspeciales(getEmail()) != null) {
				logs.warn("Contiene caracteres especiales");
				mensajes.add("email", new ActionMessage("formulario.caracteres_especiales",
						Validaciones.libreCaracteresEspeciales(getEmail())));
			}
		}

		}

		// An empty result lets Struts go on to the action; any message sends the request back to
		// the mapping's input.
		return mensajes;
	}

	/** La clave escrita en el formulario y el campo que la lleva */
	protected String getClaveEscrita() {
		// Subclasses override this method, and MiUsuarioForm returns clave1 instead.
		return getClave();
	}

	/**
	 * Key under which password errors are added. MiUsuarioForm returns "clave1", so its errors
	 * show beside that field.
	 */
	protected String campoClave() {
		return "clave";
	}

	/**
	 * Deja el formulario como un usuario nuevo: textos a "" e id a null.
	 */
	public void clean(ActionMapping mapping, HttpServletRequest request) {
		// A null id makes validate treat the form as a new user, so the password becomes required.
		setId(null);
		setNombre("");
		setApellido1("");
		setApellido2("");
		setDni("");
		setLocalidad("");
		setFecha_nacimiento("");
		setDireccion("");
		setTelefono("");
		setMovil("");
		setEmail("");
		setCodigo_postal("");
		setUsuario("");
		setClave("");
		setClave2("");
		setPerfil("");
	}

	/**
	 * validate treats null and 0 alike as a new user.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getApellido1() {
		return apellido1;
	}

	public void setApellido1(String apellido1) {
		this.apellido1 = apellido1;
	}

	public String getApellido2() {
		return apellido2;
	}

	public void setApellido2(String apellido2) {
		this.apellido2 = apellido2;
	}

	public String getDni() {
		return dni;
	}

	public void setDni(String dni) {
		this.dni = dni;
	}

	public String getLocalidad() {
		return localidad;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	public String getFecha_nacimiento() {
		return fecha_nacimiento;
	}

	public void setFecha_nacimiento(String fecha_nacimiento) {
		this.fecha_nacimiento = fecha_nacimiento;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getMovil() {
		return movil;
	}

	public void setMovil(String movil) {
		this.movil = movil;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCodigo_postal() {
		return codigo_postal;
	}

	public void setCodigo_postal(String codigo_postal) {
		this.codigo_postal = codigo_postal;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getClave() {
		return clave;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public String getClave2() {
		return clave2;
	}

	public void setClave2(String clave2) {
		this.clave2 = clave2;
	}

	public String getPerfil() {
		return perfil;
	}

	public void setPerfil(String perfil) {
		this.perfil = perfil;
	}
}

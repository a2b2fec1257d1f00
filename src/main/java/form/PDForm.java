/*
 * Holds and checks the submitted data of a persona dependiente. Struts calls reset before it fills
 * the fields and calls validate afterwards. validate returns no errors when the request has a
 * volver parameter. Otherwise each checked field goes through an else-if chain that reports only
 * its first failing rule, and the login and password rules apply only when id is null or empty.
 * clean is a separate reset to a blank new record: both ids become null, puede_firmar becomes null
 * and the other texts become empty strings.
 */
package form;

import hibernate.UsuarioDAO;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.validator.ValidatorForm;

import util.Validaciones;

/**
 * Formulario de la persona dependiente. Con id vacio se crea una nueva, y
 * entonces se piden tambien su usuario (usuarioPD) y su clave (clavePD).
 */
public class PDForm extends ValidatorForm {

	/**
	 * Kept as text. A null or empty value marks a new persona dependiente, and validate then also
	 * requires usuarioPD and clavePD.
	 */
	private String id;
	private String id_persona;
	private String nombre;
	private String apellido1;
	private String apellido2;
	private String dni;
	private String fecha_nacimiento;
	private String direccion;
	private String telefono;
	private String email;
	private String localidad;
	private String centro_de_salud;
	private String medico_de_cabecera;
	private String causa_baja;
	private String discapacidad;
	private String sexo;
	private String estado_civil;
	/**
	 * Value of a checkbox; see reset for why it is emptied before each fill.
	 */
	private String puede_firmar;
	/**
	 * Login and password of the account created with a new persona dependiente; validate looks at
	 * them only while id is null or empty.
	 */
	private String usuarioPD;
	private String clavePD;

	private static Log log = LogFactory.getLog(PDForm.class);

	/**
	 * Every message is keyed by its field name, so the page can show it beside that field. An
	 * empty result lets Struts go on to the action.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors mensajes = new ActionErrors();

		// Any volver parameter, even an empty value, skips every check, and the method returns no
		// errors.
		if (request.getParameter("volver") == null) {

			// Usuario y clave solo al crear la persona dependiente
			if (getId() == null || getId().equals("")) {
				// The checks run in this order: empty, longer than 50, special characters, already
				// taken. The database lookup happens only when the first three pass, so a
				// 60-character login gets only the grande message and runs no query.
				if (getUsuarioPD() == null || getUsuarioPD().equals("")) {
					mensajes.add("usuarioPD", new ActionMessage("auxiliar.error.login.vacio"));
				} else if (getUsuarioPD().length() > 50) {
					mensajes.add("usuarioPD", new ActionMessage("auxiliar.error.login.grande"));
				} else if (Validaciones.libreCaracteresEspeciales(getUsuarioPD()) != null) {
					log.warn("Contiene caracteres especiales");
					// libreCaracteresEspeciales is called a second time only to get the message
					// argument.
					mensajes.add("usuarioPD", new ActionMessage("formulario.caracteres_especiales",
							Validaciones.libreCaracteresEspeciales(getUsuarioPD())));
				} else if (new UsuarioDAO().findByLoginCompleto(getUsuarioPD()).size() > 0) {
					mensajes.add("usuarioPD", new ActionMessage("auxiliar.error.login.existe"));
				}

				// The password may have up to 1024 characters, unlike the 50 allowed for the text
				// fields, and there is no minimum length here.
				if (getClavePD() == null || getClavePD().equals("")) {
					log.warn("Clave vacia");
					mensajes.add("clavePD", new ActionMessage("auxiliar.error.clave.vacia"));
				} else if (getClavePD().length() > 1024) {
					log.warn("Clave demasiado grande");
					mensajes.add("clavePD", new ActionMessage("auxiliar.error.clave.grande"));
				} else if (Validaciones.libreCaracteresEspeciales(getClavePD()) != null) {
					log.warn("Contiene caracteres especiales");
					mensajes.add("clavePD", new ActionMessage("formulario.caracteres_especiales",
							Validaciones.libreCaracteresEspeciales(getClavePD())));
				}
			}

			//******************************************* NOMBRE
			if (getNombre() == null || getNombre().equals("")) {
				// nombre is required: null and an empty string both give the vacio message.
				mensajes.add("nombre", new ActionMessage("auxiliar.error.nombre.vacio"));
			} else if (getNombre().length() > 50) {
				mensajes.add("nombre", new ActionMessage("auxiliar.error.nombre.grande"));
			} else if (Validaciones.libreCaracteresEspeciales(getNombre()) != null) {
				log.warn("Contiene caracteres especiales");
				mensajes.add("nombre", new ActionMessage("formulario.caracteres_especiales",
						Validaciones.libreCaracteresEspeciales(getNombre())));
			}

			//******************************************* APELLIDO1
			if (getApellido1() == null || getApellido1().equals("")) {
				mensajes.add("apellido1", new ActionMessage("auxiliar.error.apellido1.vacio"));
			} else if (getApellido1().length() > 50) {
				mensajes.add("apellido1", new ActionMessage("auxiliar.error.apellido1.grande"));
			} else if (Validaciones.libreCaracteresEspeciales(getApellido1()) != null) {
				log.warn("Contiene caracteres especiales");
				mensajes.add("apellido1", new ActionMessage("formulario.caracteres_especiales",
						Validaciones.libreCaracteresEspeciales(getApellido1())));
			}

			//******************************************* APELLIDO2
			if (getApellido2() != null) {
				if (getApellido2().length() > 50) {
					mensajes.add("apellido2", new ActionMessage("auxiliar.error.apellido2.grande"));
				} else if (Validaciones.libreCaracteresEspeciales(getApellido2()) != null) {
					log.warn("Contiene caracteres especiales");
					mensajes.add("apellido2", new ActionMessage("formulario.caracteres_especiales",
							Validaciones.libreCaracteresEspeciales(getApellido2())));
				}
			}

			//******************************************** DNI
			if (getDni() == null || getDni().equals("")) {
				// The length test comes first and short-circuits, so esDniValido only ever
				// receives 9-character values. An 8-character value gets formato without calling
				// it.
				mensajes.add("dni", new ActionMessage("auxiliar.error.dni.vacio"));
			} else if (getDni().length() != 9 || !Validaciones.esDniValido(getDni())) {
				mensajes.add("dni", new ActionMessage("auxiliar.error.dni.formato"));
			}

			//******************************************** FECHA DE NACIMIENTO
			if (getFecha_nacimiento() != null && !getFecha_nacimiento().equals("")
					&& !Validaciones.esFechaValida(getFecha_nacimiento())) {
				mensajes.add("fecha_nacimiento", new ActionMessage("usuario.error.fechanacimiento.formato"));
			}

			//******************************************** DIRECCION
			if (getDireccion() != null) {
				if (getDireccion().length() > 50) {
					mensajes.add("direccion", new ActionMessage("auxiliar.error.direccion.grande"));
				} else if (Validaciones.libreCaracteresEspeciales(getDireccion()) != null) {
					log.warn("Contiene caracteres especiales");
					mensajes.add("direccion", new ActionMessage("formulario.caracteres_especiales",
							Validaciones.libreCaracteresEspeciales(getDireccion())));
				}
			}

			//******************************************** TELEFONO
			if (getTelefono() != null) {
				// The 50-character limit is checked before the format, and an empty telephone
				// never reaches esTLFValido.
				if (getTelefono().length() > 50) {
					mensajes.add("telefono", new ActionMessage("auxiliar.error.telefono.grande"));
				} else if (!getTelefono().equals("") && !Validaciones.esTLFValido(getTelefono())) {
					mensajes.add("telefono", new ActionMessage("auxiliar.error.telefono.formato"));
				}
			}

			//******************************************** EMAIL
			if (getEmail() != null && getEmail().length() > 0) {
				if (getEmail().length() > 50) {
					mensajes.add("email", new ActionMessage("usuario.error.email.grande"));
				} else if (!Validaciones.esEmailValido(getEmail())) {
					mensajes.add("email", new ActionMessage("formulario.email"));
				} else if (Validaciones.libreCaracteresEspeciales(getEmail()) != null) {
					log.warn("Contiene caracteres especiales");
					mensajes.add("email", new ActionMessage("formulario.caracteres_especiales",
							Validaciones.libreCaracteresEspeciales(getEmail())));
				}
			}

			//******************************************** DISCAPACIDAD (grado, numero)
			if (getDiscapacidad() != null && !getDiscapacidad().equals("")
					&& !Validaciones.esNumerico(getDiscapacidad())) {
				mensajes.add("discapacidad", new ActionMessage("PD.error.discapacidad.formato"));
			}

			//******************************************** DATOS MEDICOS
			if (Validaciones.libreCaracteresEspeciales(getCentro_de_salud()) != null) {
				mensajes.add("centro_de_salud", new ActionMessage("formulario.caracteres_especiales",
						Validaciones.libreCaracteresEspeciales(getCentro_de_salud())));
			}
			if (Validaciones.libreCaracteresEspeciales(getMedico_de_cabecera()) != null) {
				mensajes.add("medico_de_cabecera", new ActionMessage("formulario.caracteres_especiales",
						Validaciones.libreCaracteresEspeciales(getMedico_de_cabecera())));
			}
			if (Validaciones.libreCaracteresEspeciales(getCausa_baja()) != null) {
				mensajes.add("causa_baja", new ActionMessage("formulario.caracteres_especiales",
						Validaciones.libreCaracteresEspeciales(getCausa_baja())));
			}
		}
		// localidad, sexo, estado_civil, puede_firmar and id_persona are not checked here and
		// reach the action as submitted.
		return mensajes;
	}

	/**
	 * puede_firmar es una casilla: si no se marca no llega en la peticion, por
	 * eso se vacia antes de rellenar el formulario.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Only this field is reset; the others keep their values until the request sets them.
		setPuede_firmar(null);
	}

	/**
	 * Deja el formulario como una persona dependiente nueva: textos a "" e ids
	 * a null.
	 */
	public void clean(ActionMapping mapping, HttpServletRequest request) {
		// The ids become null instead of empty strings. A null id makes validate treat the form as
		// a new persona dependiente and require a login and password.
		setId(null);
		setId_persona(null);
		setNombre("");
		setApellido1("");
		setApellido2("");
		setDni("");
		setFecha_nacimiento("");
		setDireccion("");
		setTelefono("");
		setEmail("");
		setLocalidad("");
		setCentro_de_salud("");
		setMedico_de_cabecera("");
		setCausa_baja("");
		setDiscapacidad("");
		setSexo("");
		setEstado_civil("");
		// Set to null as reset does, so an unchecked box and a cleaned form hold the same value.
		setPuede_firmar(null);
		setUsuarioPD("");
		setClavePD("");
	}

	/**
	 * Returned as text, not a number; validate only tests it for null or empty.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId_persona() {
		return id_persona;
	}

	public void setId_persona(String id_persona) {
		this.id_persona = id_persona;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLocalidad() {
		return localidad;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	public String getCentro_de_salud() {
		return centro_de_salud;
	}

	public void setCentro_de_salud(String centro_de_salud) {
		this.centro_de_salud = centro_de_salud;
	}

	public String getMedico_de_cabecera() {
		return medico_de_cabecera;
	}

	public void setMedico_de_cabecera(String medico_de_cabecera) {
		this.medico_de_cabecera = medico_de_cabecera;
	}

	public String getCausa_baja() {
		return causa_baja;
	}

	public void setCausa_baja(String causa_baja) {
		this.causa_baja = causa_baja;
	}

	public String getDiscapacidad() {
		return discapacidad;
	}

	public void setDiscapacidad(String discapacidad) {
		this.discapacidad = discapacidad;
	}

	public String getSexo() {
		return sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public String getEstado_civil() {
		return estado_civil;
	}

	public void setEstado_civil(String estado_civil) {
		this.estado_civil = estado_civil;
	}

	public String getPuede_firmar() {
		return puede_firmar;
	}

	public void setPuede_firmar(String puede_firmar) {
		this.puede_firmar = puede_firmar;
	}

	public String getUsuarioPD() {
		return usuarioPD;
	}

	public void setUsuarioPD(String usuarioPD) {
		this.usuarioPD = usuarioPD;
	}

	public String getClavePD() {
		return clavePD;
	}

	public void setClavePD(String clavePD) {
		this.clavePD = clavePD;
	}
}

/*
 * Holds the posted fields of a form that registers an association together with its coordinating
 * user account, and checks them before the Struts action runs. validate reads every value through
 * the getters and builds an ActionErrors keyed by property name. It also queries UsuarioDAO to
 * reject a login already held by another active user. reset fills almost every field with an empty
 * string, and validate depends on that because it calls length() and equals() on them without null
 * checks. A request carrying a "volver" parameter skips all checks and validates as clean.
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

public class AsociacionExternaForm extends ValidatorForm {

	/**
	 * Compared as a string against each matching user's id in the login check, so a user whose id
	 * string equals this value is not counted as a duplicate.
	 */
	private String id;

	private String nombre;

	private String descripcion;

	private String localidad;

	private String direccion;

	private String telefono;

	private String id_coordinador;

	/**
	 * Both dates are kept as raw strings; validate never reads them and reset never clears them,
	 * so they keep whatever value was last set.
	 */
	private String fec_alta;

	private String fec_baja;

	/**
	 * claveCoord and clave2Coord form a pair: validate requires them to be equal, so clave2Coord
	 * acts as the confirmation entry.
	 */
	private String claveCoord;
	private String clave2Coord;
	private String fecha_nacimientoCoord;
	private String nombreCoord;
	private String usuarioCoord;
	private String codigo_postalCoord;
	private String movilCoord;
	/**
	 * Neither validated nor cleared by reset.
	 */
	private String perfilCoord;
	private String emailCoord;
	private String apellido2Coord;
	private String direccionCoord;
	private String telefonoCoord;
	private String apellido1Coord;
	private String dniCoord;
	private String localidadCoord;

	private static Log logs = LogFactory.getLog(AsociacionForm.class);

	/**
	 * Returns every problem found as ActionMessages under the property they belong to; an empty
	 * result lets the submission through. Each field is checked by an if/else chain, so a field
	 * gets at most one message from its chain, and the order decides which one: a 130-character
	 * nombre reports only the length error, never the special-character one.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors mensajes = new ActionErrors();

		// A "volver" parameter skips every check and leaves the collection empty; the checks run
		// only when that parameter is absent.
		if (request.getParameter("volver") == null) {

		// The association address is optional: an empty string passes the length test and goes on
		// only to the special-character test. It must not be null, or length() throws
		// NullPointerException.
		if (getDireccion().length() > 128) {
			mensajes.add("direccion", new ActionMessage(
					"auxiliar.error.direccion.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(getDireccion()) != null) {
			mensajes.add("direccion", new ActionMessage(
					"error.caracteresespeciales"));
		}

		// Length is tested first, then emptiness, then characters, so an empty name gets the
		// empty-name message and an overlong one never reaches the character test.
		if (getNombre().length() > 128) {
			mensajes.add("nombre", new ActionMessage(
					"auxiliar.error.nombre.grande"));
		} else if (getNombre().equals("")) {
			mensajes.add("nombre", new ActionMessage(
					"auxiliar.error.nombre.vacio"));
		} else if (Validaciones.libreCaracteresEspeciales(getNombre()) != null) {
			mensajes.add("nombre", new ActionMessage(
					"error.caracteresespeciales"));
		}

		// The description allows up to 1024 characters, eight times the limit on name and address.
		if (getDescripcion().length() > 1024) {
			mensajes.add("descripcion", new ActionMessage(
					"asociacion.error.direccion.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(getDescripcion()) != null) {
			mensajes.add("descripcion", new ActionMessage(
					"error.caracteresespeciales"));
		}

		// Phone is the only association field with a null guard. An empty phone skips the format
		// test because of the equals("") guard and reaches only the special-character test.
		if (getTelefono() != null) {
			if (getTelefono().length() > 50) {
				mensajes.add("telefono", new ActionMessage(
						"auxiliar.error.telefono.grande"));
			} else if (!getTelefono().equals("")
					&& !Validaciones.esTLFValido(getTelefono())) {
				mensajes.add("telefono", new ActionMessage(
						"auxiliar.error.telefono.formato"));
			} else if (Validaciones.libreCaracteresEspeciales(getTelefono()) != null) {
				mensajes.add("telefono", new ActionMessage(
						"error.caracteresespeciales"));
			}
		}
		
		// Created before the coordinator checks because the login check further down queries it.
		UsuarioDAO usuarioDAO = new UsuarioDAO();

		/**
		 * Validaciones para el nombre.
		 */
		
		if (getNombreCoord().equals("")) {
			logs.warn("No existe nombre");
			mensajes.add("nombreCoord", new ActionMessage(
					"usuario.error.nombre.vacio"));
		} else if (getNombreCoord().length() > 50) {
			logs.warn("El nombre es demasiado grande");
			mensajes.add("nombreCoord", new ActionMessage(
					"usuario.error.nombre.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(getNombreCoord()) != null) {
			// libreCaracteresEspeciales returns null for acceptable text. Its non-null result is
			// passed as the message argument so the page can show it. It is called a second time
			// to build that argument.
			logs.warn("Contiene caracteres especiales");
			mensajes.add("nombreCoord", new ActionMessage(
					"formulario.caracteres_especiales", Validaciones
							.libreCaracteresEspeciales(getNombreCoord())));
		}

		/**
		 * Validaciones para el primer apellido.
		 */
		if (getApellido1Coord().equals("")) {
			logs.warn("No existe primer apellido");
			mensajes.add("apellido1Coord", new ActionMessage(
					"usuario.error.apellido1.vacio"));
		} else if (getApellido1Coord().length() > 50) {
			logs.warn("El primer apellido es demasiado grande");
			mensajes.add("apellido1Coord", new ActionMessage(
					"usuario.error.apellido1.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(getApellido1Coord()) != null) {
			logs.warn("Contiene caracteres especiales");
			mensajes.add("apellido1Coord", new ActionMessage(
					"formulario.caracteres_especiales", Validaciones
							.libreCaracteresEspeciales(getApellido1Coord())));
		}

		/**
		 * Validaciones para el segundo apellido.
		 */
		if (getApellido2Coord().length() > 50) {
			logs.warn("El segundo apellido es demasiado grande");
			mensajes.add("apellido2Coord", new ActionMessage(
					"usuario.error.apellido2.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(getApellido2Coord()) != null) {
			logs.warn("Contiene caracteres especiales");
			mensajes.add("apellido2Coord", new ActionMessage(
					"formulario.caracteres_especiales", Validaciones
							.libreCaracteresEspeciales(getApellido2Coord())));
		}

		/*
		 * Validaciones para el DNI.
		 */
		if (getDniCoord().equals("")) {
			logs.warn("No existe DNI");
			mensajes.add("dniCoord", new ActionMessage(
					"usuario.error.dni.formato"));
		} else if (getDniCoord().length() != 9
				|| !(Validaciones.esDniValido(getDniCoord())))
			mensajes.add("dniCoord", new ActionMessage(
					"usuario.error.dni.formato"));

		/**
		 * Validaciones del nombre de usuario.
		 */
		if (getUsuarioCoord().equals("")) {
			logs.warn("No existe nombre de usuario");
			mensajes.add("usuarioCoord", new ActionMessage(
					"usuario.error.usuario.vacio"));
		} else if (getUsuarioCoord().length() > 50) {
			logs.warn("El nombre de usuario es demasiado grande");
			mensajes.add("usuarioCoord", new ActionMessage(
					"usuario.error.usuario.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(getUsuarioCoord()) != null) {
			logs.warn("Contiene caracteres especiales");
			mensajes.add("usuarioCoord", new ActionMessage(
					"formulario.caracteres_especiales", Validaciones
							.libreCaracteresEspeciales(getUsuarioCoord())));
		} else if (usuarioDAO.findByLogin(getUsuarioCoord()).size() > 0) {
			List<Usuario> users = usuarioDAO.findByLogin(getUsuarioCoord());
			Iterator<Usuario> it = users.iterator();
			while (it.hasNext()) {
				Usuario elem = it.next();
				if (elem.getLogin().equals(getUsuarioCoord())) {
					if (!elem.getId().toString().equals(getId())) {
						if (elem.getFecBaja() == null) {
							logs.warn("El nombre de usuario ya existe");
							mensajes.add("usuarioCoord", new ActionMessage(
									"usuario.error.grabar.existe"));
						}
					}
				}
			}
		}
		
		/**
		 * Validaciones de la clave de usuario.
		 */
		if (getClaveCoord().equals("")) {
			logs.warn("No existe clave para el usuario ");
			mensajes.add("claveCoord", new ActionMessage(
					"usuario.error.clave.vacio"));
		} else if (getClaveCoord().length() > ConstantesProyecto.GLOBAL_MAX_LENGHT_KEY) {
			logs.warn("La clave del usuario es demasiado grande ");
			mensajes.add("claveCoord", new ActionMessage(
					"usuario.error.clave.grande"));
		} else if (Validaciones.libreCaracteresEspeciales(getClaveCoord()) != null) {
			logs.warn("Contiene caracteres especiales ");
			mensajes.add("claveCoord", new ActionMessage(
					"formulario.caracteres_especiales", Validaciones
							.libreCaracteresEspeciales(getClaveCoord())));
		} else if (getClaveCoord().length() < ConstantesProyecto.GLOBAL_MIN_LENGHT_KEY) {
			logs.warn("La clave es demasiado chica ");
			mensajes.add("claveCoord", new ActionMessage(
					"formulario.clave.chica", ConstantesProyecto.GLOBAL_MIN_LENGHT_KEY));
		} else if (getClaveCoord().length() > ConstantesProyecto.GLOBAL_MAX_LENGHT_KEY) {
			logs.warn("La clave es demasiado grande ");
			mensajes.add("claveCoord", new ActionMessage(
					"formulario.clave.grande", ConstantesProyecto.GLOBAL_MAX_LENGHT_KEY));
		}

		// Runs outside the chain above, so claveCoord can carry two messages, such as a too-short
		// key with a different confirmation. Two empty entries are equal, so they get only the
		// empty message.
		if (!getClaveCoord().equals(getClave2Coord())) {
			logs.warn("Confirme la clave del usuario ");
			mensajes.add("claveCoord", new ActionMessage(
					"usuario.error.clave.noconfirmada"));
		}

		/* Validaciones de la fecha */
		if (!getFecha_nacimientoCoord().equals("")) {
			if (!Validaciones.esFechaValida(getFecha_nacimientoCoord())) {
				logs
						.warn(new ActionMessage(
								"usuario.error.fechanacimiento.formato")
								.toString());
				mensajes.add("fecha_nacimientoCoord", new ActionMessage(
						"usuario.error.fechanacimiento.formato"));
			}
		}

		/* Validaciones de la direccion */
		if (getDireccionCoord().length() > 0) {
			if (getDireccionCoord().length() > 50) {
				logs.warn("La direccion del usuario es demasiado grande");
				mensajes.add("direccionCoord", new ActionMessage(
						"usuario.error.direccion.grande"));
			} else if (Validaciones.libreCaracteresEspeciales(getDireccionCoord()) != null) {
				logs.warn("Contiene caracteres especiales");
				mensajes.add("direccionCoord", new ActionMessage(
						"formulario.caracteres_especiales", Validaciones
								.libreCaracteresEspeciales(getDireccionCoord())));
			}
		}

		/**
		 * Validaciones del telefono.
		 */
		if (getTelefonoCoord().length() > 0) {
			// Phone and mobile share the 50-character cap and the same esTLFValido format test,
			// but they report under different message keys.
			if (getTelefonoCoord().length() > 50) {
				logs.warn("El telefono del usuario es demasiado grande");
				mensajes.add("telefonoCoord", new ActionMessage(
						"usuario.error.telefono.grande"));
			} else if (!Validaciones.esTLFValido(getTelefonoCoord())) {
				logs.warn("El formato de teléfono no es correcto");
				mensajes.add("telefonoCoord", new ActionMessage(
						"formulario.telefono"));
			} else if (Validaciones.libreCaracteresEspeciales(getTelefonoCoord()) != null) {
				logs.warn("Contiene caracteres especiales");
				mensajes.add("telefonoCoord", new ActionMessage(
						"formulario.caracteres_especiales", Validaciones
								.libreCaracteresEspeciales(getTelefonoCoord())));
			}
		}

		/**
		 * Validaciones del móvil.
		 */
		if (getMovilCoord().length() > 0) {
			if (getMovilCoord().length() > 50) {
				logs.warn("El movil del usuario es demasiado grande");
				mensajes.add("movilCoord", new ActionMessage(
						"usuario.error.movil.grande"));
			} else if (!Validaciones.esTLFValido(getMovilCoord())) {
				logs.warn("El formato de movil no es correcto");
				mensajes.add("movilCoord", new ActionMessage(
						"formulario.movil"));
			} else if (Validaciones.libreCaracteresEspeciales(getMovilCoord()) != null) {
				logs.warn("Contiene caracteres especiales");
				mensajes.add("movilCoord", new ActionMessage(
						"formulario.caracteres_especiales", Validaciones
								.libreCaracteresEspeciales(getMovilCoord())));
			}
		}

		// The postal code allows at most 5 characters before esCPValido is tried. "280011" has 6
		// characters, so it gets only the too-long message.
		if (getCodigo_postalCoord().length() > 0) {
			if (getCodigo_postalCoord().length() > 5) {
				logs.warn("El codigo postal es demasiado grande");
				mensajes.add("codigo_postalCoord", new ActionMessage(
						"usuario.error.codigopostal.grande"));
			} else if (!Validaciones.esCPValido(getCodigo_postalCoord())) {
				logs.warn("El formato de CP no es correcto");
				mensajes.add("codigo_postalCoord", new ActionMessage(
						"formulario.codigo_postal"));
			} else if (Validaciones
					.libreCaracteresEspeciales(getCodigo_postalCoord()) != null) {
				logs.warn("Contiene caracteres especiales");
				mensajes.add("codigo_postalCoord", new ActionMessage(
						"formulario.caracteres_especiales", Validaciones
								.libreCaracteresEspeciales(getCodigo_postalCoord())));
			}
		}

		// The email is capped at 50 characters before esEmailValido runs, so an overlong address
		// is never format-checked.
		if (getEmailCoord().length() > 0) {
			if (getEmailCoord().length() > 50) {
				logs.warn("El e-mail del usuario es demasiado grande");
				mensajes.add("emailCoord", new ActionMessage(
						"usuario.error.email.grande"));
			} else if (!Validaciones.esEmailValido(getEmailCoord())) {
				logs.warn("El formato de email no es correcto");
				mensajes.add("emailCoord", new ActionMessage(
						"formulario.email"));
			} else if (Validaciones.libreCaracteresEspeciales(getEmailCoord()) != null) {
				logs.warn("Contiene caracteres especiales");
				mensajes.add("emailCoord", new ActionMessage(
						"formulario.caracteres_especiales", Validaciones
								.libreCaracteresEspeciales(getEmailCoord())));
			}
		}

		}

		// Reached in both branches; when "volver" is present this is the empty collection created
		// at the start.
		return mensajes;

	}

	/**
	 * Struts calls reset before copying request parameters into the bean, so fields the request
	 * omits end as empty strings rather than null, which validate needs. id, localidad,
	 * id_coordinador and localidadCoord become null instead. fec_alta, fec_baja and perfilCoord
	 * keep their previous values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		setDescripcion("");
		setId(null);
		setNombre("");
		setLocalidad(null);
		setTelefono("");
		setDireccion("");
		setApellido1Coord("");
		setApellido2Coord("");
		setClave2Coord("");
		setClaveCoord("");
		setCodigo_postalCoord("");
		setDireccionCoord("");
		setDniCoord("");
		setEmailCoord("");
		setFecha_nacimientoCoord("");
		setId_coordinador(null);
		setLocalidadCoord(null);
		setMovilCoord("");
		setNombreCoord("");
		setTelefonoCoord("");
		setUsuarioCoord("");

	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getLocalidad() {
		return localidad;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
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

	public String getId_coordinador() {
		return id_coordinador;
	}

	public void setId_coordinador(String id_coordinador) {
		this.id_coordinador = id_coordinador;
	}

	public String getFec_alta() {
		return fec_alta;
	}

	public void setFec_alta(String fec_alta) {
		this.fec_alta = fec_alta;
	}

	public String getFec_baja() {
		return fec_baja;
	}

	public void setFec_baja(String fec_baja) {
		this.fec_baja = fec_baja;
	}

	public String getClaveCoord() {
		return claveCoord;
	}

	public void setClaveCoord(String claveCoord) {
		this.claveCoord = claveCoord;
	}

	public String getClave2Coord() {
		return clave2Coord;
	}

	public void setClave2Coord(String clave2Coord) {
		this.clave2Coord = clave2Coord;
	}

	/**
	 * @return the fecha_nacimientoCoord
	 */
	public String getFecha_nacimientoCoord() {
		return fecha_nacimientoCoord;
	}

	/**
	 * @param fecha_nacimientoCoord
	 *            the fecha_nacimientoCoord to set
	 */
	public void setFecha_nacimientoCoord(String fecha_nacimientoCoord) {
		this.fecha_nacimientoCoord = fecha_nacimientoCoord;
	}

	/**
	 * @return the nombreCoord
	 */
	public String getNombreCoord() {
		return nombreCoord;
	}

	/**
	 * @param nombreCoord
	 *            the nombreCoord to set
	 */
	public void setNombreCoord(String nombreCoord) {
		this.nombreCoord = nombreCoord;
	}

	/**
	 * @return the usuarioCoord
	 */
	public String getUsuarioCoord() {
		return usuarioCoord;
	}

	/**
	 * @param usuarioCoord
	 *            the usuarioCoord to set
	 */
	public void setUsuarioCoord(String usuarioCoord) {
		this.usuarioCoord = usuarioCoord;
	}

	/**
	 * @return the codigo_postalCoord
	 */
	public String getCodigo_postalCoord() {
		return codigo_postalCoord;
	}

	/**
	 * @param codigo_postalCoord
	 *            the codigo_postalCoord to set
	 */
	public void setCodigo_postalCoord(String codigo_postalCoord) {
		this.codigo_postalCoord = codigo_postalCoord;
	}

	/**
	 * @return the movilCoord
	 */
	public String getMovilCoord() {
		return movilCoord;
	}

	/**
	 * @param movilCoord
	 *            the movilCoord to set
	 */
	public void setMovilCoord(String movilCoord) {
		this.movilCoord = movilCoord;
	}

	/**
	 * @return the perfilCoord
	 */
	public String getPerfilCoord() {
		return perfilCoord;
	}

	/**
	 * @param perfilCoord
	 *            the perfilCoord to set
	 */
	public void setPerfilCoord(String perfilCoord) {
		this.perfilCoord = perfilCoord;
	}

	/**
	 * @return the emailCoord
	 */
	public String getEmailCoord() {
		return emailCoord;
	}

	/**
	 * @param emailCoord
	 *            the emailCoord to set
	 */
	public void setEmailCoord(String emailCoord) {
		this.emailCoord = emailCoord;
	}

	/**
	 * @return the apellido2Coord
	 */
	public String getApellido2Coord() {
		return apellido2Coord;
	}

	/**
	 * @param apellido2Coord
	 *            the apellido2Coord to set
	 */
	public void setApellido2Coord(String apellido2Coord) {
		this.apellido2Coord = apellido2Coord;
	}

	/**
	 * @return the direccionCoord
	 */
	public String getDireccionCoord() {
		return direccionCoord;
	}

	/**
	 * @param direccionCoord
	 *            the direccionCoord to set
	 */
	public void setDireccionCoord(String direccionCoord) {
		this.direccionCoord = direccionCoord;
	}

	/**
	 * @return the telefonoCoord
	 */
	public String getTelefonoCoord() {
		return telefonoCoord;
	}

	/**
	 * @param telefonoCoord
	 *            the telefonoCoord to set
	 */
	public void setTelefonoCoord(String telefonoCoord) {
		this.telefonoCoord = telefonoCoord;
	}

	/**
	 * @return the apellido1Coord
	 */
	public String getApellido1Coord() {
		return apellido1Coord;
	}

	/**
	 * @param apellido1Coord
	 *            the apellido1Coord to set
	 */
	public void setApellido1Coord(String apellido1Coord) {
		this.apellido1Coord = apellido1Coord;
	}

	/**
	 * @return the dniCoord
	 */
	public String getDniCoord() {
		return dniCoord;
	}

	/**
	 * @param dniCoord
	 *            the dniCoord to set
	 */
	public void setDniCoord(String dniCoord) {
		this.dniCoord = dniCoord;
	}

	/**
	 * @return the localidadCoord
	 */
	public String getLocalidadCoord() {
		return localidadCoord;
	}

	/**
	 * @param localidadCoord
	 *            the localidadCoord to set
	 */
	public void setLocalidadCoord(String localidadCoord) {
		this.localidadCoord = localidadCoord;
	}

}

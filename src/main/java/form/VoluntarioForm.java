/*
 * Holds the data of a volunteer form in Struts (personal details, an account login with two
 * password entries, and two String arrays) and checks it when the form is submitted. validate
 * returns nothing when the request carries a "volver" parameter. Otherwise it checks login and
 * passwords only while id is empty, then checks address, email, locality, name, surnames, DNI and
 * phone. Each failing rule adds one ActionMessage under that field's name. clean blanks the text
 * fields and nulls the ids, which puts the form back in the state where validate checks the
 * account fields again.
 */
package form;

import hibernate.Persona;
import hibernate.PersonaDAO;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.validator.ValidatorForm;

import util.Validaciones;

public class VoluntarioForm extends ValidatorForm {
    /**
     * Neither array is checked by validate or touched by clean; the arrays move only through their
     * own getters and setters.
     */
    private String[] PD_asignados;
    private String[] PD_no_asignados;
    private String nombre;
    private String fecha_nacimiento;
    private String apellido1;
    private String apellido2;
    private String titulacion;
    private String radio_disponible;
    private String dni;
    private String direccion;
    private String telefono;
    private String id_persona;
    private String id_asociacion;
    private String id;
    private String id_usuario;
    private String login;
    private String clave1;
    private String clave2;
    private String fec_alta_usuario;
    private String fec_baja_usuario;
    private String localidad;
    /**
     * Stays null until setCreando or clean sets it, so callers that unbox it must expect null on a
     * fresh form.
     */
    private Boolean creando;
    private String email;


    private static Log log = LogFactory.getLog( VoluntarioForm.class );

    /**
     * Builds the result by adding messages to one ActionErrors, so an empty result means every
     * check passed. Every text field it reads must be non-null, because each check calls equals()
     * or length() on it directly; clean sets them all to empty strings. Within each field the
     * checks form an else-if chain, so only the first failing rule for that field is reported.
     */
    public ActionErrors validate( ActionMapping mapping,
            HttpServletRequest request )
    {

        ActionErrors mensajes = new ActionErrors( );
        // Every user is fetched on each call, even when the id is set or "volver" is present and
        // the login scan below never runs.
        UsuarioDAO userDAO= new UsuarioDAO();
        PersonaDAO personaDAO=new PersonaDAO();
        Set<Usuario> users = new HashSet<Usuario> (0);
        users.addAll(userDAO.findAll());

        Set<Persona> personas= new HashSet<Persona> (0);
        personas.addAll(personaDAO.findAll());

  		// When the submit includes a "volver" parameter, no field is checked and the empty message
  		// set is returned.
  		if (request.getParameter("volver")==null) {
	        // Login and both passwords are validated only when id is null or an empty string; with
	        // an id set, these three fields pass through unchecked.
	        if (getId() == null || getId().toString().equals("")) {
	            // Validamos el login
	        	if (getLogin().equals("")) {
	                // An empty login stops its chain here, so the length, character and uniqueness
	                // checks are not reached.
	                mensajes.add("login", new ActionMessage(
	                        "auxiliar.error.login.vacio" ));
	            } else if (getLogin().length()>256) {
	                mensajes.add("login", new ActionMessage(
	                "auxiliar.error.login.grande" ));
	            }

	        	else if( Validaciones.libreCaracteresEspeciales(getLogin()) != null ){
	            	  // A non-null return from libreCaracteresEspeciales rejects the value, and
	            	  // that same return is passed as the message argument so it can be shown to
	            	  // the user.
	            	  log.warn("Contiene caracteres especiales");
	            	  mensajes.add("login",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getLogin())));
	        	} else if( Validaciones.libreCaracteresEspeciales(getLogin()) != null ){
	            	  log.warn("Contiene caracteres especiales");
	          	  mensajes.add("login",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getLogin())));


	        	}	        	else{
	        		// Stops at the first user whose login matches exactly (case-sensitive). A
	        		// matching user counts as a clash only if its id, as a string, differs from
	        		// id_usuario. Example: form login "ana" against a stored user with id 7 and
	        		// login "ana" is a clash unless id_usuario is "7".
	        		Boolean encontrado=false;
	        		Iterator<Usuario> it =users.iterator();
	        		while (it.hasNext() && !encontrado) {
	        			Usuario user=it.next();
	        			if (getLogin().equals(user.getLogin())&& !user.getId().toString().equals(getId_usuario())) {
	                        encontrado=true;
	        			}
	        		}
	        		if (encontrado) {
	        			mensajes.add("login", new ActionMessage(
	        			"auxiliar.error.login.existe" ));
	        		}
	        	}

	            // Validamos la clave
	            if (getClave1().equals("")) {
	                // An empty first password is reported under the "clave" key, not "clave1".
	                log.warn("Clave vacia");
	                mensajes.add("clave", new ActionMessage(
	                        "auxiliar.error.clave.vacia" ));
	            } else if (getClave1().length()>1024) {
                    // Passwords may be up to 1024 characters, four times the login limit of 256.
                    log.warn("Clave demasiado grande");
                    mensajes.add("clave", new ActionMessage(
                            "auxiliar.error.clave.grande" ));
	            }
	        	else if( Validaciones.libreCaracteresEspeciales(getClave1()) != null ){
	            	  log.warn("Contiene caracteres especiales");
	            	  mensajes.add("clave",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getClave1())));
	        	} else if( Validaciones.libreCaracteresEspeciales(getClave1()) != null ){
	            	  log.warn("Contiene caracteres especiales");
	            	  mensajes.add("clave",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getClave1())));

	        	}



	            // Validamos la segunda clave
	            if (!getClave2().equals("")&&!getClave1().equals("")&&!getClave2().equals(getClave1())) {
	                // A mismatch is reported only when both entries are non-empty. Example: clave1
	                // "abc" with clave2 "" raises no clave2 message; clave1 "abc" with clave2
	                // "abd" does.
	                log.warn("Las claves no coinciden");
	                mensajes.add("clave2", new ActionMessage(
	                        "auxiliar.error.clave.nocoincide" ));
	            }
	        }

            //*************************** DIRECCION
        	if(getDireccion().length()>50){
            // The address may be empty; it is rejected only above 50 characters or for special
            // characters.
            mensajes.add("direccion", new ActionMessage(
            "auxiliar.error.direccion.grande"));
        	}else if( Validaciones.libreCaracteresEspeciales(getDireccion()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("direccion",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getDireccion())));


        	} else if( Validaciones.libreCaracteresEspeciales(getDireccion()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("direccion",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getDireccion())));

        	}
	        //************************* EMAIL

            if(getEmail().length()>0){
            	// Checks run in order: length up to 50, then format via esEmailValido, then
            	// special characters; only the first failure is reported.
            	if (getEmail().length()>50) {
                    log.warn("El e-mail del usuario es demasiado grande");
                    mensajes.add("email", new ActionMessage("usuario.error.email.grande"));
            	}
            	else if(!Validaciones.esEmailValido(getEmail())) {
                    log.warn("El formato de email no es correcto");
                    mensajes.add("email", new ActionMessage("formulario.email"));
            	}else if( Validaciones.libreCaracteresEspeciales(getEmail()) != null ){
            	  log.warn("Contiene caracteres especiales");
            	  mensajes.add("email",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getEmail())));
            	}
            }

             if(getEmail()==null || "".equals(getEmail()) ) {
            	// An empty email gets its own message here, so the field is required even though
            	// the checks above skip empty values.
            	mensajes.add("email", new ActionMessage("recordar.email"));
            }


	        //******************************************* LOCALIDAD
	        if (getLocalidad().equals("")) {
	            // The locality must be non-empty but has no length limit and no character check.
	            mensajes.add("localidad", new ActionMessage(
	            "voluntario.localidad.vacio" ));
	        }
	        //******************************************* NOMBRE

            if(getNombre().length()>50) {
                // For the name, length is tested before emptiness. Either way, a value over 50
                // characters or an empty value is rejected before any character check runs.
                mensajes.add("nombre", new ActionMessage(
                "auxiliar.error.nombre.grande"));
            }
	        else if (getNombre().equals("")) {
                mensajes.add("nombre", new ActionMessage(
                "auxiliar.error.nombre.vacio"));

            }else if( Validaciones.libreCaracteresEspeciales(getNombre()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("nombre",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getNombre())));

        	} else if( Validaciones.libreCaracteresEspeciales(getNombre()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("nombre",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getNombre())));

        }

            //******************************************* APELLIDO1
            if (getApellido1().equals("")) {
                // The first surname is required, may be at most 50 characters, and is checked for
                // special characters last.
                mensajes.add("apellido1", new ActionMessage(
                "auxiliar.error.apellido1.vacio"));
            } else if (getApellido1().length()>50) {
                mensajes.add("apellido1", new ActionMessage(
                "auxiliar.error.apellido1.grande"));
            }
	        else if( Validaciones.libreCaracteresEspeciales(getApellido1()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("apellido1",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getApellido1())));


        	} else if( Validaciones.libreCaracteresEspeciales(getApellido1()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("apellido1",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getApellido1())));


        	}

            //******************************************* APELLIDO2

            if ((!getApellido2().equals("")&&getApellido2().length()>50)) {
                // The second surname is optional. Empty values skip the length check but still go
                // through the special-character check below.
                mensajes.add("apellido2", new ActionMessage(
                "auxiliar.error.apellido2.grande"));
            }
	        else if( Validaciones.libreCaracteresEspeciales(getApellido2()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("apellido2",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getApellido2())));
        	} else if( Validaciones.libreCaracteresEspeciales(getApellido2()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("apellido2",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getApellido2())));
        	}

            //******************************************** DNI

            if (getDni().equals("")) {
                // The DNI is required. A non-empty value must be exactly 9 characters and pass
                // esDniValido. The length test short-circuits, so esDniValido is never called on
                // an 8- or 10-character value.
                mensajes.add("dni", new ActionMessage(
                        "auxiliar.error.dni.vacio" ));
            }
            else if (getDni().length() != 9 || !Validaciones.esDniValido(getDni())) {
                mensajes.add("dni", new ActionMessage(
                        "auxiliar.error.dni.formato" ));
            }
	        else if( Validaciones.libreCaracteresEspeciales(getDni()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("dni",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getDni())));
        	}

            //******************************************** TELEFONO
	        if (getTelefono().length()>50) {
                // The phone is optional. Length over 50 is checked first, and esTLFValido runs
                // only on non-empty values.
                mensajes.add("telefono", new ActionMessage(
                        "auxiliar.error.telefono.grande" ));
            }
            else if (!getTelefono().equals("") && !Validaciones.esTLFValido(getTelefono())) {
                mensajes.add("telefono", new ActionMessage(
                        "auxiliar.error.telefono.formato" ));
            }
	        else if( Validaciones.libreCaracteresEspeciales(getTelefono()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("telefono",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getTelefono())));
        	} else if( Validaciones.libreCaracteresEspeciales(getTelefono()) != null ){
          	  log.warn("Contiene caracteres especiales");
          	  mensajes.add("telefono",  new ActionMessage("formulario.caracteres_especiales", Validaciones.libreCaracteresEspeciales(getTelefono())));
        	}

	        }
        // Reaching here with no messages added means the form is valid.
        return mensajes;

    }
    /**
     * Left empty, so values from a previous request are not cleared before the form is populated
     * again; clean is the method that blanks the fields, and only when it is called explicitly.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {

    }
    /**
     * Sets every text field that validate reads to an empty string, which keeps its equals() and
     * length() calls working. It nulls the ids and radio_disponible. The two arrays, id_asociacion
     * and both fec_*_usuario fields keep their values.
     */
    public void clean(ActionMapping mapping, HttpServletRequest request)
    {

    	this.setDireccion( "" );
        this.setNombre( "" );
        this.setApellido1( "" );
        this.setApellido2( "" );
        this.setDni( "" );
        this.setTelefono( "" );
        this.setTitulacion( "" );
        this.setLogin("");
        this.setClave1("");
        this.setClave2("");
        this.setFecha_nacimiento("");
        this.setEmail("");
        this.setLocalidad("");
        this.setCreando(false);
        // A null id makes the next validate call check login and passwords again.
        this.setId(null);
		this.setId_persona(null);
		this.setId_usuario(null);
		this.setRadio_disponible(null);
    }
	/**
	 * The array is returned as the stored reference, so changes a caller makes to its elements
	 * show up in the form.
	 */
	public String[] getPD_asignados() {
		return PD_asignados;
	}
	/**
	 * Stores the caller's array itself rather than a copy.
	 */
	public void setPD_asignados(String[] asignados) {
		PD_asignados = asignados;
	}
	public String[] getPD_no_asignados() {
		return PD_no_asignados;
	}
	public void setPD_no_asignados(String[] no_asignados) {
		PD_no_asignados = no_asignados;
	}
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public String getTitulacion() {
		return titulacion;
	}
	public void setTitulacion(String titulacion) {
		this.titulacion = titulacion;
	}
	public String getDni() {
		return dni;
	}
	public void setDni(String dni) {
		this.dni = dni;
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
	public String getRadio_disponible() {
		return radio_disponible;
	}
	public void setRadio_disponible(String radio_disponible) {
		this.radio_disponible = radio_disponible;
	}
	public String getId_persona() {
		return id_persona;
	}
	public void setId_persona(String id_persona) {
		this.id_persona = id_persona;
	}
	public String getLogin() {
		return login;
	}
	public void setLogin(String login) {
		this.login = login;
	}
	public String getClave1() {
		return clave1;
	}
	public void setClave1(String clave) {
		this.clave1 = clave;
	}
	public String getFec_alta_usuario() {
		return fec_alta_usuario;
	}
	public void setFec_alta_usuario(String fec_alta_usuario) {
		this.fec_alta_usuario = fec_alta_usuario;
	}
	public String getFec_baja_usuario() {
		return fec_baja_usuario;
	}
	public void setFec_baja_usuario(String fec_baja_usuario) {
		this.fec_baja_usuario = fec_baja_usuario;
	}
	public String getClave2() {
		return clave2;
	}
	public void setClave2(String clave2) {
		this.clave2 = clave2;
	}
	/**
	 * Whether this is null or empty decides whether validate checks the login and password fields.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * Compared as a string against each user's id during the login-uniqueness scan, so a matching
	 * user with this id is not counted as a clash.
	 */
	public String getId_usuario() {
		return id_usuario;
	}
	public void setId_usuario(String id_usuario) {
		this.id_usuario = id_usuario;
	}
	public String getLocalidad() {
		return localidad;
	}
	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}
	/**
	 * Returns the boxed value as stored, which is null until a setter or clean assigns it.
	 */
	public Boolean getCreando() {
		return creando;
	}
	public void setCreando(Boolean creando) {
		this.creando = creando;
	}
	/**
	 * Not read by validate and not reset by clean, so it keeps its value between uses of the form.
	 */
	public String getId_asociacion() {
		return id_asociacion;
	}
	public void setId_asociacion(String id_asociacion) {
		this.id_asociacion = id_asociacion;
	}
	public String getFecha_nacimiento() {
		return fecha_nacimiento;
	}
	public void setFecha_nacimiento(String fecha_nacimiento) {
		this.fecha_nacimiento = fecha_nacimiento;
	}
	/**
	 * Must be non-null before validate runs, since the email checks call length() on it first.
	 */
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
}

/*
 * Struts form bean holding an association's fields, a set of fields suffixed Coord, and two arrays
 * of volunteer identifiers; validate checks only direccion, nombre, descripcion and telefono.
 * Errors are collected into an ActionErrors keyed by property name: an empty result lets the
 * request through, while any entry sends it back with those messages. A request carrying a
 * "volver" parameter skips every check. Reset fills the four checked text fields with empty
 * strings, which meets validate's need for non-null direccion and nombre, and nulls id, localidad
 * and id_coordinador. The Coord fields, the dates and the arrays are only carried.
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

public class AsociacionForm extends ValidatorForm {
	/**
	 * Assigned and unassigned volunteer identifier arrays; no method here reads them, and reset
	 * leaves them as they were.
	 */
	private String voluntarios_asignados[];
	private String voluntarios_no_asignados[];
	//asociacion
	private String id;
	private String nombre;
	private String descripcion;
	private String localidad;
	private String direccion;
	private String telefono;
	private String id_coordinador;
	/**
	 * Both dates are kept as plain strings, with no parsing or format check in this class.
	 */
	private String fec_alta;
	private String fec_baja;
    //coordinador
	private String claveCoord;
	private String clave2Coord;
	private String fecha_nacimientoCoord;
	private String nombreCoord;
	private String usuarioCoord;
	private String codigo_postalCoord;
	private String movilCoord;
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
     * Each field yields at most one message, because its checks form an else-if chain ordered as
     * size, then emptiness or format, then special characters; separate fields are checked
     * independently, so several messages can come back together.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
    	ActionErrors mensajes= new ActionErrors();
    	// Only the presence of "volver" matters, not its value; when it is present the returned
    	// ActionErrors stays empty.
    	if(request.getParameter("volver") == null){		
			// direccion is dereferenced without a null check, so it must be non-null; the limit is
			// 128 characters, so a 129-character value gets only the size message and never
			// reaches the special-character check.
			if (this.getDireccion().length()>128)
			{
				mensajes.add("direccion",new ActionMessage("auxiliar.error.direccion.grande"));
			}
			else if (Validaciones.libreCaracteresEspeciales(this.getDireccion())!=null)
				mensajes.add("direccion",new ActionMessage("error.caracteresespeciales"));
			// nombre must also be non-null, and it is required: an empty string gets the empty
			// message, while a value longer than 128 characters gets only the size message.
			if (this.getNombre().length()>128)
			{ 
				mensajes.add("nombre",new ActionMessage("auxiliar.error.nombre.grande"));
			} 
			else if (this.getNombre().equals(""))
				mensajes.add("nombre",new ActionMessage("auxiliar.error.nombre.vacio"));
			else if (Validaciones.libreCaracteresEspeciales(this.getNombre())!=null)
				mensajes.add("nombre",new ActionMessage("error.caracteresespeciales"));
			// descripcion is optional: null skips every check; otherwise the limit is 1024
			// characters, and only a value within that limit reaches the special-character check.
			if (this.getDescripcion()!=null){
				if (this.getDescripcion().length()>1024)
					mensajes.add("descripcion",new ActionMessage("asociacion.error.direccion.grande"));
				else if (Validaciones.libreCaracteresEspeciales(this.getDescripcion())!=null)
					mensajes.add("descripcion",new ActionMessage("error.caracteresespeciales"));
			}
			// telefono is optional when null. A 60-character value stops at the size message. An
			// empty string passes the length test, skips the format test because of the equals
			// check, and goes on to the special-character check.
			if (this.getTelefono()!=null){ 
				if (this.getTelefono().length()>50){
					mensajes.add("telefono",new ActionMessage("auxiliar.error.telefono.grande"));
			    }
                else
                 if ( !this.getTelefono().equals("") && !Validaciones.esTLFValido(this.getTelefono())){
                	mensajes.add("telefono",new ActionMessage("auxiliar.error.telefono.formato"));
                 }
                else if (Validaciones.libreCaracteresEspeciales(this.getTelefono())!=null)
    				mensajes.add("telefono",new ActionMessage("error.caracteresespeciales"));
			}
    	}	
		return mensajes;
    }

    /**
     * Struts calls reset before copying request parameters in, so a field absent from the request
     * keeps these defaults; the empty strings keep validate's length calls working when those
     * parameters are missing.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    	this.setDescripcion("");
    	this.setId(null);
    	this.setNombre("");
    	this.setLocalidad(null);
    	this.setId_coordinador(null);
    	this.setTelefono("");	
    	this.setDireccion("");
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


	public String[] getVoluntarios_asignados() {
		return voluntarios_asignados;
	}


	/**
	 * The caller's array reference itself is stored, so later changes to that array show through
	 * the getter.
	 */
	public void setVoluntarios_asignados(String[] voluntarios_asignados) {
		this.voluntarios_asignados = voluntarios_asignados;
	}


	public String[] getVoluntarios_no_asignados() {
		return voluntarios_no_asignados;
	}


	public void setVoluntarios_no_asignados(String[] voluntarios_no_asignados) {
		this.voluntarios_no_asignados = voluntarios_no_asignados;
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


	public String getFecha_nacimientoCoord() {
		return fecha_nacimientoCoord;
	}


	public void setFecha_nacimientoCoord(String fecha_nacimientoCoord) {
		this.fecha_nacimientoCoord = fecha_nacimientoCoord;
	}


	public String getNombreCoord() {
		return nombreCoord;
	}


	public void setNombreCoord(String nombreCoord) {
		this.nombreCoord = nombreCoord;
	}


	public String getUsuarioCoord() {
		return usuarioCoord;
	}


	public void setUsuarioCoord(String usuarioCoord) {
		this.usuarioCoord = usuarioCoord;
	}


	public String getCodigo_postalCoord() {
		return codigo_postalCoord;
	}


	public void setCodigo_postalCoord(String codigo_postalCoord) {
		this.codigo_postalCoord = codigo_postalCoord;
	}


	public String getMovilCoord() {
		return movilCoord;
	}


	public void setMovilCoord(String movilCoord) {
		this.movilCoord = movilCoord;
	}


	public String getPerfilCoord() {
		return perfilCoord;
	}


	public void setPerfilCoord(String perfilCoord) {
		this.perfilCoord = perfilCoord;
	}


	public String getEmailCoord() {
		return emailCoord;
	}


	public void setEmailCoord(String emailCoord) {
		this.emailCoord = emailCoord;
	}


	public String getApellido2Coord() {
		return apellido2Coord;
	}


	public void setApellido2Coord(String apellido2Coord) {
		this.apellido2Coord = apellido2Coord;
	}


	public String getDireccionCoord() {
		return direccionCoord;
	}


	public void setDireccionCoord(String direccionCoord) {
		this.direccionCoord = direccionCoord;
	}


	public String getTelefonoCoord() {
		return telefonoCoord;
	}


	public void setTelefonoCoord(String telefonoCoord) {
		this.telefonoCoord = telefonoCoord;
	}


	public String getApellido1Coord() {
		return apellido1Coord;
	}


	public void setApellido1Coord(String apellido1Coord) {
		this.apellido1Coord = apellido1Coord;
	}


	public String getDniCoord() {
		return dniCoord;
	}


	public void setDniCoord(String dniCoord) {
		this.dniCoord = dniCoord;
	}


	public String getLocalidadCoord() {
		return localidadCoord;
	}


	public void setLocalidadCoord(String localidadCoord) {
		this.localidadCoord = localidadCoord;
	}
	
}

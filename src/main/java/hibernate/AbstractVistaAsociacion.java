/*
 * Plain bean for one row of an asociacion listing. It holds a VistaAsociacionId key and the
 * asociacion's own fields, its localidad as both id and name, its coordinator's id and split name,
 * and fecAlta and fecBaja. It has only an empty constructor, an id constructor and accessors, with
 * no computed members.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;

/**
 * Read-only row of vista_asociacion: an asociacion that is not de baja, with its localidad and
 * coordinator names. nombre is a property here, not on the id, because the listing filters on it.
 */
public abstract class AbstractVistaAsociacion implements Serializable {

     /**
      * Of type VistaAsociacionId, so equality of the key depends on that class, not on this one.
      */
     private VistaAsociacionId id;
     private String nombre;
     private String descripcion;
     private String direccion;
     private String telefono;
     /**
      * The localidad appears as both an Integer id and a String name, not as a Localidad object,
      * so the two can only be changed separately.
      */
     private Integer idLocalidad;
     private String localidad;
     /**
      * The coordinator is given by id plus three name strings rather than a Persona object;
      * joining them into one full name is left to callers.
      */
     private Integer idCoordinador;
     private String nombreCoordinador;
     private String apellido1Coordinador;
     /**
      * May be null or empty, as apellido2 may be in Persona.
      */
     private String apellido2Coordinador;
     /**
      * fecAlta and fecBaja are plain Dates copied into the row; nothing here relates one to the
      * other.
      */
     private Date fecAlta;
     private Date fecBaja;

    public AbstractVistaAsociacion() {
    }

    /**
     * Sets only the key; every other field stays null until its setter is called.
     */
    public AbstractVistaAsociacion(VistaAsociacionId id) {
        this.id = id;
    }
   
    public VistaAsociacionId getId() {
        return this.id;
    }
    
    public void setId(VistaAsociacionId id) {
        this.id = id;
    }
    public String getNombre() {
        return this.nombre;
    }
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    public String getDescripcion() {
        return this.descripcion;
    }
    
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    public String getDireccion() {
        return this.direccion;
    }
    
    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }
    public String getTelefono() {
        return this.telefono;
    }
    
    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
    public Integer getIdLocalidad() {
        return this.idLocalidad;
    }
    
    public void setIdLocalidad(Integer idLocalidad) {
        this.idLocalidad = idLocalidad;
    }
    public String getLocalidad() {
        return this.localidad;
    }
    
    public void setLocalidad(String localidad) {
        this.localidad = localidad;
    }
    public Integer getIdCoordinador() {
        return this.idCoordinador;
    }
    
    public void setIdCoordinador(Integer idCoordinador) {
        this.idCoordinador = idCoordinador;
    }
    public String getNombreCoordinador() {
        return this.nombreCoordinador;
    }
    
    public void setNombreCoordinador(String nombreCoordinador) {
        this.nombreCoordinador = nombreCoordinador;
    }
    public String getApellido1Coordinador() {
        return this.apellido1Coordinador;
    }
    
    public void setApellido1Coordinador(String apellido1Coordinador) {
        this.apellido1Coordinador = apellido1Coordinador;
    }
    public String getApellido2Coordinador() {
        return this.apellido2Coordinador;
    }
    
    public void setApellido2Coordinador(String apellido2Coordinador) {
        this.apellido2Coordinador = apellido2Coordinador;
    }
    public Date getFecAlta() {
        return this.fecAlta;
    }
    
    public void setFecAlta(Date fecAlta) {
        this.fecAlta = fecAlta;
    }
    /**
     * Returns whatever was stored, possibly null.
     */
    public Date getFecBaja() {
        return this.fecBaja;
    }
    
    public void setFecBaja(Date fecBaja) {
        this.fecBaja = fecBaja;
    }




}

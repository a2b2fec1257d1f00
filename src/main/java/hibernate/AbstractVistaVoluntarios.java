/*
 * Mutable holder for one row of a volunteer listing: a composite key object, the asociacion's id
 * and name, the usuario's alta and baja dates and login, personal and contact data, and an
 * availability flag. Every value is reached through a plain getter and setter pair with no checks
 * or conversion. No equals or hashCode is defined here, so instances compare by identity.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;

/**
 * Read-only row of vista_voluntarios: an auxiliar with its usuario, persona and asociacion data.
 * The properties the listings filter on live here, not on the id.
 */
public abstract class AbstractVistaVoluntarios implements Serializable {

     /**
      * Composite key object; the no-argument constructor leaves it null until setId is called.
      */
     private VistaVoluntariosId id;
     /**
      * Boxed, so it can hold null; a caller unboxing it to int must check for null first or get a
      * NullPointerException.
      */
     private Integer idAsociacion;
     /**
      * The dates are stored and returned as the same Date objects, not copies, so a change to a
      * returned Date shows in this object.
      */
     private Date fecAltaUsuario;
     private Date fecBajaUsuario;
     private String login;
     private String nombre;
     private String apellido1;
     private String apellido2;
     private String dni;
     private String telefono;
     private String movil;
     private String email;
     private String direccion;
     private String nombreAsociacion;
     /**
      * A Boolean rather than boolean, so it has three states: true, false and null, the last being
      * its value until setDisponible is called.
      */
     private Boolean disponible;

    public AbstractVistaVoluntarios() {
    }

    /**
     * Sets only the key; every other property starts null.
     */
    public AbstractVistaVoluntarios(VistaVoluntariosId id) {
        this.id = id;
    }
   
    public VistaVoluntariosId getId() {
        return this.id;
    }
    
    public void setId(VistaVoluntariosId id) {
        this.id = id;
    }
    public Integer getIdAsociacion() {
        return this.idAsociacion;
    }
    
    public void setIdAsociacion(Integer idAsociacion) {
        this.idAsociacion = idAsociacion;
    }
    public Date getFecAltaUsuario() {
        return this.fecAltaUsuario;
    }
    
    public void setFecAltaUsuario(Date fecAltaUsuario) {
        this.fecAltaUsuario = fecAltaUsuario;
    }
    public Date getFecBajaUsuario() {
        return this.fecBajaUsuario;
    }
    
    public void setFecBajaUsuario(Date fecBajaUsuario) {
        this.fecBajaUsuario = fecBajaUsuario;
    }
    public String getLogin() {
        return this.login;
    }
    
    public void setLogin(String login) {
        this.login = login;
    }
    public String getNombre() {
        return this.nombre;
    }
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    public String getApellido1() {
        return this.apellido1;
    }
    
    public void setApellido1(String apellido1) {
        this.apellido1 = apellido1;
    }
    public String getApellido2() {
        return this.apellido2;
    }
    
    public void setApellido2(String apellido2) {
        this.apellido2 = apellido2;
    }
    public String getDni() {
        return this.dni;
    }
    
    public void setDni(String dni) {
        this.dni = dni;
    }
    public String getTelefono() {
        return this.telefono;
    }
    
    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
    public String getMovil() {
        return this.movil;
    }
    
    public void setMovil(String movil) {
        this.movil = movil;
    }
    public String getEmail() {
        return this.email;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    public String getDireccion() {
        return this.direccion;
    }
    
    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }
    public String getNombreAsociacion() {
        return this.nombreAsociacion;
    }
    
    public void setNombreAsociacion(String nombreAsociacion) {
        this.nombreAsociacion = nombreAsociacion;
    }
    public Boolean getDisponible() {
        return this.disponible;
    }
    
    public void setDisponible(Boolean disponible) {
        this.disponible = disponible;
    }




}

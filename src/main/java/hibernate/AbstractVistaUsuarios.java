/*
 * Plain mutable holder for one row of a read-only listing: a composite key object plus personal
 * data, a perfil name and the alta and baja dates, each reached through a getter and setter pair
 * with no checks. It keeps Object's equals and hashCode, so two instances are equal only when they
 * are the same object; any value identity has to come from the key held in id.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;

/**
 * Read-only row of vista_usuarios: a usuario with its persona data and perfil nombre. login is a
 * property here, not on the id, because the listing filters on it.
 */
public abstract class AbstractVistaUsuarios implements Serializable {

     /**
      * Composite key object; the no-argument constructor leaves it null until setId is called.
      */
     private VistaUsuariosId id;
     private String login;
     private String nombre;
     private String apellido1;
     private String apellido2;
     private String dni;
     private String email;
     private String telefono;
     private String perfil;
     /**
      * Both dates are stored and returned as the very Date objects passed in, with no copy, so
      * changing a returned Date changes this row's value.
      */
     private Date fecAlta;
     private Date fecBaja;

    public AbstractVistaUsuarios() {
    }

    public AbstractVistaUsuarios(VistaUsuariosId id) {
        this.id = id;
    }
   
    public VistaUsuariosId getId() {
        return this.id;
    }
    
    public void setId(VistaUsuariosId id) {
        this.id = id;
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
    public String getEmail() {
        return this.email;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    public String getTelefono() {
        return this.telefono;
    }
    
    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
    public String getPerfil() {
        return this.perfil;
    }
    
    public void setPerfil(String perfil) {
        this.perfil = perfil;
    }
    public Date getFecAlta() {
        return this.fecAlta;
    }
    
    public void setFecAlta(Date fecAlta) {
        this.fecAlta = fecAlta;
    }
    public Date getFecBaja() {
        return this.fecBaja;
    }
    
    public void setFecBaja(Date fecBaja) {
        this.fecBaja = fecBaja;
    }




}

/*
 * Plain holder of an asociacion's state, with a getter and a setter for each field and three
 * constructors: empty, id only, and one that takes every field. The two sets are raw. The full
 * constructor and the setters store the set they are given, null included, and the getters return
 * that same set object, so changes made through a returned set change this instance.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for an asociacion: its coordinator Persona, its Localidad, the contact data and the
 * fecAlta/fecBaja dates. fecBaja set means the asociacion is de baja. Both sets start empty.
 */
public abstract class AbstractAsociacion implements Serializable {

     /**
      * Assigned only by the constructors and setId; null until then.
      */
     private Integer id;
     private Persona persona;
     private Localidad localidad;
     private String nombre;
     private String descripcion;
     private String direccion;
     private String telefono;
     private Date fecAlta;
     private Date fecBaja;
     /**
      * Initial capacity 0; the set grows when the first element is added.
      */
     private Set personaDependientes = new HashSet(0);
     private Set auxiliars = new HashSet(0);

    public AbstractAsociacion() {
    }

	/**
	 * Every other field stays null except the two sets, which keep their empty defaults.
	 */
	public AbstractAsociacion(Integer id) {
       this.id = id;
    }

    /**
     * The sets passed here replace the defaults instead of being copied into them, so a null
     * argument leaves that set null.
     */
    public AbstractAsociacion(Integer id, Persona persona, Localidad localidad, String nombre, String descripcion, String direccion, String telefono, Date fecAlta, Date fecBaja, Set personaDependientes, Set auxiliars) {
       this.id = id;
       this.persona = persona;
       this.localidad = localidad;
       this.nombre = nombre;
       this.descripcion = descripcion;
       this.direccion = direccion;
       this.telefono = telefono;
       this.fecAlta = fecAlta;
       this.fecBaja = fecBaja;
       this.personaDependientes = personaDependientes;
       this.auxiliars = auxiliars;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Persona getPersona() {
        return this.persona;
    }
    
    public void setPersona(Persona persona) {
        this.persona = persona;
    }
    public Localidad getLocalidad() {
        return this.localidad;
    }
    
    public void setLocalidad(Localidad localidad) {
        this.localidad = localidad;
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
    /**
     * Returns the stored set itself, not a copy.
     */
    public Set getPersonaDependientes() {
        return this.personaDependientes;
    }
    
    public void setPersonaDependientes(Set personaDependientes) {
        this.personaDependientes = personaDependientes;
    }
    public Set getAuxiliars() {
        return this.auxiliars;
    }
    
    public void setAuxiliars(Set auxiliars) {
        this.auxiliars = auxiliars;
    }




}

/*
 * Plain bean for a persona: an Integer id, its Localidad, name and contact strings, three dates, a
 * dni string, and two raw Sets of linked rows. The only computed member, getNombre_apellidos,
 * joins nombre and the apellidos through the getters. Everything else is direct field access with
 * no validation.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for a persona: personal and contact data, its Localidad and the fechaAlta/
 * fechaBaja dates. Both sets start empty.
 */
public abstract class AbstractPersona implements Serializable {

     private Integer id;
     /**
      * Holds the Localidad object itself; null until set by setLocalidad or the full constructor.
      */
     private Localidad localidad;
     private String nombre;
     private String apellido1;
     private String apellido2;
     private String direccion;
     private String telefono;
     private String movil;
     private String codigoPostal;
     private String email;
     /**
      * Three separate Dates; nothing here keeps fechaBaja after fechaAlta or checks
      * fechaNacimiento against either.
      */
     private Date fechaNacimiento;
     private Date fechaAlta;
     private Date fechaBaja;
     private String dni;
     /**
      * Both sets start as empty HashSets so the getters are non-null for beans made by the
      * no-argument or id constructor.
      */
     private Set personaDependientes = new HashSet(0);
     private Set usuarios = new HashSet(0);

    public AbstractPersona() {
    }

	/**
	 * Only the id is filled; every other scalar field stays null and both sets stay empty.
	 */
	public AbstractPersona(Integer id) {
       this.id = id;
    }

    /**
     * Takes sixteen arguments, many of them adjacent Strings, so swapping two of them, for example
     * telefono and movil, compiles and silently stores the values in the wrong fields.
     */
    public AbstractPersona(Integer id, Localidad localidad, String nombre, String apellido1, String apellido2, String direccion, String telefono, String movil, String codigoPostal, String email, Date fechaNacimiento, Date fechaAlta, Date fechaBaja, String dni, Set personaDependientes, Set usuarios) {
       this.id = id;
       this.localidad = localidad;
       this.nombre = nombre;
       this.apellido1 = apellido1;
       this.apellido2 = apellido2;
       this.direccion = direccion;
       this.telefono = telefono;
       this.movil = movil;
       this.codigoPostal = codigoPostal;
       this.email = email;
       this.fechaNacimiento = fechaNacimiento;
       this.fechaAlta = fechaAlta;
       this.fechaBaja = fechaBaja;
       this.dni = dni;
       // Keeps the caller's set references, not copies; null is stored as given.
       this.personaDependientes = personaDependientes;
       this.usuarios = usuarios;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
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
    public String getMovil() {
        return this.movil;
    }
    
    public void setMovil(String movil) {
        this.movil = movil;
    }
    public String getCodigoPostal() {
        return this.codigoPostal;
    }
    
    public void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }
    public String getEmail() {
        return this.email;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    public Date getFechaNacimiento() {
        return this.fechaNacimiento;
    }
    
    public void setFechaNacimiento(Date fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }
    public Date getFechaAlta() {
        return this.fechaAlta;
    }
    
    public void setFechaAlta(Date fechaAlta) {
        this.fechaAlta = fechaAlta;
    }
    public Date getFechaBaja() {
        return this.fechaBaja;
    }
    
    public void setFechaBaja(Date fechaBaja) {
        this.fechaBaja = fechaBaja;
    }
    public String getDni() {
        return this.dni;
    }
    
    public void setDni(String dni) {
        this.dni = dni;
    }
    /**
     * Returns the live set, so adding to it changes this persona.
     */
    public Set getPersonaDependientes() {
        return this.personaDependientes;
    }
    
    public void setPersonaDependientes(Set personaDependientes) {
        this.personaDependientes = personaDependientes;
    }
    public Set getUsuarios() {
        return this.usuarios;
    }
    
    public void setUsuarios(Set usuarios) {
        this.usuarios = usuarios;
    }

    /**
     * Built from nombre, apellido1 and apellido2 on every call, as AbstractVistaPd does. apellido2
     * is added only when it is non-null and non-empty.
     */
    public String getNombre_apellidos() {
        // The check reads apellido2 through the getter twice, so a subclass override is honoured,
        // and it treats both null and "" as absent. For nombre "Ana", apellido1 "Ruiz" and
        // apellido2 "", the result is "Ana Ruiz"; with apellido2 "Gil", it is "Ana Ruiz Gil". A
        // blank " " is not caught and yields "Ana Ruiz  ".
        if(getApellido2()!=null && !getApellido2().equals("")){
            return getNombre()+" "+getApellido1()+" "+getApellido2();
        }else{
            // String concatenation turns a null nombre or apellido1 into the text "null", so
            // nombre "Ana" with a null apellido1 gives "Ana null".
            return getNombre()+" "+getApellido1();
        }
    }




}

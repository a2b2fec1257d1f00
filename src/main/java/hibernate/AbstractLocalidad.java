/*
 * Abstract serializable bean pairing an Integer id and a name with two raw-typed sets of related
 * objects, each exposed through a plain getter and setter.
 */
package hibernate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractLocalidad implements Serializable {

     private Integer id;
     private String nombre;
     /**
      * Both sets start as empty HashSets, but the four-argument constructor and the setters
      * overwrite them with the given reference, which may be null, and the getters return that
      * same live set.
      */
     private Set personas = new HashSet(0);
     private Set asociacions = new HashSet(0);

    public AbstractLocalidad() {
    }

	public AbstractLocalidad(Integer id) {
        this.id = id;
    }
    public AbstractLocalidad(Integer id, String nombre, Set personas, Set asociacions) {
       this.id = id;
       this.nombre = nombre;
       this.personas = personas;
       this.asociacions = asociacions;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public String getNombre() {
        return this.nombre;
    }
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    public Set getPersonas() {
        return this.personas;
    }
    
    public void setPersonas(Set personas) {
        this.personas = personas;
    }
    public Set getAsociacions() {
        return this.asociacions;
    }
    
    public void setAsociacions(Set asociacions) {
        this.asociacions = asociacions;
    }




}

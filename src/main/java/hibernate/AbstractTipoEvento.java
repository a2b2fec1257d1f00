/*
 * Plain bean for a tipo de evento: an Integer id, a descripcion, and a raw Set of its subtipos. It
 * has only constructors and accessors.
 */
package hibernate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for a tipo de evento and its subtipos. The set starts empty.
 */
public abstract class AbstractTipoEvento implements Serializable {

     private Integer id;
     private String descripcion;
     /**
      * Empty HashSet at start so the getter is non-null for beans made by the no-argument or id
      * constructor.
      */
     private Set subtipoEventos = new HashSet(0);

    public AbstractTipoEvento() {
    }

	/**
	 * Sets only the id; descripcion stays null.
	 */
	public AbstractTipoEvento(Integer id) {
       this.id = id;
    }

    public AbstractTipoEvento(Integer id, String descripcion, Set subtipoEventos) {
       this.id = id;
       this.descripcion = descripcion;
       // Keeps the caller's set reference, not a copy; null is stored as given.
       this.subtipoEventos = subtipoEventos;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public String getDescripcion() {
        return this.descripcion;
    }
    
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    /**
     * Returns the live set; adding a subtipo here does not set that subtipo's tipoEvento field.
     */
    public Set getSubtipoEventos() {
        return this.subtipoEventos;
    }
    
    public void setSubtipoEventos(Set subtipoEventos) {
        this.subtipoEventos = subtipoEventos;
    }




}

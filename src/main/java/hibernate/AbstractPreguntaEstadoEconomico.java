/*
 * Plain bean for one pregunta row: an Integer id, a descripcion, and a raw Set of answer rows
 * linked to it. It has only constructors and accessors, and the set starts empty rather than null.
 */
package hibernate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for one pregunta of the estado economico cuestionario. The ids run 1..N and are used as
 * array positions (id - 1) by the cuestionario pages.
 */
public abstract class AbstractPreguntaEstadoEconomico implements Serializable {

     private Integer id;
     private String descripcion;
     /**
      * An empty HashSet at construction so callers using the no-argument or id constructor can add
      * answers without a null check.
      */
     private Set respuestaEstadoEconomicos = new HashSet(0);

    public AbstractPreguntaEstadoEconomico() {
    }

	/**
	 * Sets only the id; descripcion stays null.
	 */
	public AbstractPreguntaEstadoEconomico(Integer id) {
       this.id = id;
    }

    public AbstractPreguntaEstadoEconomico(Integer id, String descripcion, Set respuestaEstadoEconomicos) {
       this.id = id;
       this.descripcion = descripcion;
       // Stores the caller's set reference, not a copy; a null argument replaces the empty
       // default.
       this.respuestaEstadoEconomicos = respuestaEstadoEconomicos;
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
     * Returns the live set, so changes made through it affect this pregunta.
     */
    public Set getRespuestaEstadoEconomicos() {
        return this.respuestaEstadoEconomicos;
    }
    
    public void setRespuestaEstadoEconomicos(Set respuestaEstadoEconomicos) {
        this.respuestaEstadoEconomicos = respuestaEstadoEconomicos;
    }




}

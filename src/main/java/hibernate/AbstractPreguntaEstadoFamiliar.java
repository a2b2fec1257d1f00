/*
 * Plain bean for one pregunta row: an Integer id, a descripcion, and a raw Set of answer rows
 * linked to it. The class only stores and returns these values, with no validation.
 */
package hibernate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for one pregunta of the estado familiar cuestionario. The ids run 1..N and are used as
 * array positions (id - 1) by the cuestionario pages.
 */
public abstract class AbstractPreguntaEstadoFamiliar implements Serializable {

     private Integer id;
     private String descripcion;
     /**
      * Begins as an empty HashSet, so the getter is non-null until a constructor or setter
      * supplies something else.
      */
     private Set respuestaEstadoFamiliars = new HashSet(0);

    public AbstractPreguntaEstadoFamiliar() {
    }

	/**
	 * Only the id is set; descripcion is left null.
	 */
	public AbstractPreguntaEstadoFamiliar(Integer id) {
       this.id = id;
    }

    public AbstractPreguntaEstadoFamiliar(Integer id, String descripcion, Set respuestaEstadoFamiliars) {
       this.id = id;
       this.descripcion = descripcion;
       // Keeps the given reference itself, so later edits to that set appear here too.
       this.respuestaEstadoFamiliars = respuestaEstadoFamiliars;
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
    public Set getRespuestaEstadoFamiliars() {
        return this.respuestaEstadoFamiliars;
    }
    
    /**
     * Replaces the whole reference; passing null makes the getter return null.
     */
    public void setRespuestaEstadoFamiliars(Set respuestaEstadoFamiliars) {
        this.respuestaEstadoFamiliars = respuestaEstadoFamiliars;
    }




}

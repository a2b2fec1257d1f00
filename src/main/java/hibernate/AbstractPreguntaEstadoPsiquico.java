/*
 * Plain bean for one pregunta row: an Integer id, a descripcion, and a raw Set of answer rows
 * linked to it. It offers three constructors and accessors and nothing else.
 */
package hibernate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for one pregunta of the estado psiquico cuestionario. The ids run 1..N and are used as
 * array positions (id - 1) by the cuestionario pages.
 */
public abstract class AbstractPreguntaEstadoPsiquico implements Serializable {

     private Integer id;
     private String descripcion;
     /**
      * Starts empty, not null, so code using the shorter constructors can iterate or add to it
      * directly.
      */
     private Set respuestaEstadoPsiquicos = new HashSet(0);

    public AbstractPreguntaEstadoPsiquico() {
    }

	/**
	 * Fills only the id; descripcion stays null until set.
	 */
	public AbstractPreguntaEstadoPsiquico(Integer id) {
       this.id = id;
    }

    public AbstractPreguntaEstadoPsiquico(Integer id, String descripcion, Set respuestaEstadoPsiquicos) {
       this.id = id;
       this.descripcion = descripcion;
       // Stores the caller's set as is; null arguments are kept.
       this.respuestaEstadoPsiquicos = respuestaEstadoPsiquicos;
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
     * Returns the live set, so adding or removing through it changes this pregunta.
     */
    public Set getRespuestaEstadoPsiquicos() {
        return this.respuestaEstadoPsiquicos;
    }
    
    public void setRespuestaEstadoPsiquicos(Set respuestaEstadoPsiquicos) {
        this.respuestaEstadoPsiquicos = respuestaEstadoPsiquicos;
    }




}

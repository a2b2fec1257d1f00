package hibernate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for one pregunta of the estado fisico cuestionario. The ids run 1..N and are used as
 * array positions (id - 1) by the cuestionario pages.
 */
public abstract class AbstractPreguntaEstadoFisico implements Serializable {

     private Integer id;
     private String descripcion;
     private Set respuestaEstadoFisicos = new HashSet(0);

    public AbstractPreguntaEstadoFisico() {
    }

	public AbstractPreguntaEstadoFisico(Integer id) {
       this.id = id;
    }

    public AbstractPreguntaEstadoFisico(Integer id, String descripcion, Set respuestaEstadoFisicos) {
       this.id = id;
       this.descripcion = descripcion;
       this.respuestaEstadoFisicos = respuestaEstadoFisicos;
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
    public Set getRespuestaEstadoFisicos() {
        return this.respuestaEstadoFisicos;
    }
    
    public void setRespuestaEstadoFisicos(Set respuestaEstadoFisicos) {
        this.respuestaEstadoFisicos = respuestaEstadoFisicos;
    }




}

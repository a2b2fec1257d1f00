/*
 * Holds one scored answer by joining a PreguntaEstadoFamiliar and a CuestionarioEstadoFamiliar
 * with an Integer score, on an abstract serializable bean whose fields are set only by
 * constructors and plain setters.
 */
package hibernate;

import java.io.Serializable;

public abstract class AbstractRespuestaEstadoFamiliar implements Serializable {

     private Integer id;
     /**
      * Only references are stored; nothing here ties the question to the questionnaire or stops
      * both from being null.
      */
     private PreguntaEstadoFamiliar preguntaEstadoFamiliar;
     private CuestionarioEstadoFamiliar cuestionarioEstadoFamiliar;
     /**
      * Stored exactly as passed with no range applied, and an answer built by either of the first
      * two constructors has a null score until setPuntuacion is called.
      */
     private Integer puntuacion;

    public AbstractRespuestaEstadoFamiliar() {
    }

	public AbstractRespuestaEstadoFamiliar(Integer id) {
        this.id = id;
    }
    public AbstractRespuestaEstadoFamiliar(Integer id, PreguntaEstadoFamiliar preguntaEstadoFamiliar, CuestionarioEstadoFamiliar cuestionarioEstadoFamiliar, Integer puntuacion) {
       this.id = id;
       this.preguntaEstadoFamiliar = preguntaEstadoFamiliar;
       this.cuestionarioEstadoFamiliar = cuestionarioEstadoFamiliar;
       this.puntuacion = puntuacion;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public PreguntaEstadoFamiliar getPreguntaEstadoFamiliar() {
        return this.preguntaEstadoFamiliar;
    }
    
    public void setPreguntaEstadoFamiliar(PreguntaEstadoFamiliar preguntaEstadoFamiliar) {
        this.preguntaEstadoFamiliar = preguntaEstadoFamiliar;
    }
    public CuestionarioEstadoFamiliar getCuestionarioEstadoFamiliar() {
        return this.cuestionarioEstadoFamiliar;
    }
    
    public void setCuestionarioEstadoFamiliar(CuestionarioEstadoFamiliar cuestionarioEstadoFamiliar) {
        this.cuestionarioEstadoFamiliar = cuestionarioEstadoFamiliar;
    }
    public Integer getPuntuacion() {
        return this.puntuacion;
    }
    
    public void setPuntuacion(Integer puntuacion) {
        this.puntuacion = puntuacion;
    }




}

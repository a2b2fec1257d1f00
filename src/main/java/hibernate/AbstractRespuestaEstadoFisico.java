/*
 * Holds one scored answer by joining a PreguntaEstadoFisico and a CuestionarioEstadoFisico with an
 * Integer score, each kept in its own field of this abstract serializable bean behind a getter and
 * setter.
 */
package hibernate;

import java.io.Serializable;

public abstract class AbstractRespuestaEstadoFisico implements Serializable {

     private Integer id;
     /**
      * The question and questionnaire references are independent; replacing one through its setter
      * leaves the other unchanged.
      */
     private PreguntaEstadoFisico preguntaEstadoFisico;
     private CuestionarioEstadoFisico cuestionarioEstadoFisico;
     /**
      * Integer wrapper with no default, so the score is null until set, and unboxing it into an
      * int in that state throws a NullPointerException.
      */
     private Integer puntuacion;

    public AbstractRespuestaEstadoFisico() {
    }

	public AbstractRespuestaEstadoFisico(Integer id) {
        this.id = id;
    }
    public AbstractRespuestaEstadoFisico(Integer id, PreguntaEstadoFisico preguntaEstadoFisico, CuestionarioEstadoFisico cuestionarioEstadoFisico, Integer puntuacion) {
       this.id = id;
       this.preguntaEstadoFisico = preguntaEstadoFisico;
       this.cuestionarioEstadoFisico = cuestionarioEstadoFisico;
       this.puntuacion = puntuacion;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public PreguntaEstadoFisico getPreguntaEstadoFisico() {
        return this.preguntaEstadoFisico;
    }
    
    public void setPreguntaEstadoFisico(PreguntaEstadoFisico preguntaEstadoFisico) {
        this.preguntaEstadoFisico = preguntaEstadoFisico;
    }
    public CuestionarioEstadoFisico getCuestionarioEstadoFisico() {
        return this.cuestionarioEstadoFisico;
    }
    
    public void setCuestionarioEstadoFisico(CuestionarioEstadoFisico cuestionarioEstadoFisico) {
        this.cuestionarioEstadoFisico = cuestionarioEstadoFisico;
    }
    public Integer getPuntuacion() {
        return this.puntuacion;
    }
    
    public void setPuntuacion(Integer puntuacion) {
        this.puntuacion = puntuacion;
    }




}

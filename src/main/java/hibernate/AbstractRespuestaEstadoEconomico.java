/*
 * Holds one scored answer by joining a PreguntaEstadoEconomico and a CuestionarioEstadoEconomico
 * with an Integer score, each read and replaced through a plain getter and setter on this abstract
 * serializable bean.
 */
package hibernate;

import java.io.Serializable;

public abstract class AbstractRespuestaEstadoEconomico implements Serializable {

     private Integer id;
     /**
      * Each answer refers to one question and one questionnaire; this class holds only these two
      * references and does not check that they belong together.
      */
     private PreguntaEstadoEconomico preguntaEstadoEconomico;
     private CuestionarioEstadoEconomico cuestionarioEstadoEconomico;
     /**
      * Integer wrapper, so the score may be null; code that sums several answers has to handle
      * null, since no default is set here.
      */
     private Integer puntuacion;

    public AbstractRespuestaEstadoEconomico() {
    }

	public AbstractRespuestaEstadoEconomico(Integer id) {
        this.id = id;
    }
    public AbstractRespuestaEstadoEconomico(Integer id, PreguntaEstadoEconomico preguntaEstadoEconomico, CuestionarioEstadoEconomico cuestionarioEstadoEconomico, Integer puntuacion) {
       this.id = id;
       this.preguntaEstadoEconomico = preguntaEstadoEconomico;
       this.cuestionarioEstadoEconomico = cuestionarioEstadoEconomico;
       this.puntuacion = puntuacion;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public PreguntaEstadoEconomico getPreguntaEstadoEconomico() {
        return this.preguntaEstadoEconomico;
    }
    
    public void setPreguntaEstadoEconomico(PreguntaEstadoEconomico preguntaEstadoEconomico) {
        this.preguntaEstadoEconomico = preguntaEstadoEconomico;
    }
    public CuestionarioEstadoEconomico getCuestionarioEstadoEconomico() {
        return this.cuestionarioEstadoEconomico;
    }
    
    public void setCuestionarioEstadoEconomico(CuestionarioEstadoEconomico cuestionarioEstadoEconomico) {
        this.cuestionarioEstadoEconomico = cuestionarioEstadoEconomico;
    }
    public Integer getPuntuacion() {
        return this.puntuacion;
    }
    
    public void setPuntuacion(Integer puntuacion) {
        this.puntuacion = puntuacion;
    }




}

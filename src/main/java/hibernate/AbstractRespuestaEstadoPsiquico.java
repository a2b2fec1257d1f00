/*
 * Holds one scored answer by joining a PreguntaEstadoPsiquico and a CuestionarioEstadoPsiquico
 * with an Integer score, read and written only through plain getters and setters on this abstract
 * serializable bean.
 */
package hibernate;

import java.io.Serializable;

public abstract class AbstractRespuestaEstadoPsiquico implements Serializable {

     private Integer id;
     /**
      * Holds references only; the setters do not check that the question belongs to the
      * questionnaire they are paired with.
      */
     private PreguntaEstadoPsiquico preguntaEstadoPsiquico;
     private CuestionarioEstadoPsiquico cuestionarioEstadoPsiquico;
     /**
      * May be null and is stored unchanged, so any total built from these answers has to skip or
      * default null scores.
      */
     private Integer puntuacion;

    public AbstractRespuestaEstadoPsiquico() {
    }

	public AbstractRespuestaEstadoPsiquico(Integer id) {
        this.id = id;
    }
    public AbstractRespuestaEstadoPsiquico(Integer id, PreguntaEstadoPsiquico preguntaEstadoPsiquico, CuestionarioEstadoPsiquico cuestionarioEstadoPsiquico, Integer puntuacion) {
       this.id = id;
       this.preguntaEstadoPsiquico = preguntaEstadoPsiquico;
       this.cuestionarioEstadoPsiquico = cuestionarioEstadoPsiquico;
       this.puntuacion = puntuacion;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public PreguntaEstadoPsiquico getPreguntaEstadoPsiquico() {
        return this.preguntaEstadoPsiquico;
    }
    
    public void setPreguntaEstadoPsiquico(PreguntaEstadoPsiquico preguntaEstadoPsiquico) {
        this.preguntaEstadoPsiquico = preguntaEstadoPsiquico;
    }
    public CuestionarioEstadoPsiquico getCuestionarioEstadoPsiquico() {
        return this.cuestionarioEstadoPsiquico;
    }
    
    public void setCuestionarioEstadoPsiquico(CuestionarioEstadoPsiquico cuestionarioEstadoPsiquico) {
        this.cuestionarioEstadoPsiquico = cuestionarioEstadoPsiquico;
    }
    public Integer getPuntuacion() {
        return this.puntuacion;
    }
    
    public void setPuntuacion(Integer puntuacion) {
        this.puntuacion = puntuacion;
    }




}

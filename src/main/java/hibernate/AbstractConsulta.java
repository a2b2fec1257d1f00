/*
 * Holds one record linking a PersonaDependiente and an Auxiliar to a question text, its answer
 * text and two dates, as an abstract serializable bean with one getter and one setter per field.
 * Only subclasses can be instantiated, and each constructor just assigns fields without checks, so
 * any field may be null.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;

public abstract class AbstractConsulta implements Serializable {

     /**
      * Wrapper Integer rather than int, so an instance made with the no-argument constructor has a
      * null id until one is set.
      */
     private Integer id;
     private PersonaDependiente personaDependiente;
     private Auxiliar auxiliar;
     private String pregunta;
     private String respuesta;
     /**
      * Date is mutable and the getters and setters pass the same instance, so changing a returned
      * Date changes this object's value too.
      */
     private Date fecAlta;
     private Date fecRespuesta;

    public AbstractConsulta() {
    }

	public AbstractConsulta(Integer id) {
        this.id = id;
    }
    public AbstractConsulta(Integer id, PersonaDependiente personaDependiente, Auxiliar auxiliar, String pregunta, String respuesta, Date fecAlta, Date fecRespuesta) {
       this.id = id;
       this.personaDependiente = personaDependiente;
       this.auxiliar = auxiliar;
       this.pregunta = pregunta;
       this.respuesta = respuesta;
       this.fecAlta = fecAlta;
       this.fecRespuesta = fecRespuesta;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public PersonaDependiente getPersonaDependiente() {
        return this.personaDependiente;
    }
    
    public void setPersonaDependiente(PersonaDependiente personaDependiente) {
        this.personaDependiente = personaDependiente;
    }
    public Auxiliar getAuxiliar() {
        return this.auxiliar;
    }
    
    public void setAuxiliar(Auxiliar auxiliar) {
        this.auxiliar = auxiliar;
    }
    public String getPregunta() {
        return this.pregunta;
    }
    
    public void setPregunta(String pregunta) {
        this.pregunta = pregunta;
    }
    public String getRespuesta() {
        return this.respuesta;
    }
    
    public void setRespuesta(String respuesta) {
        this.respuesta = respuesta;
    }
    public Date getFecAlta() {
        return this.fecAlta;
    }
    
    public void setFecAlta(Date fecAlta) {
        this.fecAlta = fecAlta;
    }
    public Date getFecRespuesta() {
        return this.fecRespuesta;
    }
    
    public void setFecRespuesta(Date fecRespuesta) {
        this.fecRespuesta = fecRespuesta;
    }




}

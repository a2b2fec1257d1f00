package hibernate;

import java.io.Serializable;

/**
 * Base state for an hora. Consecutive ids are one hour apart, so the hours of a servicio are
 * the end id minus the start id.
 */
public abstract class AbstractHora implements Serializable {

     private Integer id;
     private String intervalo;

    public AbstractHora() {
    }

	public AbstractHora(Integer id) {
       this.id = id;
    }

    public AbstractHora(Integer id, String intervalo) {
       this.id = id;
       this.intervalo = intervalo;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public String getIntervalo() {
        return this.intervalo;
    }
    
    public void setIntervalo(String intervalo) {
        this.intervalo = intervalo;
    }




}

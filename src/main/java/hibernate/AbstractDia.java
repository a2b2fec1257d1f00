/*
 * Plain bean for a dia row: an Integer id and a descripcion string, each with a getter and setter.
 */
package hibernate;

import java.io.Serializable;

/**
 * Base state for a dia of the week: 1 Lunes to 5 Viernes.
 */
public abstract class AbstractDia implements Serializable {

     private Integer id;
     private String descripcion;

    public AbstractDia() {
    }

	/**
	 * Leaves descripcion null until setDescripcion or the two-argument constructor fills it.
	 */
	public AbstractDia(Integer id) {
       this.id = id;
    }

    public AbstractDia(Integer id, String descripcion) {
       this.id = id;
       this.descripcion = descripcion;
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




}

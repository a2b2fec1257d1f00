/*
 * Plain holder of an auxiliar's state, with a getter and a setter for each field and three
 * constructors: empty, id only, and one taking every field.
 */
package hibernate;

import java.io.Serializable;

/**
 * Base state for an auxiliar (volunteer): its Usuario, the Asociacion it works for (null while
 * unassigned) and whether it is disponible.
 */
public abstract class AbstractAuxiliar implements Serializable {

     private Integer id;
     private Usuario usuario;
     private Asociacion asociacion;
     /**
      * A Boolean object, so it can be null as well as true or false; callers that unbox it must
      * allow for null.
      */
     private Boolean disponible;

    public AbstractAuxiliar() {
    }

	/**
	 * Leaves usuario, asociacion and disponible null.
	 */
	public AbstractAuxiliar(Integer id) {
       this.id = id;
    }

    public AbstractAuxiliar(Integer id, Usuario usuario, Asociacion asociacion, Boolean disponible) {
       this.id = id;
       this.usuario = usuario;
       this.asociacion = asociacion;
       this.disponible = disponible;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Usuario getUsuario() {
        return this.usuario;
    }
    
    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }
    public Asociacion getAsociacion() {
        return this.asociacion;
    }
    
    public void setAsociacion(Asociacion asociacion) {
        this.asociacion = asociacion;
    }
    public Boolean getDisponible() {
        return this.disponible;
    }
    
    public void setDisponible(Boolean disponible) {
        this.disponible = disponible;
    }




}

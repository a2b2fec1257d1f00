/*
 * Plain bean for a subtipo de evento: an Integer id, a descripcion, and a reference to its parent
 * TipoEvento. It holds no collection of its own.
 */
package hibernate;

import java.io.Serializable;

/**
 * Base state for a subtipo de evento, which belongs to one TipoEvento.
 */
public abstract class AbstractSubtipoEvento implements Serializable {

     private Integer id;
     /**
      * Holds the parent TipoEvento object, not its id; this side alone does not add the subtipo to
      * that TipoEvento's subtipoEventos set.
      */
     private TipoEvento tipoEvento;
     private String descripcion;

    public AbstractSubtipoEvento() {
    }

	/**
	 * Leaves tipoEvento and descripcion null.
	 */
	public AbstractSubtipoEvento(Integer id) {
       this.id = id;
    }

    public AbstractSubtipoEvento(Integer id, TipoEvento tipoEvento, String descripcion) {
       this.id = id;
       this.tipoEvento = tipoEvento;
       this.descripcion = descripcion;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public TipoEvento getTipoEvento() {
        return this.tipoEvento;
    }
    
    /**
     * Only repoints this field; the old and new TipoEvento sets are left unchanged.
     */
    public void setTipoEvento(TipoEvento tipoEvento) {
        this.tipoEvento = tipoEvento;
    }
    public String getDescripcion() {
        return this.descripcion;
    }
    
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }




}

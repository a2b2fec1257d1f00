/*
 * Holds the stored fields of one cuestionario record as a plain bean: an Integer id, a
 * descripcion, the fecAlta and fecBaja dates, and two raw Sets of related rows. The class contains
 * only constructors and accessors. The full constructor overwrites the empty default sets with the
 * references it is given.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for one filled-in cuestionario of estado psiquico. Its answers are the RespuestaEstadoPsiquico
 * rows that point at it. Both sets start empty.
 */
public abstract class AbstractCuestionarioEstadoPsiquico implements Serializable {

     private Integer id;
     private String descripcion;
     private Date fecAlta;
     private Date fecBaja;
     /**
      * Initialised to an empty HashSet so the getter is non-null until a constructor or setter
      * supplies something else.
      */
     private Set respuestaEstadoPsiquicos = new HashSet(0);
     private Set personaDependientes = new HashSet(0);

    public AbstractCuestionarioEstadoPsiquico() {
    }

	/**
	 * Leaves descripcion and both dates null; the two sets stay as their empty initial HashSets.
	 */
	public AbstractCuestionarioEstadoPsiquico(Integer id) {
       this.id = id;
    }

    public AbstractCuestionarioEstadoPsiquico(Integer id, String descripcion, Date fecAlta, Date fecBaja, Set respuestaEstadoPsiquicos, Set personaDependientes) {
       this.id = id;
       this.descripcion = descripcion;
       this.fecAlta = fecAlta;
       this.fecBaja = fecBaja;
       // Keeps the caller's reference, so later edits to that set show up here too; null is stored
       // as given.
       this.respuestaEstadoPsiquicos = respuestaEstadoPsiquicos;
       this.personaDependientes = personaDependientes;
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
    public Date getFecAlta() {
        return this.fecAlta;
    }
    
    public void setFecAlta(Date fecAlta) {
        this.fecAlta = fecAlta;
    }
    public Date getFecBaja() {
        return this.fecBaja;
    }
    
    public void setFecBaja(Date fecBaja) {
        this.fecBaja = fecBaja;
    }
    /**
     * Returns the set object itself, not a copy, so adding to it changes this bean.
     */
    public Set getRespuestaEstadoPsiquicos() {
        return this.respuestaEstadoPsiquicos;
    }
    
    public void setRespuestaEstadoPsiquicos(Set respuestaEstadoPsiquicos) {
        this.respuestaEstadoPsiquicos = respuestaEstadoPsiquicos;
    }
    public Set getPersonaDependientes() {
        return this.personaDependientes;
    }
    
    /**
     * Replaces the reference wholesale; a null argument makes the getter return null afterwards.
     */
    public void setPersonaDependientes(Set personaDependientes) {
        this.personaDependientes = personaDependientes;
    }




}

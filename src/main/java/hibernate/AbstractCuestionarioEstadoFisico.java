/*
 * Holds the stored fields of one cuestionario record as a plain bean: an Integer id, a
 * descripcion, the fecAlta and fecBaja dates, and two raw Sets of related rows. The class has no
 * logic beyond accessors. Because the sets are raw types, nothing checks what element type is put
 * into them.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for one filled-in cuestionario of estado fisico. Its answers are the RespuestaEstadoFisico
 * rows that point at it. Both sets start empty.
 */
public abstract class AbstractCuestionarioEstadoFisico implements Serializable {

     private Integer id;
     private String descripcion;
     private Date fecAlta;
     private Date fecBaja;
     /**
      * Begins empty rather than null, so code using the no-argument or id constructor can add to
      * it straight away.
      */
     private Set respuestaEstadoFisicos = new HashSet(0);
     private Set personaDependientes = new HashSet(0);

    public AbstractCuestionarioEstadoFisico() {
    }

	/**
	 * Only the id is filled; the sets keep their empty initial HashSets and every other field
	 * stays null.
	 */
	public AbstractCuestionarioEstadoFisico(Integer id) {
       this.id = id;
    }

    public AbstractCuestionarioEstadoFisico(Integer id, String descripcion, Date fecAlta, Date fecBaja, Set respuestaEstadoFisicos, Set personaDependientes) {
       this.id = id;
       this.descripcion = descripcion;
       this.fecAlta = fecAlta;
       this.fecBaja = fecBaja;
       // Stores the set passed in, not a copy; passing null here leaves getRespuestaEstadoFisicos
       // returning null.
       this.respuestaEstadoFisicos = respuestaEstadoFisicos;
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
     * Hands out the live set, so callers that change it change this bean's state.
     */
    public Set getRespuestaEstadoFisicos() {
        return this.respuestaEstadoFisicos;
    }
    
    public void setRespuestaEstadoFisicos(Set respuestaEstadoFisicos) {
        this.respuestaEstadoFisicos = respuestaEstadoFisicos;
    }
    public Set getPersonaDependientes() {
        return this.personaDependientes;
    }
    
    /**
     * Swaps the whole set reference; the old set is no longer reachable from this bean.
     */
    public void setPersonaDependientes(Set personaDependientes) {
        this.personaDependientes = personaDependientes;
    }




}

/*
 * Holds the stored fields of one cuestionario record as a plain bean: an Integer id, a
 * descripcion, the fecAlta and fecBaja dates, and two raw Sets of related rows. The class has no
 * logic beyond getting and setting these fields. Its three constructors set nothing, only the id,
 * or every field.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for one filled-in cuestionario of estado familiar. Its answers are the RespuestaEstadoFamiliar
 * rows that point at it. Both sets start empty.
 */
public abstract class AbstractCuestionarioEstadoFamiliar implements Serializable {

     private Integer id;
     private String descripcion;
     private Date fecAlta;
     private Date fecBaja;
     /**
      * Starts as an empty HashSet, so a bean built with the no-argument or id constructor never
      * returns null from getRespuestaEstadoFamiliars; the full constructor replaces it with
      * whatever it is given, null included.
      */
     private Set respuestaEstadoFamiliars = new HashSet(0);
     private Set personaDependientes = new HashSet(0);

    public AbstractCuestionarioEstadoFamiliar() {
    }

	/**
	 * Sets only the id; descripcion and both dates stay null, and both sets keep their empty
	 * initial HashSets.
	 */
	public AbstractCuestionarioEstadoFamiliar(Integer id) {
       this.id = id;
    }

    public AbstractCuestionarioEstadoFamiliar(Integer id, String descripcion, Date fecAlta, Date fecBaja, Set respuestaEstadoFamiliars, Set personaDependientes) {
       this.id = id;
       this.descripcion = descripcion;
       this.fecAlta = fecAlta;
       this.fecBaja = fecBaja;
       // Keeps the caller's set reference itself, so changes made through either reference are
       // seen by both.
       this.respuestaEstadoFamiliars = respuestaEstadoFamiliars;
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
     * Returns the live set, so adding or removing elements through it changes this bean directly.
     */
    public Set getRespuestaEstadoFamiliars() {
        return this.respuestaEstadoFamiliars;
    }
    
    public void setRespuestaEstadoFamiliars(Set respuestaEstadoFamiliars) {
        this.respuestaEstadoFamiliars = respuestaEstadoFamiliars;
    }
    public Set getPersonaDependientes() {
        return this.personaDependientes;
    }
    
    /**
     * Replaces the whole set reference; after setting null, getPersonaDependientes returns null
     * rather than an empty set.
     */
    public void setPersonaDependientes(Set personaDependientes) {
        this.personaDependientes = personaDependientes;
    }




}

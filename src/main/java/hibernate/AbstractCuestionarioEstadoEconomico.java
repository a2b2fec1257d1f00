/*
 * Plain holder of the state of one filled-in cuestionario of estado economico: id, descripcion,
 * the fecAlta and fecBaja dates and two raw sets. It has a getter and a setter for each field and
 * empty, id-only and full constructors. The full constructor and the setters replace a set with
 * the one they are given, and the getters return that same object.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for one filled-in cuestionario of estado economico. Its answers are the RespuestaEstadoEconomico
 * rows that point at it. Both sets start empty.
 */
public abstract class AbstractCuestionarioEstadoEconomico implements Serializable {

     private Integer id;
     private String descripcion;
     private Date fecAlta;
     private Date fecBaja;
     /**
      * Initial capacity 0; the set grows when the first element is added.
      */
     private Set respuestaEstadoEconomicos = new HashSet(0);
     private Set personaDependientes = new HashSet(0);

    public AbstractCuestionarioEstadoEconomico() {
    }

	/**
	 * The other fields stay null and both sets keep their empty defaults.
	 */
	public AbstractCuestionarioEstadoEconomico(Integer id) {
       this.id = id;
    }

    /**
     * A null set passed here replaces the empty default, so its getter then returns null.
     */
    public AbstractCuestionarioEstadoEconomico(Integer id, String descripcion, Date fecAlta, Date fecBaja, Set respuestaEstadoEconomicos, Set personaDependientes) {
       this.id = id;
       this.descripcion = descripcion;
       this.fecAlta = fecAlta;
       this.fecBaja = fecBaja;
       this.respuestaEstadoEconomicos = respuestaEstadoEconomicos;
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
    public Set getRespuestaEstadoEconomicos() {
        return this.respuestaEstadoEconomicos;
    }
    
    public void setRespuestaEstadoEconomicos(Set respuestaEstadoEconomicos) {
        this.respuestaEstadoEconomicos = respuestaEstadoEconomicos;
    }
    public Set getPersonaDependientes() {
        return this.personaDependientes;
    }
    
    public void setPersonaDependientes(Set personaDependientes) {
        this.personaDependientes = personaDependientes;
    }




}

/*
 * Plain bean for a perfil: an Integer id, nombre, descripcion, fecAlta and fecBaja dates, and two
 * raw Sets linking it to usuarios, one of them through a UsuarioPerfil join. It does nothing
 * beyond storing and returning these values.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for a perfil. nombre is the Struts role name checked for every protected page.
 */
public abstract class AbstractPerfil implements Serializable {

     private Integer id;
     private String nombre;
     private String descripcion;
     private Date fecAlta;
     private Date fecBaja;
     /**
      * Both sets start as empty HashSets, so code using the no-argument or id constructor gets a
      * non-null set to add to.
      */
     private Set usuarioPerfils = new HashSet(0);
     private Set usuarios = new HashSet(0);

    public AbstractPerfil() {
    }

	/**
	 * Sets only the id; nombre, descripcion and the dates stay null and the sets stay empty.
	 */
	public AbstractPerfil(Integer id) {
       this.id = id;
    }

    public AbstractPerfil(Integer id, String nombre, String descripcion, Date fecAlta, Date fecBaja, Set usuarioPerfils, Set usuarios) {
       this.id = id;
       this.nombre = nombre;
       this.descripcion = descripcion;
       this.fecAlta = fecAlta;
       this.fecBaja = fecBaja;
       this.usuarioPerfils = usuarioPerfils;
       // Stores the references passed in; null arguments replace the empty defaults with null.
       this.usuarios = usuarios;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public String getNombre() {
        return this.nombre;
    }
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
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
     * Returns the live set, so changes made through it change this perfil.
     */
    public Set getUsuarioPerfils() {
        return this.usuarioPerfils;
    }
    
    public void setUsuarioPerfils(Set usuarioPerfils) {
        this.usuarioPerfils = usuarioPerfils;
    }
    public Set getUsuarios() {
        return this.usuarios;
    }
    
    public void setUsuarios(Set usuarios) {
        this.usuarios = usuarios;
    }




}

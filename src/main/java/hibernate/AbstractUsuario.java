/*
 * Plain bean for a usuario: an Integer id, its Persona and Perfil, login and clave strings,
 * fecAlta and fecBaja dates, and two raw Sets of linked rows. It only stores and returns values,
 * with no checks. Unlike most sibling beans it has no id-only constructor; the short form also
 * requires login and clave.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for a usuario: its Persona, its Perfil, login, clave (md5 hex) and the
 * fecAlta/fecBaja dates. fecBaja set means the usuario is de baja. Both sets start empty.
 */
public abstract class AbstractUsuario implements Serializable {

     private Integer id;
     /**
      * Holds the Persona object itself; the reverse link in Persona's usuarios set is not updated
      * from here.
      */
     private Persona persona;
     /**
      * A single Perfil reference, kept apart from the usuarioPerfils set; nothing here keeps the
      * two consistent.
      */
     private Perfil perfil;
     private String login;
     private Date fecAlta;
     private Date fecBaja;
     /**
      * Stored exactly as given; no hashing or encoding happens in this class.
      */
     private String clave;
     /**
      * Both sets start as empty HashSets so the getters are non-null after either short
      * constructor.
      */
     private Set usuarioPerfils = new HashSet(0);
     private Set auxiliars = new HashSet(0);

    public AbstractUsuario() {
    }

	/**
	 * Fills id, login and clave; persona, perfil and both dates stay null.
	 */
	public AbstractUsuario(Integer id, String login, String clave) {
       this.id = id;
       this.login = login;
       this.clave = clave;
    }

    public AbstractUsuario(Integer id, Persona persona, Perfil perfil, String login, Date fecAlta, Date fecBaja, String clave, Set usuarioPerfils, Set auxiliars) {
       this.id = id;
       this.persona = persona;
       this.perfil = perfil;
       this.login = login;
       this.fecAlta = fecAlta;
       this.fecBaja = fecBaja;
       this.clave = clave;
       this.usuarioPerfils = usuarioPerfils;
       // Keeps the caller's set references, not copies; null arguments replace the empty defaults.
       this.auxiliars = auxiliars;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Persona getPersona() {
        return this.persona;
    }
    
    public void setPersona(Persona persona) {
        this.persona = persona;
    }
    public Perfil getPerfil() {
        return this.perfil;
    }
    
    public void setPerfil(Perfil perfil) {
        this.perfil = perfil;
    }
    public String getLogin() {
        return this.login;
    }
    
    public void setLogin(String login) {
        this.login = login;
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
    
    /**
     * Accepts null, which clears any earlier fecBaja.
     */
    public void setFecBaja(Date fecBaja) {
        this.fecBaja = fecBaja;
    }
    public String getClave() {
        return this.clave;
    }
    
    public void setClave(String clave) {
        this.clave = clave;
    }
    public Set getUsuarioPerfils() {
        return this.usuarioPerfils;
    }
    
    public void setUsuarioPerfils(Set usuarioPerfils) {
        this.usuarioPerfils = usuarioPerfils;
    }
    public Set getAuxiliars() {
        return this.auxiliars;
    }
    
    public void setAuxiliars(Set auxiliars) {
        this.auxiliars = auxiliars;
    }




}

package hibernate;

import java.io.Serializable;
import java.util.Date;

/**
 * AbstractVistaInformePd entity provides the base persistence definition of
 * the VistaInformePd entity.
 */

public abstract class AbstractVistaInformePd  implements Serializable {


    // Fields    

     private VistaInformePdId id;
     /**
      * Each column is a boxed or reference type, so any field can hold null. Check the Integer
      * fields before unboxing them.
      */
     private Integer idpd;
     private String dnipd;
     private String nombrepd;
     private String apellido1pd;
     private String apellido2pd;
     private String direccionpd;
     private String localidadpd;
     private String telefonopd;
     private String movilpd;
     /**
      * The Date getters return the stored instance rather than a copy. Changing the returned Date
      * therefore changes this object's value too.
      */
     private Date fechaNacimientopd;
     private Date fechaAltapd;
     private Date fechaBajapd;
     private String enfermedad;
     private Integer discapacidad;
     private String estadoCivil;
     /**
      * idpersonavol and idvol are separate fields. Setting one never updates the other.
      */
     private Integer idpersonavol;
     private Integer idvol;
     private String nombrevol;
     private String apellido1vol;
     private String apellido2vol;
     private String telefonovol;
     private String direccionvol;
     private String localidadvol;
     /**
      * The asociacion fields are set one by one. Nothing here keeps them consistent with
      * idasociacion.
      */
     private Integer idasociacion;
     private String nombreasociacion;
     private String direccionasociacion;
     private String localidadasociacion;
     private String telefonoasociacion;


    /**
	 * @return the idpd
	 */
	public Integer getIdpd() {
		return idpd;
	}




	/**
	 * @param idpd the idpd to set
	 */
	public void setIdpd(Integer idpd) {
		this.idpd = idpd;
	}




	/**
	 * @return the dnipd
	 */
	public String getDnipd() {
		return dnipd;
	}




	/**
	 * @param dnipd the dnipd to set
	 */
	public void setDnipd(String dnipd) {
		this.dnipd = dnipd;
	}




	/**
	 * @return the nombrepd
	 */
	public String getNombrepd() {
		return nombrepd;
	}




	/**
	 * @param nombrepd the nombrepd to set
	 */
	public void setNombrepd(String nombrepd) {
		this.nombrepd = nombrepd;
	}




	/**
	 * @return the apellido1pd
	 */
	public String getApellido1pd() {
		return apellido1pd;
	}




	/**
	 * @param apellido1pd the apellido1pd to set
	 */
	public void setApellido1pd(String apellido1pd) {
		this.apellido1pd = apellido1pd;
	}




	/**
	 * @return the apellido2pd
	 */
	public String getApellido2pd() {
		return apellido2pd;
	}




	/**
	 * @param apellido2pd the apellido2pd to set
	 */
	public void setApellido2pd(String apellido2pd) {
		this.apellido2pd = apellido2pd;
	}




	/**
	 * @return the direccionpd
	 */
	public String getDireccionpd() {
		return direccionpd;
	}




	/**
	 * @param direccionpd the direccionpd to set
	 */
	public void setDireccionpd(String direccionpd) {
		this.direccionpd = direccionpd;
	}




	/**
	 * @return the localidadpd
	 */
	public String getLocalidadpd() {
		return localidadpd;
	}




	/**
	 * @param localidadpd the localidadpd to set
	 */
	public void setLocalidadpd(String localidadpd) {
		this.localidadpd = localidadpd;
	}




	/**
	 * @return the telefonopd
	 */
	public String getTelefonopd() {
		return telefonopd;
	}




	/**
	 * @param telefonopd the telefonopd to set
	 */
	public void setTelefonopd(String telefonopd) {
		this.telefonopd = telefonopd;
	}




	/**
	 * @return the movilpd
	 */
	public String getMovilpd() {
		return movilpd;
	}




	/**
	 * @param movilpd the movilpd to set
	 */
	public void setMovilpd(String movilpd) {
		this.movilpd = movilpd;
	}




	/**
	 * @return the fechaNacimientopd
	 */
	public Date getFechaNacimientopd() {
		return fechaNacimientopd;
	}




	/**
	 * @param fechaNacimientopd the fechaNacimientopd to set
	 */
	public void setFechaNacimientopd(Date fechaNacimientopd) {
		this.fechaNacimientopd = fechaNacimientopd;
	}




	/**
	 * @return the fechaAltapd
	 */
	public Date getFechaAltapd() {
		return fechaAltapd;
	}




	/**
	 * @param fechaAltapd the fechaAltapd to set
	 */
	public void setFechaAltapd(Date fechaAltapd) {
		this.fechaAltapd = fechaAltapd;
	}




	/**
	 * @return the fechaBajapd
	 */
	public Date getFechaBajapd() {
		return fechaBajapd;
	}




	/**
	 * @param fechaBajapd the fechaBajapd to set
	 */
	public void setFechaBajapd(Date fechaBajapd) {
		this.fechaBajapd = fechaBajapd;
	}




	/**
	 * @return the enfermedad
	 */
	public String getEnfermedad() {
		return enfermedad;
	}




	/**
	 * @param enfermedad the enfermedad to set
	 */
	public void setEnfermedad(String enfermedad) {
		this.enfermedad = enfermedad;
	}




	/**
	 * @return the discapacidad
	 */
	public Integer getDiscapacidad() {
		return discapacidad;
	}




	/**
	 * @param discapacidad the discapacidad to set
	 */
	public void setDiscapacidad(Integer discapacidad) {
		this.discapacidad = discapacidad;
	}




	/**
	 * @return the estadoCivil
	 */
	public String getEstadoCivil() {
		return estadoCivil;
	}




	/**
	 * @param estadoCivil the estadoCivil to set
	 */
	public void setEstadoCivil(String estadoCivil) {
		this.estadoCivil = estadoCivil;
	}




	/**
	 * @return the idpersonavol
	 */
	public Integer getIdpersonavol() {
		return idpersonavol;
	}




	/**
	 * @param idpersonavol the idpersonavol to set
	 */
	public void setIdpersonavol(Integer idpersonavol) {
		this.idpersonavol = idpersonavol;
	}




	/**
	 * @return the idvol
	 */
	public Integer getIdvol() {
		return idvol;
	}




	/**
	 * @param idvol the idvol to set
	 */
	public void setIdvol(Integer idvol) {
		this.idvol = idvol;
	}




	/**
	 * @return the nombrevol
	 */
	public String getNombrevol() {
		return nombrevol;
	}




	/**
	 * @param nombrevol the nombrevol to set
	 */
	public void setNombrevol(String nombrevol) {
		this.nombrevol = nombrevol;
	}




	/**
	 * @return the apellido1vol
	 */
	public String getApellido1vol() {
		return apellido1vol;
	}




	/**
	 * @param apellido1vol the apellido1vol to set
	 */
	public void setApellido1vol(String apellido1vol) {
		this.apellido1vol = apellido1vol;
	}




	/**
	 * @return the apellido2vol
	 */
	public String getApellido2vol() {
		return apellido2vol;
	}




	/**
	 * @param apellido2vol the apellido2vol to set
	 */
	public void setApellido2vol(String apellido2vol) {
		this.apellido2vol = apellido2vol;
	}




	/**
	 * @return the telefonovol
	 */
	public String getTelefonovol() {
		return telefonovol;
	}




	/**
	 * @param telefonovol the telefonovol to set
	 */
	public void setTelefonovol(String telefonovol) {
		this.telefonovol = telefonovol;
	}




	/**
	 * @return the direccionvol
	 */
	public String getDireccionvol() {
		return direccionvol;
	}




	/**
	 * @param direccionvol the direccionvol to set
	 */
	public void setDireccionvol(String direccionvol) {
		this.direccionvol = direccionvol;
	}




	/**
	 * @return the localidadvol
	 */
	public String getLocalidadvol() {
		return localidadvol;
	}




	/**
	 * @param localidadvol the localidadvol to set
	 */
	public void setLocalidadvol(String localidadvol) {
		this.localidadvol = localidadvol;
	}




	/**
	 * @return the idasociacion
	 */
	public Integer getIdasociacion() {
		return idasociacion;
	}




	/**
	 * @param idasociacion the idasociacion to set
	 */
	public void setIdasociacion(Integer idasociacion) {
		this.idasociacion = idasociacion;
	}




	/**
	 * @return the nombreasociacion
	 */
	public String getNombreasociacion() {
		return nombreasociacion;
	}




	/**
	 * @param nombreasociacion the nombreasociacion to set
	 */
	public void setNombreasociacion(String nombreasociacion) {
		this.nombreasociacion = nombreasociacion;
	}




	/**
	 * @return the direccionasociacion
	 */
	public String getDireccionasociacion() {
		return direccionasociacion;
	}




	/**
	 * @param direccionasociacion the direccionasociacion to set
	 */
	public void setDireccionasociacion(String direccionasociacion) {
		this.direccionasociacion = direccionasociacion;
	}




	/**
	 * @return the localidadasociacion
	 */
	public String getLocalidadasociacion() {
		return localidadasociacion;
	}




	/**
	 * @param localidadasociacion the localidadasociacion to set
	 */
	public void setLocalidadasociacion(String localidadasociacion) {
		this.localidadasociacion = localidadasociacion;
	}




	/**
	 * @return the telefonoasociacion
	 */
	public String getTelefonoasociacion() {
		return telefonoasociacion;
	}




	/**
	 * @param telefonoasociacion the telefonoasociacion to set
	 */
	public void setTelefonoasociacion(String telefonoasociacion) {
		this.telefonoasociacion = telefonoasociacion;
	}




	/**
	 * The no-argument constructor leaves every field null, including id. Hibernate needs it to
	 * create instances before filling columns.
	 */
	public AbstractVistaInformePd() {
    }

    
    /** primary key constructor */
    public AbstractVistaInformePd(VistaInformePdId id) {
        // Only the key is set here. Every descriptive field stays null until its setter is called.
        this.id = id;
    }
    

   
    // Property accessors

    public VistaInformePdId getId() {
        // Returns the stored key object itself, so changes made through it alter this instance's
        // key.
        return this.id;
    }
    
    /**
     * Replacing the key does not touch any other field. The descriptive values may then belong to
     * a different row than the key.
     */
    public void setId(VistaInformePdId id) {
        this.id = id;
    }

}

/*
 * Gathers, for one person, links to a Persona, an Auxiliar, an Asociacion and four questionnaire
 * objects, plus text, number, date and flag fields. Each field has one getter and one setter that
 * read or replace it directly, so nothing here is derived, validated or kept in sync. Instances
 * come from the no-argument constructor, the id-only one, or the full one that sets all seventeen
 * fields in declaration order.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;

public abstract class AbstractPersonaDependiente implements Serializable {

     private Integer id;
     /**
      * The four questionnaire links are separate fields of different types; setting one does not
      * touch the others, and any of them may stay null.
      */
     private CuestionarioEstadoPsiquico cuestionarioEstadoPsiquico;
     private Auxiliar auxiliar;
     private CuestionarioEstadoEconomico cuestionarioEstadoEconomico;
     /**
      * Only a reference to the Persona is held; the setter stores the passed object as is, without
      * copying or checking it.
      */
     private Persona persona;
     private CuestionarioEstadoFisico cuestionarioEstadoFisico;
     private Asociacion asociacion;
     private CuestionarioEstadoFamiliar cuestionarioEstadoFamiliar;
     private String medicoCabecera;
     private String centroSalud;
     /**
      * Integer wrapper, so it may be null, and this class puts no range on the value.
      */
     private Integer discapacidad;
     private String causaBaja;
     /**
      * Start and end dates are independent; nothing here requires the end to follow the start or
      * to be set together with causaBaja.
      */
     private Date fecAltaBeneficiario;
     private Date fecBajaBeneficiario;
     /**
      * Free text; this class enforces no fixed set of accepted values for it or for estadoCivil.
      */
     private String sexo;
     private String estadoCivil;
     /**
      * Boolean wrapper, so besides true and false it may be null, and a caller that unboxes it
      * into a boolean while it is null gets a NullPointerException.
      */
     private Boolean puedeFirmar;

    public AbstractPersonaDependiente() {
    }

	public AbstractPersonaDependiente(Integer id) {
        this.id = id;
    }
    /**
     * Parameters follow field declaration order, so a call that swaps two arguments of the same
     * type, such as the two Dates or any of the Strings, compiles and silently stores them in the
     * wrong fields.
     */
    public AbstractPersonaDependiente(Integer id, CuestionarioEstadoPsiquico cuestionarioEstadoPsiquico, Auxiliar auxiliar, CuestionarioEstadoEconomico cuestionarioEstadoEconomico, Persona persona, CuestionarioEstadoFisico cuestionarioEstadoFisico, Asociacion asociacion, CuestionarioEstadoFamiliar cuestionarioEstadoFamiliar, String medicoCabecera, String centroSalud, Integer discapacidad, String causaBaja, Date fecAltaBeneficiario, Date fecBajaBeneficiario, String sexo, String estadoCivil, Boolean puedeFirmar) {
       this.id = id;
       this.cuestionarioEstadoPsiquico = cuestionarioEstadoPsiquico;
       this.auxiliar = auxiliar;
       this.cuestionarioEstadoEconomico = cuestionarioEstadoEconomico;
       this.persona = persona;
       this.cuestionarioEstadoFisico = cuestionarioEstadoFisico;
       this.asociacion = asociacion;
       this.cuestionarioEstadoFamiliar = cuestionarioEstadoFamiliar;
       this.medicoCabecera = medicoCabecera;
       this.centroSalud = centroSalud;
       this.discapacidad = discapacidad;
       this.causaBaja = causaBaja;
       this.fecAltaBeneficiario = fecAltaBeneficiario;
       this.fecBajaBeneficiario = fecBajaBeneficiario;
       this.sexo = sexo;
       this.estadoCivil = estadoCivil;
       this.puedeFirmar = puedeFirmar;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public CuestionarioEstadoPsiquico getCuestionarioEstadoPsiquico() {
        return this.cuestionarioEstadoPsiquico;
    }
    
    public void setCuestionarioEstadoPsiquico(CuestionarioEstadoPsiquico cuestionarioEstadoPsiquico) {
        this.cuestionarioEstadoPsiquico = cuestionarioEstadoPsiquico;
    }
    public Auxiliar getAuxiliar() {
        return this.auxiliar;
    }
    
    public void setAuxiliar(Auxiliar auxiliar) {
        this.auxiliar = auxiliar;
    }
    public CuestionarioEstadoEconomico getCuestionarioEstadoEconomico() {
        return this.cuestionarioEstadoEconomico;
    }
    
    public void setCuestionarioEstadoEconomico(CuestionarioEstadoEconomico cuestionarioEstadoEconomico) {
        this.cuestionarioEstadoEconomico = cuestionarioEstadoEconomico;
    }
    public Persona getPersona() {
        return this.persona;
    }
    
    public void setPersona(Persona persona) {
        this.persona = persona;
    }
    public CuestionarioEstadoFisico getCuestionarioEstadoFisico() {
        return this.cuestionarioEstadoFisico;
    }
    
    public void setCuestionarioEstadoFisico(CuestionarioEstadoFisico cuestionarioEstadoFisico) {
        this.cuestionarioEstadoFisico = cuestionarioEstadoFisico;
    }
    public Asociacion getAsociacion() {
        return this.asociacion;
    }
    
    public void setAsociacion(Asociacion asociacion) {
        this.asociacion = asociacion;
    }
    public CuestionarioEstadoFamiliar getCuestionarioEstadoFamiliar() {
        return this.cuestionarioEstadoFamiliar;
    }
    
    public void setCuestionarioEstadoFamiliar(CuestionarioEstadoFamiliar cuestionarioEstadoFamiliar) {
        this.cuestionarioEstadoFamiliar = cuestionarioEstadoFamiliar;
    }
    public String getMedicoCabecera() {
        return this.medicoCabecera;
    }
    
    public void setMedicoCabecera(String medicoCabecera) {
        this.medicoCabecera = medicoCabecera;
    }
    public String getCentroSalud() {
        return this.centroSalud;
    }
    
    public void setCentroSalud(String centroSalud) {
        this.centroSalud = centroSalud;
    }
    public Integer getDiscapacidad() {
        return this.discapacidad;
    }
    
    public void setDiscapacidad(Integer discapacidad) {
        this.discapacidad = discapacidad;
    }
    public String getCausaBaja() {
        return this.causaBaja;
    }
    
    public void setCausaBaja(String causaBaja) {
        this.causaBaja = causaBaja;
    }
    /**
     * Returns the stored Date instance itself, so mutating the result also changes this object.
     */
    public Date getFecAltaBeneficiario() {
        return this.fecAltaBeneficiario;
    }
    
    public void setFecAltaBeneficiario(Date fecAltaBeneficiario) {
        this.fecAltaBeneficiario = fecAltaBeneficiario;
    }
    public Date getFecBajaBeneficiario() {
        return this.fecBajaBeneficiario;
    }
    
    public void setFecBajaBeneficiario(Date fecBajaBeneficiario) {
        this.fecBajaBeneficiario = fecBajaBeneficiario;
    }
    public String getSexo() {
        return this.sexo;
    }
    
    public void setSexo(String sexo) {
        this.sexo = sexo;
    }
    public String getEstadoCivil() {
        return this.estadoCivil;
    }
    
    public void setEstadoCivil(String estadoCivil) {
        this.estadoCivil = estadoCivil;
    }
    public Boolean getPuedeFirmar() {
        return this.puedeFirmar;
    }
    
    public void setPuedeFirmar(Boolean puedeFirmar) {
        this.puedeFirmar = puedeFirmar;
    }




}

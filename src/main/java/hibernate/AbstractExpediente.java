/*
 * Holds a record tied to one Auxiliar, with two Byte flags, a denial-reason text, three dates, an
 * integer score and two raw-typed sets of related objects. Every field is read and written through
 * a plain getter and setter pair, with no checks and no derived values. The two sets start empty,
 * but the full constructor and the setters replace them with whatever reference is passed,
 * including null.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractExpediente implements Serializable {

     private Integer id;
     private Auxiliar auxiliar;
     /**
      * Byte wrappers, so these flags can be null as well as any value from -128 to 127; no code in
      * this class limits them to particular values.
      */
     private Byte listaEspera;
     private Byte concedido;
     private String motivoDenegacion;
     private Date fecAlta;
     private Date fecBaja;
     private Date fecRevisionSad;
     /**
      * Stored as given; it is not computed from the sets or any other field in this class.
      */
     private Integer totalPuntuacion;
     /**
      * Raw Set with no element type, so the compiler does not check what is added; HashSet(0)
      * gives an empty set with minimal initial capacity to instances built by the first two
      * constructors.
      */
     private Set personaDependientes = new HashSet(0);
     private Set servicios = new HashSet(0);

    public AbstractExpediente() {
    }

	public AbstractExpediente(Integer id) {
        this.id = id;
    }
    public AbstractExpediente(Integer id, Auxiliar auxiliar, Byte listaEspera, Byte concedido, String motivoDenegacion, Date fecAlta, Date fecBaja, Date fecRevisionSad, Integer totalPuntuacion, Set personaDependientes, Set servicios) {
       this.id = id;
       this.auxiliar = auxiliar;
       this.listaEspera = listaEspera;
       this.concedido = concedido;
       this.motivoDenegacion = motivoDenegacion;
       this.fecAlta = fecAlta;
       this.fecBaja = fecBaja;
       this.fecRevisionSad = fecRevisionSad;
       this.totalPuntuacion = totalPuntuacion;
       this.personaDependientes = personaDependientes;
       this.servicios = servicios;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Auxiliar getAuxiliar() {
        return this.auxiliar;
    }
    
    public void setAuxiliar(Auxiliar auxiliar) {
        this.auxiliar = auxiliar;
    }
    public Byte getListaEspera() {
        return this.listaEspera;
    }
    
    public void setListaEspera(Byte listaEspera) {
        this.listaEspera = listaEspera;
    }
    public Byte getConcedido() {
        return this.concedido;
    }
    
    public void setConcedido(Byte concedido) {
        this.concedido = concedido;
    }
    public String getMotivoDenegacion() {
        return this.motivoDenegacion;
    }
    
    public void setMotivoDenegacion(String motivoDenegacion) {
        this.motivoDenegacion = motivoDenegacion;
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
    public Date getFecRevisionSad() {
        return this.fecRevisionSad;
    }
    
    public void setFecRevisionSad(Date fecRevisionSad) {
        this.fecRevisionSad = fecRevisionSad;
    }
    public Integer getTotalPuntuacion() {
        return this.totalPuntuacion;
    }
    
    public void setTotalPuntuacion(Integer totalPuntuacion) {
        this.totalPuntuacion = totalPuntuacion;
    }
    /**
     * Returns the live set, not a copy, so adding or removing through the result changes this
     * object's contents.
     */
    public Set getPersonaDependientes() {
        return this.personaDependientes;
    }
    
    public void setPersonaDependientes(Set personaDependientes) {
        this.personaDependientes = personaDependientes;
    }
    public Set getServicios() {
        return this.servicios;
    }
    
    public void setServicios(Set servicios) {
        this.servicios = servicios;
    }




}

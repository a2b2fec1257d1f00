/*
 * Plain bean for an evento: an Integer id, the Servicio it belongs to, weekly day and hour counts,
 * a fecha with start and end times, and a raw Set of tipoEventos. It has only constructors and
 * accessors and does no validation.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Base state for an evento of a Servicio. The tipoEventos set starts empty.
 */
public abstract class AbstractEvento implements Serializable {

     private Integer id;
     /**
      * Holds the Servicio object itself rather than its id; it is null until set by setServicio or
      * the full constructor.
      */
     private Servicio servicio;
     /**
      * Boxed Integer, so it may be null, and unboxing it in arithmetic would then throw
      * NullPointerException.
      */
     private Integer numDiasSemanales;
     private Integer numHorasSemanales;
     private Date fecha;
     /**
      * fecha, horaInicio and horaFin are three independent Dates; nothing here relates horaFin to
      * horaInicio or ties either of them to fecha.
      */
     private Date horaInicio;
     private Date horaFin;
     /**
      * Starts as an empty HashSet so the getter is non-null for beans made by the no-argument or
      * id constructor.
      */
     private Set tipoEventos = new HashSet(0);

    public AbstractEvento() {
    }

	/**
	 * Only the id is set; servicio, the counts and the dates stay null.
	 */
	public AbstractEvento(Integer id) {
       this.id = id;
    }

    public AbstractEvento(Integer id, Servicio servicio, Integer numDiasSemanales, Integer numHorasSemanales, Date fecha, Date horaInicio, Date horaFin, Set tipoEventos) {
       this.id = id;
       this.servicio = servicio;
       this.numDiasSemanales = numDiasSemanales;
       this.numHorasSemanales = numHorasSemanales;
       this.fecha = fecha;
       this.horaInicio = horaInicio;
       this.horaFin = horaFin;
       // Stores the caller's set reference, not a copy, and stores null as given.
       this.tipoEventos = tipoEventos;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Servicio getServicio() {
        return this.servicio;
    }
    
    public void setServicio(Servicio servicio) {
        this.servicio = servicio;
    }
    public Integer getNumDiasSemanales() {
        return this.numDiasSemanales;
    }
    
    public void setNumDiasSemanales(Integer numDiasSemanales) {
        this.numDiasSemanales = numDiasSemanales;
    }
    public Integer getNumHorasSemanales() {
        return this.numHorasSemanales;
    }
    
    public void setNumHorasSemanales(Integer numHorasSemanales) {
        this.numHorasSemanales = numHorasSemanales;
    }
    public Date getFecha() {
        return this.fecha;
    }
    
    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }
    public Date getHoraInicio() {
        return this.horaInicio;
    }
    
    public void setHoraInicio(Date horaInicio) {
        this.horaInicio = horaInicio;
    }
    public Date getHoraFin() {
        return this.horaFin;
    }
    
    public void setHoraFin(Date horaFin) {
        this.horaFin = horaFin;
    }
    public Set getTipoEventos() {
        return this.tipoEventos;
    }
    
    public void setTipoEventos(Set tipoEventos) {
        this.tipoEventos = tipoEventos;
    }




}

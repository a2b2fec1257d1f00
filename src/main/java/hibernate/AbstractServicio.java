/*
 * Holds one scheduled entry that ties an Auxiliar and a PersonaDependiente to a Dia, a start and
 * an end Hora, an event type and subtype, free-text notes and a raw-typed set of related objects.
 * Fields are read and replaced one at a time through getters and setters with no checks, so
 * keeping them consistent is left to the caller.
 */
package hibernate;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractServicio implements Serializable {

     private Integer id;
     /**
      * Two fields share the Hora type, one for the start and one for the end; nothing here
      * requires the end to come after the start, and passing them in swapped order to the full
      * constructor compiles without error.
      */
     private Hora horaByHoraInicio;
     private Auxiliar auxiliar;
     private Dia dia;
     private PersonaDependiente personaDependiente;
     private TipoEvento tipoEvento;
     private Hora horaByHoraFin;
     /**
      * Type and subtype are set independently; this class does not check that the subtype belongs
      * to the chosen type.
      */
     private SubtipoEvento subtipoEvento;
     private String notas;
     /**
      * Empty by default; the full constructor and setEventos replace it with the passed reference,
      * and getEventos returns that same live set rather than a copy.
      */
     private Set eventos = new HashSet(0);

    public AbstractServicio() {
    }

	public AbstractServicio(Integer id) {
        this.id = id;
    }
    public AbstractServicio(Integer id, Hora horaByHoraInicio, Auxiliar auxiliar, Dia dia, PersonaDependiente personaDependiente, TipoEvento tipoEvento, Hora horaByHoraFin, SubtipoEvento subtipoEvento, String notas, Set eventos) {
       this.id = id;
       this.horaByHoraInicio = horaByHoraInicio;
       this.auxiliar = auxiliar;
       this.dia = dia;
       this.personaDependiente = personaDependiente;
       this.tipoEvento = tipoEvento;
       this.horaByHoraFin = horaByHoraFin;
       this.subtipoEvento = subtipoEvento;
       this.notas = notas;
       this.eventos = eventos;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Hora getHoraByHoraInicio() {
        return this.horaByHoraInicio;
    }
    
    public void setHoraByHoraInicio(Hora horaByHoraInicio) {
        this.horaByHoraInicio = horaByHoraInicio;
    }
    public Auxiliar getAuxiliar() {
        return this.auxiliar;
    }
    
    public void setAuxiliar(Auxiliar auxiliar) {
        this.auxiliar = auxiliar;
    }
    public Dia getDia() {
        return this.dia;
    }
    
    public void setDia(Dia dia) {
        this.dia = dia;
    }
    public PersonaDependiente getPersonaDependiente() {
        return this.personaDependiente;
    }
    
    public void setPersonaDependiente(PersonaDependiente personaDependiente) {
        this.personaDependiente = personaDependiente;
    }
    public TipoEvento getTipoEvento() {
        return this.tipoEvento;
    }
    
    public void setTipoEvento(TipoEvento tipoEvento) {
        this.tipoEvento = tipoEvento;
    }
    public Hora getHoraByHoraFin() {
        return this.horaByHoraFin;
    }
    
    public void setHoraByHoraFin(Hora horaByHoraFin) {
        this.horaByHoraFin = horaByHoraFin;
    }
    public SubtipoEvento getSubtipoEvento() {
        return this.subtipoEvento;
    }
    
    public void setSubtipoEvento(SubtipoEvento subtipoEvento) {
        this.subtipoEvento = subtipoEvento;
    }
    public String getNotas() {
        return this.notas;
    }
    
    public void setNotas(String notas) {
        this.notas = notas;
    }
    public Set getEventos() {
        return this.eventos;
    }
    
    public void setEventos(Set eventos) {
        this.eventos = eventos;
    }




}

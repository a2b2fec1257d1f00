/*
 * Serializable three-part key whose equality and hash depend on id, idVoluntario and
 * idPersonadependiente together; nothing else on the object takes part. The setters can change
 * those values after construction, so a key changed while stored in a hash-based collection is no
 * longer found under its old hash.
 */
package hibernate;

import java.io.Serializable;

/**
 * Key of a vista_servicio row: the servicio id, the auxiliar id and the persona_dependiente id.
 */
public abstract class AbstractVistaServicioId implements Serializable {

     private Integer id;
     private Integer idVoluntario;
     private Integer idPersonadependiente;

    public AbstractVistaServicioId() {
    }

    public AbstractVistaServicioId(Integer id, Integer idVoluntario, Integer idPersonadependiente) {
       this.id = id;
       this.idVoluntario = idVoluntario;
       this.idPersonadependiente = idPersonadependiente;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Integer getIdVoluntario() {
        return this.idVoluntario;
    }
    
    public void setIdVoluntario(Integer idVoluntario) {
        this.idVoluntario = idVoluntario;
    }
    public Integer getIdPersonadependiente() {
        return this.idPersonadependiente;
    }
    
    public void setIdPersonadependiente(Integer idPersonadependiente) {
        this.idPersonadependiente = idPersonadependiente;
    }


   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof AbstractVistaServicioId) ) return false;
		 AbstractVistaServicioId castOther = ( AbstractVistaServicioId ) other; 
         
		 // A part is equal when both sides are null or the same object, or both are non-null and
		 // Integer.equals agrees; all three parts must pass.
		 return ( (this.getId()==castOther.getId()) || ( this.getId()!=null && castOther.getId()!=null && this.getId().equals(castOther.getId()) ) )
 && ( (this.getIdVoluntario()==castOther.getIdVoluntario()) || ( this.getIdVoluntario()!=null && castOther.getIdVoluntario()!=null && this.getIdVoluntario().equals(castOther.getIdVoluntario()) ) )
 && ( (this.getIdPersonadependiente()==castOther.getIdPersonadependiente()) || ( this.getIdPersonadependiente()!=null && castOther.getIdPersonadependiente()!=null && this.getIdPersonadependiente().equals(castOther.getIdPersonadependiente()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // Each step multiplies the running value by 37 before adding the next part's hash, so
         // order matters: ids (1,2,3) give 630, then 23312, then 862547, while (3,2,1) end at
         // 865283. Null parts add 0.
         result = 37 * result + ( getId() == null ? 0 : this.getId().hashCode() );
         result = 37 * result + ( getIdVoluntario() == null ? 0 : this.getIdVoluntario().hashCode() );
         result = 37 * result + ( getIdPersonadependiente() == null ? 0 : this.getIdPersonadependiente().hashCode() );
         return result;
   }   


}

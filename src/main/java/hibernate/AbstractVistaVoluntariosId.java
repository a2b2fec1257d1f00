/*
 * Composite key of three Integer parts, id, idPersona and idUsuario, kept Serializable, with
 * equals and hashCode defined over all three together. Both methods treat null parts as values:
 * two nulls match, and a null contributes 0 to the hash.
 */
package hibernate;

import java.io.Serializable;

/**
 * Key of a vista_voluntarios row: the auxiliar id, its persona id and its usuario id.
 */
public abstract class AbstractVistaVoluntariosId implements Serializable {

     private Integer id;
     private Integer idPersona;
     private Integer idUsuario;

    public AbstractVistaVoluntariosId() {
    }

    public AbstractVistaVoluntariosId(Integer id, Integer idPersona, Integer idUsuario) {
       this.id = id;
       this.idPersona = idPersona;
       this.idUsuario = idUsuario;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    public Integer getIdPersona() {
        return this.idPersona;
    }
    
    public void setIdPersona(Integer idPersona) {
        this.idPersona = idPersona;
    }
    public Integer getIdUsuario() {
        return this.idUsuario;
    }
    
    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }


   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 // Only an AbstractVistaVoluntariosId or a subclass can be equal; other types return false
		 // before any part is read.
		 if ( !(other instanceof AbstractVistaVoluntariosId) ) return false;
		 AbstractVistaVoluntariosId castOther = ( AbstractVistaVoluntariosId ) other; 
         
		 // Parts are checked in the order id, idPersona, idUsuario, and the first mismatch ends
		 // the test.
		 return ( (this.getId()==castOther.getId()) || ( this.getId()!=null && castOther.getId()!=null && this.getId().equals(castOther.getId()) ) )
 && ( (this.getIdPersona()==castOther.getIdPersona()) || ( this.getIdPersona()!=null && castOther.getIdPersona()!=null && this.getIdPersona().equals(castOther.getIdPersona()) ) )
 && ( (this.getIdUsuario()==castOther.getIdUsuario()) || ( this.getIdUsuario()!=null && castOther.getIdUsuario()!=null && this.getIdUsuario().equals(castOther.getIdUsuario()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // Keys (7,8,9) give 37*17+7 = 636, then 37*636+8 = 23540, then 37*23540+9 = 870989.
         result = 37 * result + ( getId() == null ? 0 : this.getId().hashCode() );
         result = 37 * result + ( getIdPersona() == null ? 0 : this.getIdPersona().hashCode() );
         result = 37 * result + ( getIdUsuario() == null ? 0 : this.getIdUsuario().hashCode() );
         return result;
   }   


}

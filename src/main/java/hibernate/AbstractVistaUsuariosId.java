/*
 * A value key built from three nullable Integer ids, whose equality and hash both depend on all
 * three together. Two keys match only when every id matches, so keys that share a usuario but
 * differ in perfil are distinct.
 */
package hibernate;

import java.io.Serializable;

/**
 * Key of a vista_usuarios row: the usuario id, its persona id and its perfil id.
 */
public abstract class AbstractVistaUsuariosId implements Serializable {

     private Integer idUsuario;
     private Integer idPersona;
     private Integer idPerfil;

    /**
     * Leaves all three ids null; two keys made this way are equal.
     */
    public AbstractVistaUsuariosId() {
    }

    public AbstractVistaUsuariosId(Integer idUsuario, Integer idPersona, Integer idPerfil) {
       this.idUsuario = idUsuario;
       this.idPersona = idPersona;
       this.idPerfil = idPerfil;
    }
   
    public Integer getIdUsuario() {
        return this.idUsuario;
    }
    
    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }
    public Integer getIdPersona() {
        return this.idPersona;
    }
    
    public void setIdPersona(Integer idPersona) {
        this.idPersona = idPersona;
    }
    public Integer getIdPerfil() {
        return this.idPerfil;
    }
    
    public void setIdPerfil(Integer idPerfil) {
        this.idPerfil = idPerfil;
    }


   /**
    * Each id matches when both are the same reference, both are null, or both are non-null and
    * equal by value; null against a non-null id never matches.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof AbstractVistaUsuariosId) ) return false;
		 AbstractVistaUsuariosId castOther = ( AbstractVistaUsuariosId ) other; 
         
		 return ( (this.getIdUsuario()==castOther.getIdUsuario()) || ( this.getIdUsuario()!=null && castOther.getIdUsuario()!=null && this.getIdUsuario().equals(castOther.getIdUsuario()) ) )
 && ( (this.getIdPersona()==castOther.getIdPersona()) || ( this.getIdPersona()!=null && castOther.getIdPersona()!=null && this.getIdPersona().equals(castOther.getIdPersona()) ) )
 && ( (this.getIdPerfil()==castOther.getIdPerfil()) || ( this.getIdPerfil()!=null && castOther.getIdPerfil()!=null && this.getIdPerfil().equals(castOther.getIdPerfil()) ) );
   }
   
   /**
    * Starts at 17 and folds each id in as 37 times the running result plus the id's hash, 0 for
    * null. Ids 1, 2, 3 give ((17*37+1)*37+2)*37+3 = 862547.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + ( getIdUsuario() == null ? 0 : this.getIdUsuario().hashCode() );
         result = 37 * result + ( getIdPersona() == null ? 0 : this.getIdPersona().hashCode() );
         result = 37 * result + ( getIdPerfil() == null ? 0 : this.getIdPerfil().hashCode() );
         return result;
   }   


}

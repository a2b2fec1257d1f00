/*
 * Composite key of two object references, usuario and perfil, with value equality and a matching
 * hashCode built from them. Because equals and hashCode read the mutable fields through their
 * getters, changing either field after the key is in a hash-based collection can make it
 * unfindable.
 */
package hibernate;

import java.io.Serializable;

/**
 * Composite key of UsuarioPerfil: a Usuario and a Perfil. Two ids are equal when both parts are
 * equal or both null.
 */
public abstract class AbstractUsuarioPerfilId implements Serializable {

     private Usuario usuario;
     private Perfil perfil;

    public AbstractUsuarioPerfilId() {
    }

    /**
     * Stores both references as given; either may be null.
     */
    public AbstractUsuarioPerfilId(Usuario usuario, Perfil perfil) {
       this.usuario = usuario;
       this.perfil = perfil;
    }
   
    public Usuario getUsuario() {
        return this.usuario;
    }
    
    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }
    public Perfil getPerfil() {
        return this.perfil;
    }
    
    public void setPerfil(Perfil perfil) {
        this.perfil = perfil;
    }


   /**
    * Any instance of this class or a subclass can match. Each part matches when it is the same
    * object, or when both are non-null and equal; two null parts also match. Equality therefore
    * depends on how Usuario and Perfil define equals.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof AbstractUsuarioPerfilId) ) return false;
		 AbstractUsuarioPerfilId castOther = ( AbstractUsuarioPerfilId ) other; 
         
		 return ( (this.getUsuario()==castOther.getUsuario()) || ( this.getUsuario()!=null && castOther.getUsuario()!=null && this.getUsuario().equals(castOther.getUsuario()) ) )
 && ( (this.getPerfil()==castOther.getPerfil()) || ( this.getPerfil()!=null && castOther.getPerfil()!=null && this.getPerfil().equals(castOther.getPerfil()) ) );
   }
   
   /**
    * Combines the parts with the usual 17/37 scheme, using 0 for a null part. When both parts are
    * null, the result is 37*17=629, then 37*629=23273. Larger part hashes simply wrap around in
    * int arithmetic.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + ( getUsuario() == null ? 0 : this.getUsuario().hashCode() );
         result = 37 * result + ( getPerfil() == null ? 0 : this.getPerfil().hashCode() );
         return result;
   }   


}

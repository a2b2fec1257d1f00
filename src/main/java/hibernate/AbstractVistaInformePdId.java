/*
 * Wraps one Integer key, idpersonapd, in a Serializable object whose equals and hashCode depend
 * only on that value, so keys built separately for the same person match.
 */
package hibernate;

import java.io.Serializable;

/**
 * Key of a vista_informe_pd row: the id of the dependent person's persona.
 */
public abstract class AbstractVistaInformePdId implements Serializable {

     private Integer idpersonapd;

    public AbstractVistaInformePdId() {
    }

    public AbstractVistaInformePdId(Integer idpersonapd) {
       this.idpersonapd = idpersonapd;
    }
   
    public Integer getIdpersonapd() {
        return this.idpersonapd;
    }
    
    public void setIdpersonapd(Integer idpersonapd) {
        this.idpersonapd = idpersonapd;
    }


   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof AbstractVistaInformePdId) ) return false;
		 AbstractVistaInformePdId castOther = ( AbstractVistaInformePdId ) other; 
         
		 // Any instance of this abstract class passes the type test, so objects of different
		 // subclasses with the same idpersonapd are equal; == catches two nulls or one shared
		 // object, and equals covers equal values held in distinct Integer objects.
		 return ( (this.getIdpersonapd()==castOther.getIdpersonapd()) || ( this.getIdpersonapd()!=null && castOther.getIdpersonapd()!=null && this.getIdpersonapd().equals(castOther.getIdpersonapd()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // A null idpersonapd adds 0, so it hashes like an id of 0 (629) while not being equal to
         // it.
         result = 37 * result + ( getIdpersonapd() == null ? 0 : this.getIdpersonapd().hashCode() );
         return result;
   }   


}

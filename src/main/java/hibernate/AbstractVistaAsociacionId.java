/*
 * Holds the single Integer key of one view row and gives it value-based equals and hashCode, so
 * two key objects built apart with the same id compare and hash alike.
 */
package hibernate;

import java.io.Serializable;

/**
 * Key of a vista_asociacion row: the asociacion id.
 */
public abstract class AbstractVistaAsociacionId implements Serializable {

     private Integer id;

    public AbstractVistaAsociacionId() {
    }

    public AbstractVistaAsociacionId(Integer id) {
       this.id = id;
    }
   
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }


   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof AbstractVistaAsociacionId) ) return false;
		 AbstractVistaAsociacionId castOther = ( AbstractVistaAsociacionId ) other; 
         
		 // Both ids null, or the same Integer object, count as equal; otherwise both must be
		 // non-null and equal in value.
		 return ( (this.getId()==castOther.getId()) || ( this.getId()!=null && castOther.getId()!=null && this.getId().equals(castOther.getId()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // With id 5 the result is 37*17+5 = 634; a null id gives 629.
         result = 37 * result + ( getId() == null ? 0 : this.getId().hashCode() );
         return result;
   }   


}

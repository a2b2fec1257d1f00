/*
 * Abstract serializable bean whose only state is a UsuarioPerfilId, held as its whole id with no
 * other fields.
 */
package hibernate;

import java.io.Serializable;

public abstract class AbstractUsuarioPerfil implements Serializable {

     private UsuarioPerfilId id;

    public AbstractUsuarioPerfil() {
    }

	public AbstractUsuarioPerfil(UsuarioPerfilId id) {
        this.id = id;
    }
   
    public UsuarioPerfilId getId() {
        return this.id;
    }
    
    public void setId(UsuarioPerfilId id) {
        this.id = id;
    }




}

/*
 * Serializable subclass of AbstractUsuarioPerfilId; its full constructor passes a Usuario and
 * Perfil pair to the superclass.
 */
package hibernate;

public class UsuarioPerfilId extends AbstractUsuarioPerfilId implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public UsuarioPerfilId() {
	}

	/** full constructor */
	public UsuarioPerfilId(Usuario usuario, Perfil perfil) {
		super(usuario, perfil);
	}

}

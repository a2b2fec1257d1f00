/*
 * Serializable subclass of AbstractUsuarioPerfil whose constructors take nothing or a
 * UsuarioPerfilId passed to the superclass.
 */
package hibernate;

public class UsuarioPerfil extends AbstractUsuarioPerfil implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public UsuarioPerfil() {
	}

	/** full constructor */
	public UsuarioPerfil(UsuarioPerfilId id) {
		super(id);
	}

}

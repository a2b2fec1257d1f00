/*
 * Serializable subclass of AbstractVistaUsuarios whose constructors take nothing or a
 * VistaUsuariosId passed to the superclass.
 */
package hibernate;

public class VistaUsuarios extends AbstractVistaUsuarios implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaUsuarios() {
	}

	/** full constructor */
	public VistaUsuarios(VistaUsuariosId id) {
		super(id);
	}

}

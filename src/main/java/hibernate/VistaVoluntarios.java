/*
 * Serializable subclass of AbstractVistaVoluntarios whose constructors take nothing or a
 * VistaVoluntariosId passed to the superclass.
 */
package hibernate;

public class VistaVoluntarios extends AbstractVistaVoluntarios implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaVoluntarios() {
	}

	/** full constructor */
	public VistaVoluntarios(VistaVoluntariosId id) {
		super(id);
	}

}

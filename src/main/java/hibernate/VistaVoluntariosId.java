/*
 * Serializable subclass of AbstractVistaVoluntariosId; its full constructor passes id, idPersona
 * and idUsuario, all Integer and easily swapped, to the superclass.
 */
package hibernate;

public class VistaVoluntariosId extends AbstractVistaVoluntariosId implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaVoluntariosId() {
	}

	/** full constructor */
	public VistaVoluntariosId(Integer id, Integer idPersona, Integer idUsuario) {
		super(id, idPersona, idUsuario);
	}

}

/*
 * Serializable subclass of AbstractVistaUsuariosId; its full constructor passes idUsuario,
 * idPersona and idPerfil, all Integer and easily swapped, to the superclass.
 */
package hibernate;

public class VistaUsuariosId extends AbstractVistaUsuariosId implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaUsuariosId() {
	}

	/** full constructor */
	public VistaUsuariosId(Integer idUsuario, Integer idPersona, Integer idPerfil) {
		super(idUsuario, idPersona, idPerfil);
	}

}

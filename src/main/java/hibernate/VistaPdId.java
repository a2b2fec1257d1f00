/*
 * Serializable subclass of AbstractVistaPdId; its full constructor passes id, idPersona and
 * idUsuario, all Integer, to the superclass.
 */
package hibernate;

public class VistaPdId extends AbstractVistaPdId implements java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaPdId() {
	}

	/** full constructor */
	public VistaPdId(Integer id, Integer idPersona, Integer idUsuario) {
		super(id, idPersona, idUsuario);
	}

}

/*
 * Serializable subclass of AbstractVistaAsociacionId whose full constructor passes a single
 * Integer id to the superclass.
 */
package hibernate;

public class VistaAsociacionId extends AbstractVistaAsociacionId implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaAsociacionId() {
	}

	/** full constructor */
	public VistaAsociacionId(Integer id) {
		super(id);
	}

}

/*
 * Serializable subclass of AbstractVistaAsociacion whose constructors take nothing or a
 * VistaAsociacionId passed to the superclass.
 */
package hibernate;

public class VistaAsociacion extends AbstractVistaAsociacion implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaAsociacion() {
	}

	/** full constructor */
	public VistaAsociacion(VistaAsociacionId id) {
		super(id);
	}

}

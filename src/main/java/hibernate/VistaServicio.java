package hibernate;

/**
 * Serializable subclass of AbstractVistaServicio whose constructors take nothing or a
 * VistaServicioId passed to the superclass.
 */
public class VistaServicio extends AbstractVistaServicio implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaServicio() {
	}

	/** full constructor */
	public VistaServicio(VistaServicioId id) {
		super(id);
	}

}

package hibernate;

/**
 * Serializable subclass of AbstractVistaServicioId whose full constructor passes three Integers to
 * the superclass.
 */
public class VistaServicioId extends AbstractVistaServicioId implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaServicioId() {
	}

	/** full constructor */
	public VistaServicioId(Integer id, Integer idVoluntario,
			Integer idPersonadependiente) {
		// All three arguments are Integer, so the compiler cannot catch a swapped idVoluntario and
		// idPersonadependiente.
		super(id, idVoluntario, idPersonadependiente);
	}

}

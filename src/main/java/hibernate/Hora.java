package hibernate;

import java.io.Serializable;

/**
 * Hora entity.
 */
public class Hora extends AbstractHora implements Serializable {

	// Constructors

	/** default constructor */
	public Hora() {
	}

	/** minimal constructor */
	public Hora(Integer id) {
		super(id);
	}

	

	/** full constructor */
	public Hora(Integer id, String intervalo) {
		// Passes the key and intervalo to the superclass unchanged.
		super(id, intervalo);
	}

}

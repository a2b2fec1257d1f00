package hibernate;

import java.io.Serializable;
import java.util.Set;

/**
 * Localidad entity.
 */
public class Localidad extends AbstractLocalidad implements
		Serializable {

	// Constructors

	/** default constructor */
	public Localidad() {
	}

	/** minimal constructor */
	public Localidad(Integer id) {
		// Only the key is set.
		super(id);
	}

	

	/** full constructor */
	public Localidad(Integer id, String nombre, Set personas, Set asociacions) {
		// personas and asociacions are both raw Sets. Keep their order.
		super(id, nombre, personas, asociacions);
	}

}

package hibernate;

import java.io.Serializable;

/**
 * Dia entity.
 */
public class Dia extends AbstractDia implements Serializable {

	// Constructors

	/** default constructor */
	public Dia() {
	}

	/** minimal constructor */
	public Dia(Integer id) {
		super(id);
	}

	

	/** full constructor */
	public Dia(Integer id, String descripcion) {
		// Passes the key and descripcion to the superclass unchanged.
		super(id, descripcion);
	}

}

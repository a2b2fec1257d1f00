package hibernate;

import java.io.Serializable;

/**
 * Auxiliar entity.
 */
public class Auxiliar extends AbstractAuxiliar implements Serializable {

	// Constructors

	/** default constructor */
	public Auxiliar() {
	}

	/** minimal constructor */
	public Auxiliar(Integer id) {
		// Sets only the key. usuario, asociacion and disponible remain unset.
		super(id);
	}

	

	/** full constructor */
	public Auxiliar(Integer id, Usuario usuario, Asociacion asociacion, Boolean disponible) {
		// The order must match the superclass constructor exactly.
		super(id, usuario, asociacion, disponible);
	}

}

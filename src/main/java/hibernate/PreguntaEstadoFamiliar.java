/*
 * Entity class that only forwards its id, description and answer set to
 * AbstractPreguntaEstadoFamiliar, adding nothing.
 */
package hibernate;

import java.io.Serializable;
import java.util.Set;

/**
 * PreguntaEstadoFamiliar entity.
 */
public class PreguntaEstadoFamiliar extends AbstractPreguntaEstadoFamiliar implements Serializable {

	// Constructors

	/** default constructor */
	public PreguntaEstadoFamiliar() {
	}

	/** minimal constructor */
	public PreguntaEstadoFamiliar(Integer id) {
		super(id);
	}

	

	/** full constructor */
	public PreguntaEstadoFamiliar(Integer id, String descripcion,
			Set respuestaEstadoFamiliars) {
		// The Set is raw, so nothing at compile time checks what its elements are.
		super(id, descripcion, respuestaEstadoFamiliars);
	}

}

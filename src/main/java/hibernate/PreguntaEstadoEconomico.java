/*
 * Entity class that only forwards its id, description and answer set to
 * AbstractPreguntaEstadoEconomico, adding nothing.
 */
package hibernate;

import java.io.Serializable;
import java.util.Set;

/**
 * PreguntaEstadoEconomico entity.
 */
public class PreguntaEstadoEconomico extends AbstractPreguntaEstadoEconomico implements Serializable {

	// Constructors

	/** default constructor */
	public PreguntaEstadoEconomico() {
	}

	/** minimal constructor */
	public PreguntaEstadoEconomico(Integer id) {
		super(id);
	}

	

	/** full constructor */
	public PreguntaEstadoEconomico(Integer id, String descripcion,
			Set respuestaEstadoEconomicos) {
		// The Set is raw, so nothing at compile time checks what its elements are.
		super(id, descripcion, respuestaEstadoEconomicos);
	}

}

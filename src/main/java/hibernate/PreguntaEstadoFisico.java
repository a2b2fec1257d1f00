/*
 * Serializable subclass of AbstractPreguntaEstadoFisico that adds only constructors, each passing
 * its arguments unchanged to the matching superclass constructor, including a raw Set of
 * respuestaEstadoFisicos.
 */
package hibernate;

import java.util.Set;

public class PreguntaEstadoFisico extends AbstractPreguntaEstadoFisico implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public PreguntaEstadoFisico() {
	}

	/** minimal constructor */
	public PreguntaEstadoFisico(Integer id) {
		super(id);
	}

	/** full constructor */
	public PreguntaEstadoFisico(Integer id, String descripcion,
			Set respuestaEstadoFisicos) {
		super(id, descripcion, respuestaEstadoFisicos);
	}

}

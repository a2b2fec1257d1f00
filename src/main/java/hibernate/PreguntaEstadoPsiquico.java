/*
 * Serializable subclass of AbstractPreguntaEstadoPsiquico that adds only constructors, each
 * passing its arguments unchanged to the matching superclass constructor, including a raw Set of
 * respuestaEstadoPsiquicos.
 */
package hibernate;

import java.util.Set;

public class PreguntaEstadoPsiquico extends AbstractPreguntaEstadoPsiquico
		implements java.io.Serializable {

	// Constructors

	/** default constructor */
	public PreguntaEstadoPsiquico() {
	}

	/** minimal constructor */
	public PreguntaEstadoPsiquico(Integer id) {
		super(id);
	}

	/** full constructor */
	public PreguntaEstadoPsiquico(Integer id, String descripcion,
			Set respuestaEstadoPsiquicos) {
		super(id, descripcion, respuestaEstadoPsiquicos);
	}

}

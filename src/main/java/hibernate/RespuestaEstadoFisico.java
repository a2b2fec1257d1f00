/*
 * Serializable subclass of AbstractRespuestaEstadoFisico with constructors only; the full one ties
 * a PreguntaEstadoFisico, a CuestionarioEstadoFisico and an Integer puntuacion to an id by passing
 * them to the superclass.
 */
package hibernate;

public class RespuestaEstadoFisico extends AbstractRespuestaEstadoFisico
		implements java.io.Serializable {

	// Constructors

	/** default constructor */
	public RespuestaEstadoFisico() {
	}

	/** minimal constructor */
	public RespuestaEstadoFisico(Integer id) {
		super(id);
	}

	/** full constructor */
	public RespuestaEstadoFisico(Integer id,
			PreguntaEstadoFisico preguntaEstadoFisico,
			CuestionarioEstadoFisico cuestionarioEstadoFisico,
			Integer puntuacion) {
		super(id, preguntaEstadoFisico, cuestionarioEstadoFisico, puntuacion);
	}

}

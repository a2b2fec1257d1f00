/*
 * Serializable subclass of AbstractRespuestaEstadoEconomico with constructors only; the full one
 * ties a PreguntaEstadoEconomico, a CuestionarioEstadoEconomico and an Integer puntuacion to an id
 * by passing them to the superclass.
 */
package hibernate;

public class RespuestaEstadoEconomico extends AbstractRespuestaEstadoEconomico
		implements java.io.Serializable {

	// Constructors

	/** default constructor */
	public RespuestaEstadoEconomico() {
	}

	/** minimal constructor */
	public RespuestaEstadoEconomico(Integer id) {
		super(id);
	}

	/** full constructor */
	public RespuestaEstadoEconomico(Integer id,
			PreguntaEstadoEconomico preguntaEstadoEconomico,
			CuestionarioEstadoEconomico cuestionarioEstadoEconomico,
			Integer puntuacion) {
		super(id, preguntaEstadoEconomico, cuestionarioEstadoEconomico,
				puntuacion);
	}

}

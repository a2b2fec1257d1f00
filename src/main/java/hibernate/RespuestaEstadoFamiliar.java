/*
 * Serializable subclass of AbstractRespuestaEstadoFamiliar with constructors only; the full one
 * ties a PreguntaEstadoFamiliar, a CuestionarioEstadoFamiliar and an Integer puntuacion to an id
 * by passing them to the superclass.
 */
package hibernate;

public class RespuestaEstadoFamiliar extends AbstractRespuestaEstadoFamiliar
		implements java.io.Serializable {

	// Constructors

	/** default constructor */
	public RespuestaEstadoFamiliar() {
	}

	/** minimal constructor */
	public RespuestaEstadoFamiliar(Integer id) {
		super(id);
	}

	/** full constructor */
	public RespuestaEstadoFamiliar(Integer id,
			PreguntaEstadoFamiliar preguntaEstadoFamiliar,
			CuestionarioEstadoFamiliar cuestionarioEstadoFamiliar,
			Integer puntuacion) {
		super(id, preguntaEstadoFamiliar, cuestionarioEstadoFamiliar,
				puntuacion);
	}

}

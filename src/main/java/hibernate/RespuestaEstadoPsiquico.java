/*
 * Serializable subclass of AbstractRespuestaEstadoPsiquico with constructors only; the full one
 * ties a PreguntaEstadoPsiquico, a CuestionarioEstadoPsiquico and an Integer puntuacion to an id
 * by passing them to the superclass.
 */
package hibernate;

public class RespuestaEstadoPsiquico extends AbstractRespuestaEstadoPsiquico
		implements java.io.Serializable {

	// Constructors

	/** default constructor */
	public RespuestaEstadoPsiquico() {
	}

	/** minimal constructor */
	public RespuestaEstadoPsiquico(Integer id) {
		super(id);
	}

	/** full constructor */
	public RespuestaEstadoPsiquico(Integer id,
			PreguntaEstadoPsiquico preguntaEstadoPsiquico,
			CuestionarioEstadoPsiquico cuestionarioEstadoPsiquico,
			Integer puntuacion) {
		super(id, preguntaEstadoPsiquico, cuestionarioEstadoPsiquico,
				puntuacion);
	}

}

/*
 * Entity class that only forwards constructor arguments to AbstractConsulta and adds nothing else.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;

/**
 * Consulta entity.
 */
public class Consulta extends AbstractConsulta implements Serializable {

	// Constructors

	/** default constructor */
	public Consulta() {
	}

	/** minimal constructor */
	public Consulta(Integer id) {
		super(id);
	}

	

	/** full constructor */
	public Consulta(Integer id, PersonaDependiente personaDependiente,
			Auxiliar auxiliar, String pregunta, String respuesta,
			Date fecAlta, Date fecRespuesta) {
		// pregunta and respuesta are both Strings and the two dates both Dates, so their order
		// must match the superclass.
		super(id, personaDependiente, auxiliar, pregunta, respuesta, fecAlta,
				fecRespuesta);
	}

}

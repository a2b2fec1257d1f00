/*
 * Entity class that adds nothing to AbstractCuestionarioEstadoFamiliar; its constructors pass an
 * id alone or every field to the superclass.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * CuestionarioEstadoFamiliar entity.
 */
public class CuestionarioEstadoFamiliar extends AbstractCuestionarioEstadoFamiliar implements Serializable {

	// Constructors

	/** default constructor */
	public CuestionarioEstadoFamiliar() {
	}

	/** minimal constructor */
	public CuestionarioEstadoFamiliar(Integer id) {
		super(id);
	}

	public CuestionarioEstadoFamiliar(Integer id, String descripcion,
			Date fecAlta, Date fecBaja, Set respuestaEstadoFamiliars,
			Set personaDependientes) {
		// The two raw Sets and the two Dates are told apart only by position, so the order must
		// match the superclass.
		super(id, descripcion, fecAlta, fecBaja, respuestaEstadoFamiliars,
				personaDependientes);
	}

}

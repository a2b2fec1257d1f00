/*
 * Entity class that adds nothing to AbstractCuestionarioEstadoFisico; its constructors pass an id
 * alone or every field to the superclass.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * CuestionarioEstadoFisico entity.
 */
public class CuestionarioEstadoFisico extends AbstractCuestionarioEstadoFisico implements Serializable {

	// Constructors

	/** default constructor */
	public CuestionarioEstadoFisico() {
	}

	/** minimal constructor */
	public CuestionarioEstadoFisico(Integer id) {
		super(id);
	}
	

	/** full constructor */
	public CuestionarioEstadoFisico(Integer id, String descripcion,
			Date fecAlta, Date fecBaja, Set respuestaEstadoFisicos, Set personaDependientes) {
		// Both collections are raw Sets and both dates are Dates, so a swapped pair compiles; only
		// position tells them apart.
		super(id, descripcion, fecAlta, fecBaja, respuestaEstadoFisicos, personaDependientes);
		
	}

}

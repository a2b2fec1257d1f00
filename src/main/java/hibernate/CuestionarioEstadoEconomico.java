/*
 * Entity class that adds nothing to AbstractCuestionarioEstadoEconomico; its constructors pass an
 * id alone or every field to the superclass.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * CuestionarioEstadoEconomico entity.
 */
public class CuestionarioEstadoEconomico extends AbstractCuestionarioEstadoEconomico implements Serializable {

	// Constructors

	/** default constructor */
	public CuestionarioEstadoEconomico() {
	}

	/** minimal constructor */
	public CuestionarioEstadoEconomico(Integer id) {
		super(id);
	}
	

	/** full constructor */
	public CuestionarioEstadoEconomico(Integer id, String descripcion,
			Date fecAlta, Date fecBaja, Set respuestaEstadoEconomicos, Set personaDependientes) {
		// Both collections are raw Sets, so swapping respuestaEstadoEconomicos and
		// personaDependientes compiles, and nothing checks their element types.
		super(id, descripcion, fecAlta, fecBaja, respuestaEstadoEconomicos, personaDependientes);
		
	}

}

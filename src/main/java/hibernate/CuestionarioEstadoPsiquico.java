/*
 * Entity class that adds nothing to AbstractCuestionarioEstadoPsiquico; its constructors pass an
 * id alone or every field to the superclass.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * CuestionarioEstadoPsiquico entity.
 */
public class CuestionarioEstadoPsiquico extends AbstractCuestionarioEstadoPsiquico implements Serializable {

	// Constructors

	/** default constructor */
	public CuestionarioEstadoPsiquico() {
	}

	/** minimal constructor */
	public CuestionarioEstadoPsiquico(Integer id) {
		super(id);
	}
	

	/** full constructor */
	public CuestionarioEstadoPsiquico(Integer id, String descripcion,
			Date fecAlta, Date fecBaja, Set respuestaEstadoPsiquicos, Set personaDependientes) {
		// Both collections are raw Sets and both dates are Dates, so a swapped pair compiles; only
		// position tells them apart.
		super(id, descripcion, fecAlta, fecBaja, respuestaEstadoPsiquicos, personaDependientes);
		
	}

}

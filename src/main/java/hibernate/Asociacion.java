/*
 * Entity class that adds no fields or behaviour of its own; each constructor hands its arguments
 * straight to AbstractAsociacion.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Asociacion entity.
 */
public class Asociacion extends AbstractAsociacion implements
		Serializable {

	// Constructors

	/** default constructor */
	public Asociacion() {
	}

	/** minimal constructor */
	public Asociacion(Integer id) {
		super(id);
	}

	

	/** full constructor */
	public Asociacion(Integer id, Persona persona, Localidad localidad,
			String nombre, String descripcion, String direccion,
			String telefono, Date fecAlta, Date fecBaja, Set personaDependientes, Set auxiliars) {
		// Eleven arguments forward by position; nombre, descripcion, direccion and telefono are
		// all Strings and the two dates are both Dates, so a swapped pair still compiles.
		super(id, persona, localidad, nombre, descripcion, direccion, telefono, fecAlta,
				fecBaja, personaDependientes, auxiliars);
	}

}

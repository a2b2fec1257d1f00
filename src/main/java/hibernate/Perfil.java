/*
 * Entity class that only forwards constructor arguments to AbstractPerfil and adds nothing else.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Perfil entity.
 */
public class Perfil extends AbstractPerfil implements Serializable {

	// Constructors

	/** default constructor */
	public Perfil() {
	}

	/** minimal constructor */
	public Perfil(Integer id) {
		super(id);
	}

	

	/** full constructor */
	public Perfil(Integer id, String nombre, String descripcion, Date fecAlta,
			Date fecBaja, Set usuarioPerfils, Set usuarios) {
		// nombre and descripcion are Strings, the dates are Dates and both Sets are raw, so order
		// must match the superclass.
		super(id, nombre, descripcion, fecAlta, fecBaja, usuarioPerfils, usuarios);
	}

}

package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Persona entity.
 */
public class Persona extends AbstractPersona implements Serializable {

	// Constructors

	/** default constructor */
	public Persona() {
	}

	/** minimal constructor */
	public Persona(Integer id) {
		// Sets only the key, leaving every other property unset.
		super(id);
	}

	

	/** full constructor */
	public Persona(Integer id, Localidad localidad, String nombre,
			String apellido1, String apellido2, String direccion,
			String telefono, String movil, String codigoPostal, String email,
			Date fechaNacimiento, Date fechaAlta, Date fechaBaja, String dni,
			Set personaDependientes, Set usuarios) {
		// Nine String parameters and three Dates pass by position. The order must match the
		// superclass exactly, because a swapped pair still compiles.
		super(id, localidad, nombre, apellido1, apellido2, direccion, telefono, movil,
				codigoPostal, email, fechaNacimiento, fechaAlta, fechaBaja, dni,
				personaDependientes, usuarios);
	}

}

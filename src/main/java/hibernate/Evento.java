/*
 * Entity class that only forwards constructor arguments to AbstractEvento and adds nothing else.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Evento entity.
 */
public class Evento extends AbstractEvento implements Serializable {

	// Constructors

	/** default constructor */
	public Evento() {
	}

	/** minimal constructor */
	public Evento(Integer id) {
		super(id);
	}

	

	/** full constructor */
	public Evento(Integer id, Servicio servicio, Integer numDiasSemanales,
			Integer numHorasSemanales, Date fecha, Date horaInicio,
			Date horaFin, Set tipoEventos) {
		// fecha, horaInicio and horaFin are all Dates and the two weekly counts both Integers, so
		// position alone tells them apart.
		super(id, servicio, numDiasSemanales, numHorasSemanales, fecha,
				horaInicio, horaFin, tipoEventos);
	}

}

/*
 * Serializable subclass of AbstractServicio with constructors only, each passing its arguments
 * unchanged to the superclass.
 */
package hibernate;

import java.util.Set;

public class Servicio extends AbstractServicio implements java.io.Serializable {

	// Constructors

	/** default constructor */
	public Servicio() {
	}

	/** minimal constructor */
	public Servicio(Integer id) {
		super(id);
	}

	/** full constructor */
	public Servicio(Integer id, Hora horaByHoraInicio, Auxiliar auxiliar, Dia dia,
			PersonaDependiente personaDependiente, TipoEvento tipoEvento,
			Hora horaByHoraFin, SubtipoEvento subtipoEvento, String notas,
			Set eventos) {
		// The argument order must match the superclass signature: horaByHoraInicio and
		// horaByHoraFin are both Hora, so swapping them would still compile.
		super(id, horaByHoraInicio, auxiliar, dia, personaDependiente, tipoEvento,
				horaByHoraFin, subtipoEvento, notas, eventos);
	}

}

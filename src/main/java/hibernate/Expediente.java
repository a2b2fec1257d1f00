/*
 * Entity class that only forwards constructor arguments to AbstractExpediente and adds nothing
 * else.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Expediente entity.
 */
public class Expediente extends AbstractExpediente implements Serializable {

	// Constructors

	/** default constructor */
	public Expediente() {
	}

	/** minimal constructor */
	public Expediente(Integer id) {
		super(id);
	}

	

	/** full constructor */
	public Expediente(Integer id, Auxiliar auxiliar, Byte listaEspera,
			Byte concedido, String motivoDenegacion, Date fecAlta,
			Date fecBaja, Date fecRevisionSad, Integer totalPuntuacion,
			Set personaDependientes, Set servicios) {
		// listaEspera and concedido are both Byte, the three dates are all Date, and both Sets are
		// raw, so any swapped pair still compiles.
		super(id, auxiliar, listaEspera, concedido, motivoDenegacion, fecAlta, fecBaja,
				fecRevisionSad, totalPuntuacion, personaDependientes, servicios);
	}

}

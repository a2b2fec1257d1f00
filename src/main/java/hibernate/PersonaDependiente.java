/*
 * Entity class that adds nothing to AbstractPersonaDependiente; its constructors pass an id alone
 * or every field, linking a Persona, an Auxiliar, an Asociacion and four questionnaires, to the
 * superclass.
 */
package hibernate;

import java.io.Serializable;
import java.util.Date;

/**
 * PersonaDependiente entity.
 */
public class PersonaDependiente extends AbstractPersonaDependiente implements Serializable {

	// Constructors

	/** default constructor */
	public PersonaDependiente() {
	}
	

	/** minimal constructor */
	public PersonaDependiente(Integer id) {
		super(id);
	}
	

	/** full constructor */
	public PersonaDependiente(Integer id,
			CuestionarioEstadoPsiquico cuestionarioEstadoPsiquico,
			Auxiliar auxiliar,
			CuestionarioEstadoEconomico cuestionarioEstadoEconomico,
			Persona persona,
			CuestionarioEstadoFisico cuestionarioEstadoFisico,
			Asociacion asociacion,
			CuestionarioEstadoFamiliar cuestionarioEstadoFamiliar,
			String medicoCabecera, String centroSalud, Integer discapacidad,
			String causaBaja, Date fecAltaBeneficiario,
			Date fecBajaBeneficiario, String sexo, String estadoCivil, Boolean puedeFirmar) {
		// The four questionnaire types differ, so swapping them fails to compile; the five
		// Strings, two Dates and Integer do not, and their order must match the superclass
		// exactly.
		super(id, cuestionarioEstadoPsiquico, auxiliar,
				cuestionarioEstadoEconomico, persona,
				cuestionarioEstadoFisico, asociacion,
				cuestionarioEstadoFamiliar, medicoCabecera, centroSalud,
				discapacidad, causaBaja, fecAltaBeneficiario,
				fecBajaBeneficiario, sexo, estadoCivil, puedeFirmar);
	}

}

/*
 * Serializable subclass of AbstractVistaInformePdId whose full constructor passes a single Integer
 * idpersonapd to the superclass.
 */
package hibernate;

public class VistaInformePdId extends AbstractVistaInformePdId implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaInformePdId() {
	}

	/** full constructor */
	public VistaInformePdId(Integer idpersonapd) {
		super(idpersonapd);
	}

}

/*
 * Serializable subclass of AbstractVistaInformePd whose constructors take nothing or a
 * VistaInformePdId passed to the superclass.
 */
package hibernate;

public class VistaInformePd extends AbstractVistaInformePd implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaInformePd() {
	}

	/** full constructor */
	public VistaInformePd(VistaInformePdId id) {
		super(id);
	}

}

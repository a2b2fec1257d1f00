package hibernate;

/**
 * All data lives in the VistaPdId passed to the constructor; this class adds none.
 */
public class VistaPd extends AbstractVistaPd implements java.io.Serializable {

	// Constructors

	/** default constructor */
	public VistaPd() {
	}

	/** full constructor */
	public VistaPd(VistaPdId id) {
		super(id);
	}

}

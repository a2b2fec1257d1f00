/*
 * Serializable subclass of AbstractSubtipoEvento with constructors only; the full one passes an
 * id, its TipoEvento and a descripcion to the superclass.
 */
package hibernate;

public class SubtipoEvento extends AbstractSubtipoEvento implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public SubtipoEvento() {
	}

	/** minimal constructor */
	public SubtipoEvento(Integer id) {
		super(id);
	}

	/** full constructor */
	public SubtipoEvento(Integer id, TipoEvento tipoEvento, String descripcion) {
		super(id, tipoEvento, descripcion);
	}

}

/*
 * Serializable subclass of AbstractTipoEvento with constructors only; the full one passes an id, a
 * descripcion and a raw Set of subtipoEventos to the superclass.
 */
package hibernate;

import java.util.Set;

public class TipoEvento extends AbstractTipoEvento implements
		java.io.Serializable {

	// Constructors

	/** default constructor */
	public TipoEvento() {
	}

	/** minimal constructor */
	public TipoEvento(Integer id) {
		super(id);
	}

	/** full constructor */
	public TipoEvento(Integer id, String descripcion, Set subtipoEventos) {
		super(id, descripcion, subtipoEventos);
	}

}

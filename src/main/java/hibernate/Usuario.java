/*
 * Serializable subclass of AbstractUsuario with constructors only; the minimal one takes id, login
 * and clave, and the full one adds the rest.
 */
package hibernate;

import java.util.Date;
import java.util.Set;

public class Usuario extends AbstractUsuario implements java.io.Serializable {

	// Constructors

	/** default constructor */
	public Usuario() {
	}

	/** minimal constructor */
	public Usuario(Integer id, String login, String clave) {
		super(id, login, clave);
	}

	/** full constructor */
	public Usuario(Integer id, Persona persona, Perfil perfil, String login,
			Date fecAlta, Date fecBaja, String clave, Set usuarioPerfils,
			Set auxiliars) {
		// fecAlta and fecBaja are both Date, and usuarioPerfils and auxiliars are both raw Sets,
		// so swapping either pair would still compile.
		super(id, persona, perfil, login, fecAlta, fecBaja, clave, usuarioPerfils,
				auxiliars);
	}

}

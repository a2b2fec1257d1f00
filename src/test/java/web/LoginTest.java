/*
 * Checks logging in and out through the form. The administrator reaches the main page with its
 * user-list link, and after borrarSesion.do a protected page shows the login form again. A wrong
 * key returns to the form with the incorrect-user message.
 */
package web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoginTest {

	@Test
	public void administradorEntraYSale() throws Exception {
		Navegador n = new Navegador();
		assertTrue(n.get("").contains("name=\"loggin\""));
		String principal = n.post("logon.do", "usuario", "admin", "clave", "admin1", "loggin", "Entrar");
		assertTrue(principal, principal.contains("Administrador"));
		assertTrue(principal.contains("preparaListadoUsuario.do"));

		String fuera = n.get("borrarSesion.do");
		assertTrue(fuera.contains("name=\"loggin\""));
		String protegida = n.get("principal.do");
		assertTrue(protegida.contains("name=\"loggin\""));
		assertFalse(protegida.contains("Bienvenido"));
	}

	@Test
	public void claveIncorrectaVuelveAlFormulario() throws Exception {
		String pagina = new Navegador().post("logon.do", "usuario", "admin", "clave", "otra", "loggin", "Entrar");
		assertTrue(pagina, pagina.contains(Mensajes.texto("logon.usuario.incorrecto")));
		assertTrue(pagina.contains("name=\"loggin\""));
	}
}

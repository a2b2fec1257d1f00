/*
 * Drives the pages a visitor reaches without logging in: asking for a new password, a volunteer
 * signing up, and an association signing up with its coordinator. Users are written straight into
 * the database with Datos. The tests then use Navegador to post forms and look for Mensajes texts
 * in the HTML returned. A GreenMail SMTP server catches the application's mail, so the password
 * test reads the new password out of the message and logs in with it.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetup;

public class AnyoneTest {

	@Rule
	public final GreenMailRule correo = new GreenMailRule(new ServerSetup(Integer.getInteger("test.smtp.port", 3025), "127.0.0.1", "smtp"));

	@Test
	public void recordarClaveEnviaUnaClaveNueva() throws Exception {
		String login = Datos.unico("olvido");
		Datos.usuario(Datos.persona(login), 2, login);
		Navegador n = new Navegador();
		assertTrue(n.get("preparaRecordarClave.do").contains("name=\"email\""));
		// A login that does not exist (the login plus x) must be refused.
		String pagina = n.post("recordarClave.do", "usuario", login + "x", "email", login + "@example.com", "enviar", "Enviar nueva clave");
		assertTrue(pagina, pagina.contains(Mensajes.texto("usuario.error.editar.usuarionoexiste")));
		// The admin creates this user through a form that posts no e-mail field, so the reminder
		// for it must fail with recordar.email even though the address posted is a real one.
		String sinCorreo = Datos.unico("sincorreo");
		Navegador.entrar("admin", "admin1").post("usuario.do", "id", "", "nombre", "Nombre", "apellido1", "Prueba",
				"dni", Datos.dni(), "localidad", "1", "perfil", "2", "usuario", sinCorreo, "clave", "secreta", "clave2", "secreta");
		pagina = n.post("recordarClave.do", "usuario", sinCorreo, "email", login + "@example.com", "enviar", "Enviar nueva clave");
		assertTrue(pagina, pagina.contains(Mensajes.texto("recordar.email")));
		n.post("recordarClave.do", "usuario", login, "email", login + "@example.com", "enviar", "Enviar nueva clave");

		MimeMessage[] recibidos = correo.getReceivedMessages();
		// Exactly one mail, so neither refused request above may have sent any.
		assertEquals(1, recibidos.length);
		assertEquals(login + "@example.com", recibidos[0].getAllRecipients()[0].toString());
		// Captures the word characters after "es <i>" in the body; the body is cast to String, so
		// the mail must be a single text part.
		Matcher clave = Pattern.compile("es <i>(\\w+)</i>").matcher((String) recibidos[0].getContent());
		assertTrue(clave.find());
		// Logging in with the captured password proves that the mailed password works.
		String principal = Navegador.entrar(login, clave.group(1)).get("principal.do");
		assertTrue(principal, principal.contains("Bienvenido, " + login));
	}

	@Test
	public void voluntarioSeDaDeAltaYEntra() throws Exception {
		String login = Datos.unico("vol");
		String email = login + "@example.com";
		Navegador n = new Navegador();
		assertTrue(n.get("preparaNuevoVoluntarioExterno.do").contains("name=\"id_usuario\""));
		// Name and value pairs in form order; clave2 differs from clave1 on the first post.
		String[] campos = { "id_usuario", "", "nombre", login, "apellido1", "Prueba", "apellido2", "",
				"dni", Datos.dni(), "fecha_nacimiento", "01/02/1980", "direccion", "Calle 3", "localidad", "1",
				"telefono", "600000001", "email", email, "radio_disponible", "Si", "login", login,
				"clave1", "secreta", "clave2", "otra", "guardar", "Darme de alta" };
		String pagina = n.post("nuevoVoluntarioExterno.do", campos);
		assertTrue(pagina, pagina.contains(Mensajes.texto("auxiliar.error.clave.nocoincide")));

		// clave2's value is third from the end: the array has 30 elements, and index 27 holds
		// otra, before guardar and its label.
		campos[campos.length - 3] = "secreta";
		pagina = n.post("nuevoVoluntarioExterno.do", campos);
		// The message names the login and the first surname only, because apellido2 was posted
		// blank.
		assertTrue(pagina, pagina.contains(Mensajes.texto("voluntario.creado", login + " Prueba")));

		Navegador v = Navegador.entrar(login, "secreta");
		assertTrue(v.get("principal.do").contains("(Voluntario)"));
		// The e-mail posted at sign-up comes back in the user's own edit form.
		assertTrue(v.get("preparaEditarMiUsuario.do").contains("value=\"" + email + "\""));
	}

	@Test
	public void asociacionYCoordinadorSeDanDeAlta() throws Exception {
		String login = Datos.unico("coord");
		String nombre = "Aso " + login;
		Navegador n = new Navegador();
		assertTrue(n.get("preparaNuevaAsociacionExterno.do").contains("name=\"usuarioCoord\""));
		// The coordinator's fields carry a Coord suffix; the optional ones are posted empty.
		String pagina = n.post("nuevaAsociacionExterno.do", "nombre", nombre, "descripcion", "Ayuda a domicilio",
				"direccion", "Calle 4", "localidad", "1", "telefono", "910000001", "nombreCoord", login,
				"apellido1Coord", "Prueba", "apellido2Coord", "", "dniCoord", Datos.dni(),
				"fecha_nacimientoCoord", "", "direccionCoord", "", "codigo_postalCoord", "", "telefonoCoord", "",
				"movilCoord", "", "emailCoord", login + "@example.com", "usuarioCoord", login,
				"claveCoord", "secreta", "clave2Coord", "secreta", "guardar", "Dar de alta");
		assertTrue(pagina, pagina.contains(Mensajes.texto("asociacion.formulario.creada", nombre)));

		Navegador c = Navegador.entrar(login, "secreta");
		// The new login has the coordinator profile, and its association's edit page shows the
		// name that was posted.
		assertTrue(c.get("principal.do").contains("(Coordinador)"));
		String miAsociacion = c.get("preparaAsociacionEditar.do");
		assertTrue(miAsociacion, miAsociacion.contains("value=\"" + nombre + "\""));
	}
}

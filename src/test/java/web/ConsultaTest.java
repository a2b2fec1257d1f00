/*
 * Checks the questions (consulta rows) that a dependant sends to the volunteer assigned to him,
 * and the volunteer's answers. Before each test, datos writes a fresh association, a volunteer and
 * a dependant linked to that volunteer, and keeps their logins and ids in fields. The consulta
 * helper inserts questions for that pair straight into the table, answered or pending. The tests
 * log in with Datos.CLAVE, drive the question pages, and count the notices GreenMail catches. Some
 * tests clear an e-mail address partway through, to show that a question or answer still appears
 * when no notice can go out.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetup;

public class ConsultaTest {

	/**
	 * The port comes from test.smtp.port, or 3025 if unset; a fresh server for each test keeps the
	 * message counts below exact.
	 */
	@Rule
	public final GreenMailRule correo = new GreenMailRule(new ServerSetup(Integer.getInteger("test.smtp.port", 3025),
			"127.0.0.1", "smtp"));

	/**
	 * Set anew by datos before each test, so each test works on its own rows.
	 */
	private String voluntario;
	private String dependiente;
	private int idAuxiliar;
	private int idPD;

	/** An association, a volunteer with e-mail and a dependant assigned to him. */
	@Before
	public void datos() throws Exception {
		int aso = Datos.asociacion(Datos.unico("coorcon"));
		voluntario = Datos.unico("volcon");
		idAuxiliar = Datos.voluntario(voluntario, aso);
		dependiente = Datos.unico("pdcon");
		// Sex M and disability 0, assigned to the volunteer through his auxiliar id.
		idPD = Datos.dependiente(dependiente, aso, idAuxiliar, "M", 0);
	}

	/**
	 * Returns the new id through the RETURNING id that Datos.insertar appends; fec_respuesta is
	 * now() only when an answer is given and NULL otherwise, so passing a null respuesta makes a
	 * pending question.
	 */
	private int consulta(String pregunta, String respuesta) throws Exception {
		return Datos.insertar("INSERT INTO consulta (id_persona_dependiente, id_auxiliar, pregunta, respuesta, fec_alta,"
				+ " fec_respuesta) VALUES (?, ?, ?, ?, now(), " + (respuesta == null ? "NULL" : "now()") + ")",
				idPD, idAuxiliar, pregunta, respuesta);
	}

	@Test
	public void dependientePreguntaAlVoluntario() throws Exception {
		Navegador n = Navegador.entrar(dependiente, Datos.CLAVE);
		String lista = n.get("preparaListadoConsultas.do");
		// Full names are the login plus Prueba Test, the surnames that Datos.persona writes.
		assertTrue(lista, lista.contains(voluntario + " Prueba Test"));
		lista = n.get("listarConsultas.do");
		assertTrue(lista, lista.contains(voluntario + " Prueba Test"));
		String nueva = n.post("listarConsultas.do", "nuevo", "Nueva consulta");
		assertTrue(nueva, nueva.contains("name=\"pregunta\""));

		// An empty question is refused with its own message.
		String error = n.post("nuevaConsulta.do", "pregunta", "", "nuevo", "Enviar");
		assertTrue(error, error.contains(Mensajes.texto("consulta.error.preguntavacia")));

		n.post("nuevaConsulta.do", "pregunta", "Cuando viene el lunes", "nuevo", "Enviar");
		lista = n.post("nuevaConsulta.do", "pregunta", "Puede traer el pan", "nuevo", "Enviar");
		assertTrue(lista, lista.contains(Mensajes.texto("consulta.nueva")));
		assertTrue(lista.contains("Cuando viene el lunes") && lista.contains("Puede traer el pan"));

		Message[] m = correo.getReceivedMessages();
		// One notice for each question sent, both to the volunteer's address; the empty question
		// sent none.
		assertEquals(2, m.length);
		assertEquals(voluntario + "@example.com", m[0].getAllRecipients()[0].toString());
		assertTrue(((String) m[1].getContent()).contains("Puede traer el pan"));

		// Datos.insertar appends RETURNING id, which an UPDATE also accepts; one row matches. With
		// the volunteer's e-mail cleared, the question is still listed, but no third notice goes
		// out.
		Datos.insertar("UPDATE persona SET email = NULL WHERE email = ?", voluntario + "@example.com");
		lista = n.post("nuevaConsulta.do", "pregunta", "Trae la receta", "nuevo", "Enviar");
		assertTrue(lista, lista.contains("Trae la receta"));
		assertEquals(2, correo.getReceivedMessages().length);
	}

	@Test
	public void voluntarioResponde() throws Exception {
		int id = consulta("Cuando viene el lunes", null);
		int otra = consulta("Puede traer el pan", null);
		Navegador n = Navegador.entrar(voluntario, Datos.CLAVE);
		String lista = n.get("preparaListadoConsultas.do");
		assertTrue(lista, lista.contains("Cuando viene el lunes") && lista.contains("Puede traer el pan"));
		// Each pending question links to its answer page by its id.
		assertTrue(lista.contains("preparaResponderConsulta.do?id=" + id));

		String pagina = n.get("preparaResponderConsulta.do?id=" + id);
		assertTrue(pagina, pagina.contains("Cuando viene el lunes") && pagina.contains(dependiente + " Prueba Test"));
		lista = n.post("responderConsulta.do", "respuesta", "Llego a las diez", "id", String.valueOf(id));
		assertTrue(lista, lista.contains(Mensajes.texto("consulta.respondida")));
		assertTrue(lista.contains("Llego a las diez"));

		MimeMessage[] m = correo.getReceivedMessages();
		// The answer notifies the dependant and no one else.
		assertEquals(1, m.length);
		assertEquals(dependiente + "@example.com", m[0].getAllRecipients()[0].toString());
		assertTrue(((String) m[0].getContent()).contains("Llego a las diez"));

		// With the volunteer's e-mail cleared and the dependant unassigned, answering the second
		// question still shows the answer in the list.
		Datos.insertar("UPDATE persona SET email = NULL WHERE email = ?", voluntario + "@example.com");
		Datos.insertar("UPDATE persona_dependiente SET id_auxiliar = NULL WHERE id = ?", idPD);
		lista = n.post("responderConsulta.do", "respuesta", "Si, del horno", "id", String.valueOf(otra));
		assertTrue(lista, lista.contains("Si, del horno"));
	}

	@Test
	public void dependienteLeeLaRespuestaYBorra() throws Exception {
		int respondida = consulta("Cuando viene el lunes", "Llego a las diez");
		int pendiente = consulta("Puede traer el pan", null);
		Navegador n = Navegador.entrar(dependiente, Datos.CLAVE);
		String lista = n.get("preparaListadoConsultas.do");
		assertTrue(lista, lista.contains("Cuando viene el lunes") && lista.contains("Puede traer el pan"));

		// The answered question is opened directly; the pending one shows the not-yet-answered
		// text through the prepara action.
		String ver = n.get("verRespuestaConsulta.do?id=" + respondida);
		assertTrue(ver, ver.contains("Llego a las diez") && ver.contains(voluntario + " Prueba Test"));
		ver = n.get("preparaVerRespuestaConsulta.do?id=" + pendiente);
		assertTrue(ver, ver.contains("Su Consulta aun no ha sido Respondida"));
		// The volunteer answers in his own session, and the dependant's next view of the same id
		// shows that answer.
		Navegador.entrar(voluntario, Datos.CLAVE).post("responderConsulta.do", "respuesta", "Si, del horno",
				"id", String.valueOf(pendiente));
		ver = n.get("preparaVerRespuestaConsulta.do?id=" + pendiente);
		assertTrue(ver, ver.contains("Si, del horno"));

		lista = n.get("borrarRespuestaConsulta.do?id=" + respondida);
		// Deleting removes only the answered question; the other stays listed.
		assertTrue(lista, lista.contains(Mensajes.texto("consulta.borrado", "")));
		assertFalse(lista.contains("Cuando viene el lunes"));
		assertTrue(lista.contains("Puede traer el pan"));
	}
}

/*
 * Runs the agenda and questionnaire pages through Navegador, while a GreenMail SMTP server catches
 * the mails the application sends. Volunteers, dependants and services are set up with Datos. New
 * services go through nuevaTarea, which posts the form twice (reload the subtasks, then save).
 * Deletes go through borrar, which follows the agenda's link to the confirmation page. Because the
 * rule wraps each test, the mail counts checked are those of that test alone.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

/** The agenda (services of the volunteers) and the questionnaires of the dependants. */
public class AgendaTest {

	/**
	 * The port comes from the system property test.smtp.port, defaulting to 3025 on 127.0.0.1.
	 * Mails are caught only if the application sends to this host and port.
	 */
	@Rule
	public final GreenMailRule correo = new GreenMailRule(
			new ServerSetup(Integer.getInteger("test.smtp.port", 3025), "127.0.0.1", "smtp"));

	/** From the volunteer's agenda, a new service on Monday: choose the task, reload, save. */
	private static String nuevaTarea(Navegador n, String aux, String pd, String inicio, String fin)
			throws Exception {
		String pagina = n.post("preparaNuevaTareaVoluntario.do", "idVoluntario", aux, "nuevaTarea", "Nueva tarea");
		assertTrue(pagina, pagina.contains("name=\"grabar\""));
		// Posting recargar with tarea 1 reloads the form with that task's subtasks: Paseo must be
		// offered and Limpieza must not.
		pagina = n.post("tarea.do", "idVoluntario", aux, "dia", "1", "horaInicio", inicio, "horaFin", fin,
				"tarea", "1", "subtarea", "", "pd", pd, "notas", "", "recargar", "Cargar subtareas");
		assertTrue(pagina, pagina.contains("Paseo"));
		assertFalse(pagina.contains("Limpieza"));
		// The second post saves subtask 2 on day 1 with the same hours.
		return n.post("tarea.do", "idVoluntario", aux, "dia", "1", "horaInicio", inicio, "horaFin", fin,
				"tarea", "1", "subtarea", "2", "pd", pd, "notas", "Llevar la receta", "grabar", "Grabar");
	}

	/** Deletes a service through its link on the agenda and the confirmation page. */
	private static String borrar(Navegador n, String agenda, String hora) throws Exception {
		// The lazy gap takes the first confirmation link after the hour text, and "/?" allows an
		// optional leading slash.
		Matcher m = Pattern.compile(Pattern.quote(hora) + ".*?href=\"/?(preparaConfirmacion\\.do[^\"]*)\"",
				Pattern.DOTALL).matcher(agenda);
		assertTrue(agenda, m.find());
		// The href is HTML-escaped, so &amp; is turned back into & before the request.
		String pagina = n.get(m.group(1).replace("&amp;", "&"));
		// idVoluntario is passed back as well, and the response to this post is checked as the
		// volunteer's agenda.
		return n.post("confirmar.do", "Id_Confirmacion", Navegador.valor(pagina, "Id_Confirmacion"),
				"id_confirmacion", Navegador.valor(pagina, "id_confirmacion"),
				"nombre_atributo", Navegador.valor(pagina, "nombre_atributo"),
				"valor_atributo", Navegador.valor(pagina, "valor_atributo"),
				"idVoluntario", Navegador.valor(pagina, "idVoluntario"), "aceptar", "Aceptar");
	}

	@Test
	public void coordinadorAsignaYBorraTareas() throws Exception {
		String coordinador = Datos.unico("agcoord");
		int aso = Datos.asociacion(coordinador);
		String uno = Datos.unico("agvola"), otro = Datos.unico("agvolb");
		String aux = String.valueOf(Datos.voluntario(uno, aso));
		Datos.voluntario(otro, aso);
		String pdUno = Datos.unico("agpda"), pdOtro = Datos.unico("agpdb");
		String pd = String.valueOf(Datos.dependiente(pdUno, aso, Integer.valueOf(aux), "M", 40));
		Datos.dependiente(pdOtro, aso, Integer.valueOf(aux), "V", 60);

		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);
		String pagina = n.get("preparaListadoAgenda.do");
		assertTrue(pagina, pagina.contains(uno) && pagina.contains(otro));
		pagina = n.post("listadoAgenda.do", "nombreFiltroAgenda", otro, "buscar", "Buscar");
		assertTrue(pagina, pagina.contains(otro) && !pagina.contains(uno));

		pagina = n.get("preparaNuevaTareaVoluntario.do?idVoluntario=" + aux);
		assertTrue(pagina, pagina.contains("Agenda de " + uno));
		pagina = n.post("preparaNuevaTareaVoluntario.do", "idVoluntario", aux, "nuevaTarea", "Nueva tarea");
		assertTrue(pagina, pagina.contains(pdUno) && pagina.contains(pdOtro));

		pagina = nuevaTarea(n, aux, pd, "9", "11");
		// Hours 9 and 11 are shown as "09:00 - 11:00", and saving sends one "Nueva Tarea" mail to
		// the volunteer.
		assertTrue(pagina, pagina.contains("09:00 - 11:00") && pagina.contains(pdUno));
		MimeMessage[] correos = correo.getReceivedMessages();
		assertEquals(1, correos.length);
		assertEquals("Nueva Tarea", correos[0].getSubject());
		assertEquals(uno + "@example.com", correos[0].getAllRecipients()[0].toString());

		// 10 to 12 overlaps the saved 9 to 11 on day 1, so the save is refused with a message
		// naming "Lunes" and the existing interval.
		pagina = nuevaTarea(n, aux, pd, "10", "12");
		assertTrue(pagina, pagina.contains(
				Mensajes.texto("servicio.error.intervaloinvalido", "Lunes", "09:00", "11:00")));

		pagina = borrar(n, n.get("preparaNuevaTareaVoluntario.do?idVoluntario=" + aux), "09:00 - 11:00");
		assertTrue(pagina, pagina.contains("Agenda de " + uno) && !pagina.contains("09:00 - 11:00"));
		// Received messages accumulate, so the deletion mail is the second one, at index 1.
		correos = correo.getReceivedMessages();
		assertEquals(2, correos.length);
		assertEquals(uno + "@example.com", correos[1].getAllRecipients()[0].toString());
		assertTrue(GreenMailUtil.getBody(correos[1]).contains("ha sido suspendida"));
	}

	@Test
	public void voluntarioVeSuAgendaYCancelaUnaTarea() throws Exception {
		String coordinador = Datos.unico("agcoord");
		int aso = Datos.asociacion(coordinador);
		String voluntario = Datos.unico("agvol");
		int aux = Datos.voluntario(voluntario, aso);
		String nombrePd = Datos.unico("agpd");
		int pd = Datos.dependiente(nombrePd, aso, aux, "M", 40);
		// Two services are created directly: day 1 from 9 to 10, and day 2 from 16 to 18.
		Datos.servicio(aux, pd, 1, 9, 10);
		Datos.servicio(aux, pd, 2, 16, 18);

		Navegador n = Navegador.entrar(voluntario, Datos.CLAVE);
		String pagina = n.get("preparaListadoAgenda.do");
		assertTrue(pagina, pagina.contains("09:00 - 10:00") && pagina.contains("16:00 - 18:00"));
		// A volunteer's agenda offers no button for a new service.
		assertFalse(pagina.contains("name=\"nuevaTarea\""));

		pagina = borrar(n, pagina, "09:00 - 10:00");
		assertTrue(pagina, pagina.contains("16:00 - 18:00") && !pagina.contains("09:00 - 10:00"));
		MimeMessage[] correos = correo.getReceivedMessages();
		assertEquals(1, correos.length);
		// When a volunteer cancels a service, the mail goes to the coordinator, not to the
		// volunteer.
		assertEquals(coordinador + "@example.com", correos[0].getAllRecipients()[0].toString());
		assertTrue(GreenMailUtil.getBody(correos[0]).contains("ha cancelado"));

		pagina = n.get("preparaListadoCuestionario.do");
		assertTrue(pagina, pagina.contains(nombrePd));
	}

	@Test
	public void coordinadorRellenaCuestionariosYVeResultados() throws Exception {
		String coordinador = Datos.unico("cucoord");
		int aso = Datos.asociacion(coordinador);
		String uno = Datos.unico("cupda"), otro = Datos.unico("cupdb");
		// Both dependants are created with a null auxiliar.
		String pd = String.valueOf(Datos.dependiente(uno, aso, null, "M", 40));
		String pdOtro = String.valueOf(Datos.dependiente(otro, aso, null, "V", 60));

		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);
		String pagina = n.get("preparaListadoCuestionario.do");
		assertTrue(pagina, pagina.contains(uno) && pagina.contains(otro));
		pagina = n.post("listadoCuestionario.do", "nombrePD", uno, "buscar", "Buscar");
		assertTrue(pagina, pagina.contains(uno) && !pagina.contains(otro));

		pagina = n.get("preparaHacerCuestionario.do?id=" + pd);
		assertTrue(pagina, pagina.contains("name=\"economicas_5\""));
		// A non-numeric score such as "x" is refused with the special-characters message.
		pagina = n.post("cuestionario.do", "id_persona", pd, "id", pd, "puntuacionfisicas_1", "x", "grabar", "Guardar");
		assertTrue(pagina, pagina.contains(Mensajes.texto("error.caracteresespecialescuestionario")));

		pagina = n.post("cuestionario.do", "id_persona", pd, "id", pd, "puntuacionfisicas_1", "2",
				"puntuacionfisicas_2", "3", "psiquicas_1", "4", "familiares_3", "7", "economicas_2", "6",
				"grabar", "Guardar");
		// The two physical scores 2 + 3 give "Total: 5". The single family score gives "Total: 7".
		assertTrue(pagina, pagina.contains("Total: 5") && pagina.contains("Total: 7"));

		pagina = n.get("preparaHacerCuestionario.do?id=" + pdOtro);
		// The split with limit -1 keeps trailing parts, so the number of parts minus one counts
		// the empty totals. All four must be empty, so the first dependant's scores do not show up
		// here.
		assertEquals(pagina, 4, pagina.split("Total: </p>", -1).length - 1);
		pagina = n.get("preparaHacerCuestionario.do?id=" + pd);
		assertTrue(pagina, pagina.contains("Total: 6"));

		// The results page shows each section's total in its own cell: 5, 4, 7 and 6.
		pagina = n.get("preparaResultado.do?id=" + pd);
		assertTrue(pagina, pagina.contains("<td>5</td>") && pagina.contains("<td>4</td>")
				&& pagina.contains("<td>7</td>") && pagina.contains("<td>6</td>"));
	}
}

/*
 * Exercises the report pages end to end: each test builds its own association, volunteers and
 * dependent persons through Datos, logs in with Navegador and checks the listing HTML, the
 * generated PDFs and the statistics pages. PDFs are fetched as bytes and turned into plain text,
 * so their content can be searched the same way as a page. Expected percentages are recomputed
 * from the database instead of being fixed, so rows left by other tests do not break them.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

public class InformeTest {

	@Test
	public void administradorBuscaYSacaElInformeDeTodos() throws Exception {
		int aso = Datos.asociacion(Datos.unico("infco"));
		String uno = Datos.unico("infpda"), otro = Datos.unico("infpdb");
		Datos.dependiente(uno, aso, Datos.voluntario(Datos.unico("infvo"), aso), "H", 1);
		Datos.dependiente(otro, aso, null, "M", 0);
		Navegador n = Navegador.entrar("admin", "admin1");

		String lista = n.get("preparaListadoInformeListaPD.do");
		assertTrue(lista, lista.contains(uno) && lista.contains(otro));
		// Searching by one name must narrow the list, so the other dependent of the same
		// association drops out.
		String busqueda = n.post("listarInformeListaPD.do", "nombre", uno, "buscar", "Buscar");
		assertTrue(busqueda, busqueda.contains(uno));
		assertFalse(busqueda.contains(otro));
		// A name holding '<' is rejected with the special-characters message instead of a result
		// list.
		String error = n.post("listarInformeListaPD.do", "nombre", "a<b", "buscar", "Buscar");
		assertTrue(error, error.contains(Mensajes.texto("formulario.caracteres_especiales")));

		String pdf = textoPdf(n, "procesaInformes.do?method=informeLista");
		assertTrue(pdf, pdf.contains(uno) && pdf.contains(otro));
	}

	@Test
	public void coordinadorSacaLaFichaDeUnaPersonaDependiente() throws Exception {
		String coordinador = Datos.unico("infco");
		int aso = Datos.asociacion(coordinador);
		String voluntario = Datos.unico("infvo");
		String uno = Datos.unico("infpda"), otro = Datos.unico("infpdb");
		int id = Datos.dependiente(uno, aso, Datos.voluntario(voluntario, aso), "M", 0);
		Datos.dependiente(otro, aso, null, "H", 0);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);

		String lista = n.get("preparaListadoInformePD.do");
		assertTrue(lista, lista.contains(uno) && lista.contains(otro));
		// The list links each dependent by its ID_PD, the same parameter that the single-person
		// PDF request below uses.
		assertTrue(lista.contains("ID_PD=" + id));

		String pdf = textoPdf(n, "procesaInformes.do?method=informe&ID_PD=" + id);
		assertTrue(pdf, pdf.contains(uno) && pdf.contains(voluntario) && pdf.contains("Aso " + coordinador));
		// The single-person PDF carries the dependent, its volunteer and the association name, but
		// not the other dependent of the same association.
		assertFalse(pdf.contains(otro));

		// A coordinator whose association is not yet created sees an empty list.
		String sinAsociacion = Datos.unico("infsin");
		Datos.usuario(Datos.persona(sinAsociacion), 3, sinAsociacion);
		lista = Navegador.entrar(sinAsociacion, Datos.CLAVE).get("preparaListadoInformePD.do");
		// The search form, with its field named buscar, still renders, but no dependent from
		// another association shows.
		assertTrue(lista, lista.contains("name=\"buscar\"") && !lista.contains(uno));
	}

	@Test
	public void coordinadorVeLasEstadisticas() throws Exception {
		String coordinador = Datos.unico("infco");
		int aso = Datos.asociacion(coordinador);
		int vol = Datos.voluntario(Datos.unico("infvo"), aso);
		String uno = Datos.unico("infpda");
		int pdUno = Datos.dependiente(uno, aso, vol, "H", 2);
		int pdOtro = Datos.dependiente(Datos.unico("infpdb"), aso, vol, "M", 0);
		// Otra sin discapacidad en otra asociacion: con y sin discapacidad no quedan a partes iguales
		Datos.dependiente(Datos.unico("infpdc"), Datos.asociacion(Datos.unico("infco")), null, "M", 0);
		// Lunes de 9 a 12 y martes de 10 a 11: 4 horas para 2 personas dependientes
		Datos.servicio(vol, pdUno, 1, 9, 12);
		Datos.servicio(vol, pdOtro, 2, 10, 11);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);

		String pagina = n.get("preparaEstadisticaMediaHoras.do");
		// The 2.0 cell is the 4 service hours divided over the 2 dependents that have services.
		assertTrue(pagina, pagina.contains("<td>2.0</td>"));
		// Counts span the whole table rather than only this test's association, so the expected
		// share matches whatever earlier tests left behind.
		double total = Datos.contar("SELECT count(*) FROM persona_dependiente");
		double hombres = Datos.contar("SELECT count(*) FROM persona_dependiente WHERE sexo = 'H'");
		assertTrue(pagina, pagina.contains("<td>Hombre</td><td>" + porcentaje(hombres / total) + "</td>"));
		double activos = Datos.contar("SELECT count(*) FROM persona_dependiente WHERE fec_baja_beneficiario IS NULL");
		// Only rows without fec_baja_beneficiario count, in both the numerator and the
		// denominator.
		double discapacitados = Datos.contar("SELECT count(*) FROM persona_dependiente"
				+ " WHERE discapacidad > 0 AND fec_baja_beneficiario IS NULL");
		assertTrue(pagina, pagina.contains("<td>Usuarios con Discapacidad</td><td>"
				+ porcentaje(discapacitados / activos) + "</td>"));

		String lista = n.get("preparaListadoInformePD.do");
		// Each list row links to that person's individual average page by id.
		assertTrue(lista, lista.contains("preparaMediaHorasIndividual.do?id=" + pdUno));
		String individual = n.get("preparaMediaHorasIndividual.do?id=" + pdUno);
		assertTrue(individual, individual.contains(uno) && individual.contains("<td>0.6</td>"));
	}

	private static String textoPdf(Navegador n, String ruta) throws Exception {
		byte[] pdf = n.bytes(ruta);
		// The content type is checked before parsing, so an HTML error page fails here rather than
		// inside PDFBox.
		assertEquals("application/pdf", n.tipo());
		try (PDDocument documento = PDDocument.load(pdf)) {
			return new PDFTextStripper().getText(documento);
		}
	}


	private static String porcentaje(double parte) {
		// The Spanish locale uses a comma decimal separator, so 0.5 becomes "50,00 %", as the page
		// prints it.
		return String.format(new Locale("es", "ES"), "%.2f %%", parte * 100);
	}
}

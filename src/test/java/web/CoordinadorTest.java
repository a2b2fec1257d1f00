/*
 * Drives what a coordinator does with the volunteers and dependants of his own association:
 * listing, filtering, viewing, creating, editing, assigning dependants to a volunteer and
 * deleting. Each test makes its own coordinator and association through Datos and logs in with
 * Datos.CLAVE. It then posts forms built by the helpers here. voluntario and dependiente supply a
 * form's fields, with chosen values and ids read from the page, and ocultos replays a page's
 * hidden inputs. borrar goes through the confirmation page. Success is judged by the Mensajes
 * texts and names found in the HTML returned.
 */
package web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The coordinator's volunteers and dependants. */
public class CoordinadorTest {

	/** Every hidden field of a page, as the browser posts them, followed by the pairs given. */
	private static String[] ocultos(String pagina, String... mas) {
		// Pairs are kept in page order, and a name repeated in the page stays repeated, as a form
		// would post it.
		List<String> pares = new ArrayList<String>();
		// Catches only inputs whose attributes come in the exact order type, name, value, and
		// takes values as they stand in the HTML; for example, <input type="hidden" name="id"
		// value="7" adds id and 7.
		Matcher m = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(pagina);
		while (m.find()) {
			pares.add(m.group(1));
			pares.add(m.group(2));
		}
		// Extra pairs, such as the button pressed, go after the hidden ones.
		pares.addAll(Arrays.asList(mas));
		return pares.toArray(new String[0]);
	}

	/** Confirms a delete through the confirmation page, posting what the page posts. */
	private static String borrar(Navegador n, int tipo, int id) throws Exception {
		// Id_Confirmacion picks what is deleted: the tests use 3 for a volunteer and 4 for a
		// dependant. The page's hidden fields carry the delete through to confirmar.do.
		String pagina = n.get("preparaConfirmacion.do?Id_Confirmacion=" + tipo + "&atributo=id&id=" + id);
		return n.post("confirmar.do", ocultos(pagina, "aceptar", "Aceptar"));
	}

	/** The volunteer page's fields, ids included. */
	private static String[] voluntario(String pagina, String nombre, String dni, String... mas) {
		// id, id_persona and id_usuario are copied from the page given, so the post goes to the
		// record that page was opened for; mas is added after the fixed fields.
		return Navegador.concatenar(new String[] { "id", Navegador.valor(pagina, "id"),
				"id_persona", Navegador.valor(pagina, "id_persona"), "id_usuario", Navegador.valor(pagina, "id_usuario"),
				"nombre", nombre, "apellido1", "Prueba", "apellido2", "Test", "dni", dni,
				"fecha_nacimiento", "01/01/1950", "direccion", "Calle 1", "telefono", "600000000",
				"email", nombre + "@example.com", "localidad", "1", "radio_disponible", "Si" }, mas);
	}

	/** Whether the dependant named is in the volunteer page's list of assigned ones. */
	private static boolean asignado(String pagina, String pd) {
		// Searches for the name starting at the assigned list and asserts that it is found. It
		// counts as assigned only if it comes before the unassigned list begins: a name at 500
		// with PD_no_asignados at 400 gives false. This relies on the assigned list coming first
		// in the page.
		int i = pagina.indexOf(pd, pagina.indexOf("name=\"PD_asignados\""));
		assertTrue(pagina, i >= 0);
		return i < pagina.indexOf("name=\"PD_no_asignados\"");
	}

	/** The dependant page's fields. */
	private static String[] dependiente(String id, String idPersona, String nombre, String dni, String... mas) {
		// id and idPersona are passed empty for a new dependant; puede_firmar set to on posts the
		// checkbox as ticked.
		return Navegador.concatenar(new String[] { "id", id, "id_persona", idPersona,
				"nombre", nombre, "apellido1", "Prueba", "apellido2", "Test", "dni", dni,
				"fecha_nacimiento", "02/02/1940", "direccion", "Calle 3", "telefono", "600000001",
				"email", nombre + "@example.com", "localidad", "1", "sexo", "M", "estado_civil", "Viuda",
				"discapacidad", "40", "centro_de_salud", "Centro", "medico_de_cabecera", "Doctor",
				"causa_baja", "", "puede_firmar", "on" }, mas);
	}

	@Test
	public void coordinadorListaBuscaYVeSusVoluntarios() throws Exception {
		String coordinador = Datos.unico("cvl");
		int aso = Datos.asociacion(coordinador);
		String uno = Datos.unico("vola"), otro = Datos.unico("volb");
		int idUno = Datos.voluntario(uno, aso);
		Datos.voluntario(otro, aso);
		// A volunteer of another coordinator's association, who must not appear in this list.
		Datos.voluntario(Datos.unico("ajeno"), Datos.asociacion(Datos.unico("cvo")));
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);

		String lista = n.get("preparaListadoVoluntarios.do");
		assertTrue(lista, lista.contains(uno) && lista.contains(otro));
		assertFalse(lista.contains("ajeno"));
		// Filtering by one name leaves the other volunteer out.
		lista = n.post("listadoVoluntario.do", "nombreFiltro", uno);
		assertTrue(lista, lista.contains(uno));
		assertFalse(lista.contains(otro));

		String ficha = n.get("preparaVerVoluntario.do?id=" + idUno);
		assertTrue(ficha, ficha.contains(uno + "@example.com"));
		// Volver on the record leads back to the full list.
		lista = n.post("verVoluntario.do", "volver", "Volver");
		assertTrue(lista, lista.contains(uno) && lista.contains(otro));
	}

	@Test
	public void coordinadorDaDeAltaUnVoluntario() throws Exception {
		String coordinador = Datos.unico("cva");
		Datos.asociacion(coordinador);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);
		n.get("preparaListadoVoluntarios.do");
		// An empty filter plus the nuevo button opens a blank volunteer form.
		String pagina = n.post("listadoVoluntario.do", "nombreFiltro", "", "nuevo", "Nuevo voluntario");
		assertTrue(pagina, pagina.contains("name=\"clave2\""));

		String login = Datos.unico("nuevovol");
		// clave1 is secreta in both posts; only clave2 changes between them.
		String[] campos = voluntario(pagina, login, Datos.dni(), "login", login, "clave1", "secreta");
		pagina = n.post("voluntario.do", Navegador.concatenar(campos, "clave2", "otra", "guardar", "Guardar"));
		assertTrue(pagina, pagina.contains(Mensajes.texto("auxiliar.error.clave.nocoincide")));

		pagina = n.post("voluntario.do", Navegador.concatenar(campos, "clave2", "secreta", "guardar", "Guardar"));
		assertTrue(pagina, pagina.contains(Mensajes.texto("voluntario.creado", login + " Prueba Test")));
		assertTrue(pagina.contains(login + "@example.com"));
		// The new login works with the password set in the form.
		assertTrue(Navegador.entrar(login, "secreta").get("principal.do").contains("Voluntario"));
	}

	@Test
	public void coordinadorEditaUnVoluntarioYLeAsignaYQuitaDependientes() throws Exception {
		String coordinador = Datos.unico("cve");
		int aso = Datos.asociacion(coordinador);
		int vol = Datos.voluntario(Datos.unico("vole"), aso);
		String pd1 = Datos.unico("pda"), pd2 = Datos.unico("pdb");
		// Both dependants start with no volunteer.
		int id1 = Datos.dependiente(pd1, aso, null, "M", 30);
		int id2 = Datos.dependiente(pd2, aso, null, "H", 50);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);

		String pagina = n.get("preparaVoluntario.do?id=" + vol);
		assertFalse(asignado(pagina, pd1) || asignado(pagina, pd2));

		String nombre = Datos.unico("Editado");
		// Both ids are posted as chosen from the unassigned list, together with the Asignar
		// button; the edited name is posted too and comes back in the form.
		pagina = n.post("voluntario.do", voluntario(pagina, nombre, Navegador.valor(pagina, "dni"),
				"PD_no_asignados", "" + id1, "PD_no_asignados", "" + id2, "add", "Asignar"));
		assertTrue(pagina, pagina.contains(Mensajes.texto("voluntario.PD.add", "")));
		assertTrue(pagina.contains("value=\"" + nombre + "\""));
		assertTrue(asignado(pagina, pd1) && asignado(pagina, pd2));

		// The dni is read back from each page, so the form is posted as it was loaded.
		pagina = n.post("voluntario.do", voluntario(pagina, nombre, Navegador.valor(pagina, "dni"),
				"PD_asignados", "" + id1, "del", "Quitar"));
		// The removal message names the dependant taken off, and the other dependant stays
		// assigned.
		assertTrue(pagina, pagina.contains(Mensajes.texto("voluntario.PD.del", pd1 + " Prueba Test")));
		assertTrue(!asignado(pagina, pd1) && asignado(pagina, pd2));

		// Only Guardar reports the volunteer as edited.
		pagina = n.post("voluntario.do", voluntario(pagina, nombre, Navegador.valor(pagina, "dni"), "guardar", "Guardar"));
		assertTrue(pagina, pagina.contains(Mensajes.texto("voluntario.editado", nombre + " Prueba Test")));
	}

	@Test
	public void coordinadorBorraUnVoluntario() throws Exception {
		String coordinador = Datos.unico("cvb");
		int aso = Datos.asociacion(coordinador);
		String login = Datos.unico("volborrado");
		int vol = Datos.voluntario(login, aso);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);
		assertTrue(n.get("preparaListadoVoluntarios.do").contains("id=" + vol));

		// Type 3 deletes a volunteer; afterwards his address no longer appears in the list.
		String lista = borrar(n, 3, vol);
		assertTrue(lista, lista.contains(Mensajes.texto("voluntario.borrado", login + " Prueba Test")));
		assertFalse(lista.contains(login + "@"));
	}

	@Test
	public void coordinadorListaBuscaYVeSusDependientes() throws Exception {
		String coordinador = Datos.unico("cpl");
		int aso = Datos.asociacion(coordinador);
		String uno = Datos.unico("pdla"), otro = Datos.unico("pdlb");
		int idUno = Datos.dependiente(uno, aso, null, "H", 20);
		Datos.dependiente(otro, aso, null, "M", 60);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);

		String lista = n.get("preparaListadoPD.do");
		assertTrue(lista, lista.contains(uno) && lista.contains(otro));
		lista = n.post("listadoPD.do", "nombre", otro);
		assertTrue(lista, lista.contains(otro));
		assertFalse(lista.contains(uno));

		String ficha = n.get("preparaVerPD.do?id=" + idUno);
		assertTrue(ficha, ficha.contains(uno));
		lista = n.post("verPD.do", "volver", "Volver");
		assertTrue(lista, lista.contains(uno) && lista.contains(otro));

		// A coordinator whose association is not yet created sees an empty list.
		String sinAsociacion = Datos.unico("cpsin");
		// A profile 3 login with no association row.
		Datos.usuario(Datos.persona(sinAsociacion), 3, sinAsociacion);
		lista = Navegador.entrar(sinAsociacion, Datos.CLAVE).get("preparaListadoPD.do");
		// The list page still renders with its nuevo button and shows none of the other
		// association's dependants.
		assertTrue(lista, lista.contains("name=\"nuevo\"") && !lista.contains(uno));
	}

	@Test
	public void coordinadorDaDeAltaUnDependienteConSuUsuario() throws Exception {
		String coordinador = Datos.unico("cpa");
		Datos.asociacion(coordinador);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);
		n.get("preparaListadoPD.do");
		String pagina = n.post("listadoPD.do", "nombre", "", "nuevo", "Nueva persona dependiente");
		assertTrue(pagina, pagina.contains("name=\"usuarioPD\""));
		// The new form opens with an empty id and an empty name.
		assertTrue(Navegador.valor(pagina, "id").isEmpty() && Navegador.valor(pagina, "nombre").isEmpty());

		String login = Datos.unico("nuevopd");
		String[] campos = dependiente("", "", login, Datos.dni(), "clavePD", "secreta", "guardar", "Guardar");
		// An empty login for the dependant is refused with login.vacio.
		pagina = n.post("pd.do", Navegador.concatenar(campos, "usuarioPD", ""));
		assertTrue(pagina, pagina.contains(Mensajes.texto("auxiliar.error.login.vacio")));

		// The same fields with a login create the dependant, list him in a cell, and let him log
		// in as a dependant.
		pagina = n.post("pd.do", Navegador.concatenar(campos, "usuarioPD", login));
		assertTrue(pagina, pagina.contains(Mensajes.texto("PD.nuevo", login)));
		assertTrue(pagina.contains("<td>" + login + "</td>"));
		assertTrue(Navegador.entrar(login, "secreta").get("principal.do").contains("Persona Dependiente"));
	}

	@Test
	public void coordinadorEditaUnDependienteTrasAceptar() throws Exception {
		String coordinador = Datos.unico("cpe");
		int aso = Datos.asociacion(coordinador);
		int pd = Datos.dependiente(Datos.unico("pde"), aso, null, "H", 35);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);

		String pagina = n.get("preparaPD.do?id=" + pd);
		// Editing an existing dependant offers no login field.
		assertFalse(pagina.contains("name=\"usuarioPD\""));
		String nombre = Datos.unico("Cambiado");
		pagina = n.post("pd.do", dependiente("" + pd, Navegador.valor(pagina, "id_persona"), nombre, Navegador.valor(pagina, "dni"),
				"guardar", "Guardar"));
		// Guardar answers with a confirmation page that names the change; the edit is reported
		// only after that page's hidden fields are posted back with Aceptar.
		assertTrue(pagina, pagina.contains(Mensajes.texto("cibervoluntariado.aceptar",
				"de modificacion de la Persona Dependiente " + nombre + " Prueba")));

		pagina = n.post("pd.do", ocultos(pagina, "aceptar", "Aceptar"));
		assertTrue(pagina, pagina.contains(Mensajes.texto("PD.editado", nombre + " Prueba Test")));
		assertTrue(pagina.contains("<td>" + nombre + "</td>"));
	}

	@Test
	public void coordinadorBorraUnDependiente() throws Exception {
		String coordinador = Datos.unico("cpb");
		int aso = Datos.asociacion(coordinador);
		String login = Datos.unico("pdborrado");
		int pd = Datos.dependiente(login, aso, null, "M", 70);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);
		assertTrue(n.get("preparaListadoPD.do").contains(login));

		// Type 4 deletes a dependant, and his name leaves the list.
		String lista = borrar(n, 4, pd);
		assertTrue(lista, lista.contains(Mensajes.texto("PD.borrado", "")));
		assertFalse(lista.contains(login));
	}

}

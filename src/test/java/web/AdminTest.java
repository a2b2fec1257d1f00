/*
 * Drives the web application through Navegador sessions as the administrator, coordinators and
 * volunteers, and checks the returned pages for Mensajes texts, field values and links. Each test
 * first sets up its rows with Datos, then logs in and works through the pages. The helpers
 * elegido, id and asignados read values out of a page with regexes so that later posts can send
 * them back. Deletes go through confirmar, which fetches the confirmation page before posting to
 * confirmar.do, because the post copies that page's hidden values.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Own account, users, profiles, associations and the coordinator's own association. */
public class AdminTest {

	/** The option a page's select shows chosen. */
	private static String elegido(String pagina, String campo) {
		// The lazy .*? with DOTALL crosses line breaks and stops at the first option marked
		// selected after the field's name attribute. For example, name="id_coordinador" followed
		// later by value="7" selected gives "7". If the page has no option in that form, the
		// assertion fails with the field name as its message.
		Matcher m = Pattern.compile("name=\"" + campo + "\".*?value=\"([^\"]*)\" selected", Pattern.DOTALL).matcher(pagina);
		assertTrue(campo, m.find());
		return m.group(1);
	}

	/** The id in the first link after the text given. */
	private static String id(String pagina, String despues, String enlace) {
		// Both texts are quoted, so the ? and . in "preparaUsuario.do?id=" match literally. The
		// lazy gap takes the first link after the given text, and only digits are captured, so the
		// id ends at the first non-digit.
		Matcher m = Pattern.compile(Pattern.quote(despues) + ".*?" + Pattern.quote(enlace) + "(\\d+)",
				Pattern.DOTALL).matcher(pagina);
		assertTrue(despues, m.find());
		return m.group(1);
	}

	/** Confirms or cancels a delete through the confirmation page, posting what the page posts. */
	private static String confirmar(Navegador n, int tipo, String id, String boton) throws Exception {
		// The type number picks what is deleted: these tests pass 1 for users and 2 for
		// associations.
		String pagina = n.get("preparaConfirmacion.do?Id_Confirmacion=" + tipo + "&atributo=id&id=" + id);
		// Checking for the form first keeps Navegador.valor from reading fields off some other
		// page.
		assertTrue(pagina, pagina.contains("name=\"Id_Confirmacion\""));
		// The four hidden values are copied from the page, not rebuilt. The button's name
		// ("aceptar" or "volver") chooses between deleting and going back, and its value is sent
		// as "x".
		return n.post("confirmar.do", "Id_Confirmacion", Navegador.valor(pagina, "Id_Confirmacion"),
				"id_confirmacion", Navegador.valor(pagina, "id_confirmacion"),
				"nombre_atributo", Navegador.valor(pagina, "nombre_atributo"),
				"valor_atributo", Navegador.valor(pagina, "valor_atributo"), boton, "x");
	}

	@Test
	public void cadaPerfilEditaSuCuenta() throws Exception {
		// Datos.asociacion gives the new login an association, and the test then logs in with it
		// as a coordinator.
		String coordinador = Datos.unico("micoord");
		Datos.asociacion(coordinador);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);
		String pagina = n.get("preparaEditarMiUsuario.do");
		// id and dni are taken from the form so the same person is updated. campos[9] holds the
		// coordinator's DNI and is reused at the end as a duplicate.
		String[] campos = { "id", Navegador.valor(pagina, "id"), "nombre", "Nuevo", "apellido1", "Prueba",
				"apellido2", "", "dni", Navegador.valor(pagina, "dni"), "fecha_nacimiento", "01/01/1950",
				"direccion", "", "codigo_postal", "", "localidad", "1", "telefono", "911111111", "movil", "",
				"email", "", "usuario", coordinador, "clave1", "", "clave2", "" };
		pagina = n.post("editarMiUsuario.do", campos);
		assertTrue(pagina, pagina.contains(Mensajes.texto("usuario.formulario.modificado", coordinador)));
		// The new telephone must come back as a field value on the response page.
		assertTrue(pagina.contains("value=\"911111111\""));

		String voluntario = Datos.unico("mivol");
		// The volunteer is created directly with profile 2 and then logs in with the shared
		// password Datos.CLAVE.
		Datos.usuario(Datos.persona(voluntario), 2, voluntario);
		n = Navegador.entrar(voluntario, Datos.CLAVE);
		pagina = n.get("preparaEditarMiUsuario.do");
		String idVoluntario = Navegador.valor(pagina, "id");
		// clave1 and clave2 differ, so the edit must be refused with the not-confirmed message.
		pagina = n.post("editarMiUsuario.do", "id", idVoluntario, "nombre", voluntario,
				"apellido1", "Prueba", "dni", Navegador.valor(pagina, "dni"), "localidad", "1", "usuario", voluntario,
				"clave1", "otraclave", "clave2", "distinta");
		assertTrue(pagina, pagina.contains(Mensajes.texto("usuario.error.clave.noconfirmada")));

		// The coordinator's DNI is taken: the volunteer is told so.
		pagina = n.post("editarMiUsuario.do", "id", idVoluntario, "nombre", voluntario, "apellido1", "Prueba",
				"dni", campos[9], "localidad", "1", "usuario", voluntario);
		assertTrue(pagina, pagina.contains(Mensajes.texto("usuario.error.dni.repetido")));
	}

	@Test
	public void administradorCreaBuscaYEditaUsuarios() throws Exception {
		// Assumes an administrator account admin/admin1 already exists.
		Navegador n = Navegador.entrar("admin", "admin1");
		String prefijo = Datos.unico("alta");
		String uno = prefijo + "a", otro = prefijo + "b";
		// Both logins share the prefix, so the single search by prefix below must list both.
		for (String login : new String[] { uno, otro }) {
			assertTrue(n.get("preparaUsuario.do").contains("name=\"clave2\""));
			String pagina = n.post("usuario.do", "id", "", "nombre", "Nombre", "apellido1", "Prueba",
					"dni", Datos.dni(), "localidad", "1", "perfil", "2", "usuario", login,
					"clave", "secreta", "clave2", "secreta");
			assertTrue(pagina, pagina.contains(Mensajes.texto("usuario.formulario.creado", login)));
		}
		String lista = n.post("listadoUsuario.do", "usuario", prefijo);
		assertTrue(lista, lista.contains(uno) && lista.contains(otro));

		// Opens the edit form through the first edit link that follows uno in the list.
		String edicion = n.get("preparaUsuario.do?id=" + id(lista, uno, "preparaUsuario.do?id="));
		assertEquals("Nombre", Navegador.valor(edicion, "nombre"));
		// Empty clave and clave2 on an edit still give the modified message.
		String pagina = n.post("usuario.do", "id", Navegador.valor(edicion, "id"), "nombre", "Cambiado",
				"apellido1", "Prueba", "dni", Navegador.valor(edicion, "dni"), "localidad", "1", "perfil", "2",
				"usuario", uno, "clave", "", "clave2", "");
		assertTrue(pagina, pagina.contains(Mensajes.texto("usuario.formulario.modificado", uno)));
		assertTrue(pagina.contains("Cambiado"));

		// A blank nombre must be refused before the user is created.
		pagina = n.post("usuario.do", "id", "", "nombre", "", "apellido1", "Prueba", "dni", Datos.dni(),
				"localidad", "1", "perfil", "2", "usuario", prefijo + "c", "clave", "secreta", "clave2", "secreta");
		assertTrue(pagina, pagina.contains(Mensajes.texto("usuario.error.nombre.vacio")));

		// Each new volunteer got its auxiliar: a coordinator can take both into his association.
		String coordinador = Datos.unico("coordalta");
		Datos.asociacion(coordinador);
		// The logins are matched with the text between > and < so that they are found as cell or
		// option text.
		String suya = Navegador.entrar(coordinador, Datos.CLAVE).get("preparaAsociacionEditar.do");
		assertTrue(suya, suya.contains(">" + uno + "<") && suya.contains(">" + otro + "<"));

		// A new login renames the user; no second account is made.
		pagina = n.post("usuario.do", "id", Navegador.valor(edicion, "id"), "nombre", "Cambiado", "apellido1", "Prueba",
				"dni", Navegador.valor(edicion, "dni"), "localidad", "1", "perfil", "2", "usuario", uno + "r", "clave", "", "clave2", "");
		assertTrue(pagina, pagina.contains(Mensajes.texto("usuario.formulario.modificado", uno + "r")));
		// The text is delimited with > and < because uno is a prefix of uno + "r", so a bare
		// contains would still match the new login.
		assertFalse(pagina.contains(">" + uno + "<"));
	}

	@Test
	public void administradorVeLosPerfiles() throws Exception {
		String pagina = Navegador.entrar("admin", "admin1").get("preparaListadoPerfil.do");
		// Only checks that each profile name appears somewhere on the page, not their order or
		// ids.
		for (String perfil : new String[] { "Administrador", "Voluntario", "Coordinador", "Persona Dependiente" }) {
			assertTrue(pagina, pagina.contains(perfil));
		}
	}

	@Test
	public void administradorBorraUnUsuarioTrasConfirmar() throws Exception {
		String login = Datos.unico("borrable");
		// Datos.usuario returns the new user's id, which the delete link and confirmar both use.
		int id = Datos.usuario(Datos.persona(login), 2, login);
		Navegador n = Navegador.entrar("admin", "admin1");
		// In the listing's HTML, & in the delete link is written as &amp;.
		assertTrue(n.get("preparaListadoUsuario.do").contains("Id_Confirmacion=1&amp;atributo=id&amp;id=" + id));

		// Going back must leave the user in place, so the page still shows the login.
		String pagina = confirmar(n, 1, "" + id, "volver");
		assertTrue(pagina, pagina.contains(login));
		pagina = confirmar(n, 1, "" + id, "aceptar");
		assertTrue(pagina, pagina.contains(Mensajes.texto("usuario.formulario.borrado", login)));
		// The list is reloaded after the delete to check that the login is gone as cell text.
		assertFalse(n.get("preparaListadoUsuario.do").contains(">" + login + "<"));

		// The administrator cannot delete himself, and is not told he did.
		pagina = confirmar(n, 1, id(n.get("preparaListadoUsuario.do"), "<td>admin</td>", "preparaUsuario.do?id="), "aceptar");
		assertTrue(pagina, pagina.contains(Mensajes.texto("usuario.error.borrar.usuarioactual")));
		assertFalse(pagina.contains(Mensajes.texto("usuario.formulario.borrado", "admin")));
	}

	@Test
	public void administradorCreaBuscaYVeAsociaciones() throws Exception {
		String coordinador = Datos.unico("coordnueva");
		// The coordinator is created with profile 3, and its id is then posted as id_coordinador.
		int idCoordinador = Datos.usuario(Datos.persona(coordinador), 3, coordinador);
		Navegador n = Navegador.entrar("admin", "admin1");
		String prefijo = Datos.unico("Asoc");
		for (String nombre : new String[] { prefijo + "a", prefijo + "b" }) {
			assertTrue(n.get("preparaAsociacion.do").contains("name=\"id_coordinador\""));
			String pagina = n.post("asociacion.do", "nombre", nombre, "descripcion", "Ayuda", "direccion", "Calle 3",
					"localidad", "1", "telefono", "910000000", "id_coordinador", "" + idCoordinador);
			assertTrue(pagina, pagina.contains(Mensajes.texto("asociacion.formulario.creada", nombre)));
		}
		String lista = n.post("listadoAsociacion.do", "nombre", prefijo);
		assertTrue(lista, lista.contains(prefijo + "a") && lista.contains(prefijo + "b"));

		// Opens the second association through its link, then posts volver and expects the list,
		// which still holds the first one.
		String ver = n.get("preparaAsociacion.do?id=" + id(lista, prefijo + "b", "preparaAsociacion.do?id="));
		assertTrue(ver, ver.contains(prefijo + "b") && ver.contains("Calle 3"));
		assertTrue(n.post("verAsociacion.do", "volver", "Volver").contains(prefijo + "a"));

		// One with neither a locality nor a coordinator
		n.post("asociacion.do", "nombre", prefijo + "c", "descripcion", "", "direccion", "", "localidad", "",
				"telefono", "", "id_coordinador", "");
		lista = n.post("listadoAsociacion.do", "nombre", prefijo + "c");
		ver = n.get("preparaAsociacion.do?id=" + id(lista, prefijo + "c", "preparaAsociacion.do?id="));
		assertTrue(ver, ver.contains(prefijo + "c"));

		// An empty name is refused with the auxiliar.error.nombre.vacio message.
		String pagina = n.post("asociacion.do", "nombre", "", "descripcion", "", "direccion", "",
				"localidad", "1", "telefono", "", "id_coordinador", "");
		assertTrue(pagina, pagina.contains(Mensajes.texto("auxiliar.error.nombre.vacio")));
	}

	@Test
	public void administradorBorraUnaAsociacionTrasConfirmar() throws Exception {
		String coordinador = Datos.unico("coordborra");
		// Datos.asociacion returns the association id, and the association is named "Aso " + the
		// coordinator's login.
		int id = Datos.asociacion(coordinador);
		Navegador n = Navegador.entrar("admin", "admin1");
		assertTrue(n.get("preparaListadoAsociacion.do").contains("Aso " + coordinador));
		String pagina = confirmar(n, 2, "" + id, "aceptar");
		assertTrue(pagina, pagina.contains(Mensajes.texto("asociacion.formulario.borrada", "Aso " + coordinador)));
		// After the delete, the association name must no longer appear as cell text.
		assertFalse(pagina.contains(">Aso " + coordinador + "<"));
	}

	@Test
	public void coordinadorEditaSuAsociacionYSusVoluntarios() throws Exception {
		String coordinador = Datos.unico("coordedita");
		int aso = Datos.asociacion(coordinador);
		String v1 = Datos.unico("volaso"), v2 = Datos.unico("volaso");
		// Datos.voluntario returns ids that are posted as option values of the volunteer selects.
		String a1 = "" + Datos.voluntario(v1, aso), a2 = "" + Datos.voluntario(v2, aso);
		Navegador n = Navegador.entrar(coordinador, Datos.CLAVE);
		String pagina = n.get("preparaAsociacionEditar.do");
		// The indexes used later are campos[3] for the name and campos[11] for the telephone.
		// elegido keeps the coordinator currently selected.
		String[] campos = { "id", Navegador.valor(pagina, "id"), "nombre", "Aso " + coordinador, "descripcion", "Otra",
				"direccion", "Calle 2", "localidad", "1", "telefono", "912222222",
				"id_coordinador", elegido(pagina, "id_coordinador") };
		assertTrue(asignados(pagina).contains(v1) && asignados(pagina).contains(v2));

		pagina = n.post("asociacionEditar.do", Navegador.concatenar(campos, "voluntarios_asignados", a1, "voluntarios_asignados", a2, "del", "Quitar"));
		// asignados cuts the page from the assigned select onwards. The removed volunteers must
		// therefore appear only earlier on the page, which the next assertion checks.
		assertFalse(pagina, asignados(pagina).contains(v1) || asignados(pagina).contains(v2));
		assertTrue(pagina.contains(">" + v1 + "<") && pagina.contains(">" + v2 + "<"));

		// Posting both ids with the add button moves them back into the assigned select.
		pagina = n.post("asociacionEditar.do", Navegador.concatenar(campos, "voluntarios_no_asignados", a1, "voluntarios_no_asignados", a2, "add", "Añadir"));
		assertTrue(pagina, asignados(pagina).contains(v1) && asignados(pagina).contains(v2));

		// A post with neither add nor del saves the form and gives the edited message.
		pagina = n.post("asociacionEditar.do", campos);
		assertTrue(pagina, pagina.contains(Mensajes.texto("asociacion.formulario.editada", "Aso " + coordinador)));
		assertTrue(pagina.contains("912222222"));

		// Añadir with no volunteer chosen still saves the other fields.
		campos[11] = "913333333";
		n.post("asociacionEditar.do", Navegador.concatenar(campos, "add", "Añadir"));
		// The form is reloaded to prove that the telephone was saved, not just echoed back.
		pagina = n.get("preparaAsociacionEditar.do");
		assertTrue(pagina, pagina.contains("913333333"));

		// The edits must have kept the association's fec_alta set, so exactly one row matches.
		assertTrue(Datos.contar("SELECT count(*) FROM asociacion WHERE fec_alta IS NOT NULL AND id = " + aso) == 1);

		// Blanking the name is refused with the same message used when an association is created.
		campos[3] = "";
		pagina = n.post("asociacionEditar.do", campos);
		assertTrue(pagina, pagina.contains(Mensajes.texto("auxiliar.error.nombre.vacio")));

		// A coordinator with no association yet, then with one that has no locality
		String otro = Datos.unico("coordsin");
		int persona = Datos.persona(otro);
		Datos.usuario(persona, 3, otro);
		n = Navegador.entrar(otro, Datos.CLAVE);
		pagina = n.get("preparaAsociacionEditar.do");
		// A coordinator without an association gets a page showing "Bienvenido" instead of the
		// form.
		assertTrue(pagina, pagina.contains("Bienvenido"));
		// The row is inserted directly with no locality, and the form must still show its name.
		Datos.insertar("INSERT INTO asociacion (id_persona, nombre, fec_alta) VALUES (?, ?, now())", persona, "Aso " + otro);
		pagina = n.get("preparaAsociacionEditar.do");
		assertTrue(pagina, pagina.contains("Aso " + otro));
	}

	/** The part of the coordinator's page listing the association's volunteers. */
	private static String asignados(String pagina) {
		return pagina.substring(pagina.indexOf("name=\"voluntarios_asignados\""));
	}

}

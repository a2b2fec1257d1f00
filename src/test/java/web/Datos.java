package web;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Rows that a test needs before it drives a job: people, logins, associations, volunteers and
 * dependants, written straight into the test database. Every login's password is CLAVE.
 */
public class Datos {

	public static final String CLAVE = "clave1";

	private static final String URL = System.getProperty("test.db.url",
			"jdbc:postgresql://localhost:5432/asociaciones_test");

	private static long contador = System.nanoTime() % 10000000;

	/** A name no other test uses. */
	public static String unico(String prefijo) {
		return prefijo + (++contador);
	}

	/** A DNI no other test uses, with its right letter. */
	public static String dni() {
		int n = (int) (++contador % 100000000);
		return String.format("%08d", n) + "TRWAGMYFPDXBNJZSQVHLCKE".charAt(n % 23);
	}

	/** Inserts a row and returns its id. */
	public static int insertar(String sql, Object... valores) throws SQLException {
		try (Connection c = DriverManager.getConnection(URL, "postgres", "");
				PreparedStatement ps = c.prepareStatement(sql + " RETURNING id")) {
			for (int i = 0; i < valores.length; i++) {
				ps.setObject(i + 1, valores[i]);
			}
			ResultSet rs = ps.executeQuery();
			rs.next();
			return rs.getInt(1);
		}
	}

	/** The count that a SELECT count(*) gives. */
	public static double contar(String sql) throws SQLException {
		try (Connection c = DriverManager.getConnection(URL, "postgres", "");
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getLong(1);
		}
	}

	/** A person named nombre, with e-mail nombre@example.com, living in localidad 1. */
	public static int persona(String nombre) throws SQLException {
		return insertar("INSERT INTO persona (id_localidad, nombre, apellido1, apellido2, direccion, telefono,"
				+ " codigo_postal, email, fecha_nacimiento, fecha_alta, dni)"
				+ " VALUES (1, ?, 'Prueba', 'Test', 'Calle 1', '600000000', '28001', ?, '1950-01-01', now(), ?)",
				nombre, nombre + "@example.com", dni());
	}

	/** The login (named like its person) of a person, with the password CLAVE. */
	public static int usuario(int idPersona, int perfil, String login) throws SQLException {
		return insertar("INSERT INTO usuario (id_persona, id_perfil, login, fec_alta, clave)"
				+ " VALUES (?, ?, ?, now(), md5(?))", idPersona, perfil, login, CLAVE);
	}

	/** A coordinator (profile 3) with the login given, and his association; returns its id. */
	public static int asociacion(String coordinador) throws SQLException {
		int persona = persona(coordinador);
		usuario(persona, 3, coordinador);
		return insertar("INSERT INTO asociacion (id_persona, id_localidad, nombre, descripcion, direccion,"
				+ " telefono, fec_alta) VALUES (?, 1, ?, 'Asociacion de prueba', 'Calle 2', '910000000', now())",
				persona, "Aso " + coordinador);
	}

	/** A volunteer (profile 2) with the login given, in the association; returns the auxiliar id. */
	public static int voluntario(String login, int idAsociacion) throws SQLException {
		int usuario = usuario(persona(login), 2, login);
		return insertar("INSERT INTO auxiliar (id_usuario, id_asociacion, disponible) VALUES (?, ?, true)",
				usuario, idAsociacion);
	}

	/**
	 * A dependant of the association, with his own login (profile 4), looked after by the
	 * volunteer (an auxiliar id, or null); returns the persona_dependiente id.
	 */
	public static int dependiente(String login, int idAsociacion, Integer idAuxiliar, String sexo,
			int discapacidad) throws SQLException {
		int persona = persona(login);
		usuario(persona, 4, login);
		return insertar("INSERT INTO persona_dependiente (id_persona, id_asociacion, id_auxiliar, sexo,"
				+ " discapacidad, fec_alta_beneficiario) VALUES (?, ?, ?, ?, ?, now())",
				persona, idAsociacion, idAuxiliar, sexo, discapacidad);
	}

	/** A service (Hogar, Limpieza) of the volunteer for the dependant on the day, hours inicio to fin. */
	public static int servicio(int auxiliar, int pd, int dia, int inicio, int fin) throws SQLException {
		return insertar("INSERT INTO servicio (hora_inicio, id_auxiliar, id_dia, id_persona_dependiente,"
				+ " id_tipo_evento, hora_fin, id_subtipo_evento, notas) VALUES (?, ?, ?, ?, 2, ?, 3, '')",
				inicio, auxiliar, dia, pd, fin);
	}
}

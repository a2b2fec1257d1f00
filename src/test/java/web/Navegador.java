/*
 * Works as an HTTP client for the tests on top of HttpURLConnection: get, post and bytes each go
 * through abrir. abrir sends the stored cookie, writes any form body, captures a new cookie and
 * follows redirects itself, and then texto or leer reads the final response. The cookie and the
 * last content type are per-instance state, so each Navegador acts as its own browser session.
 */
package web;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A browser for the tests: keeps its own session cookie, posts forms and follows redirects
 * against the application that the build starts on test.http.port.
 */
public class Navegador {

	/**
	 * The port comes from the system property test.http.port, or 18080 when it is unset; relative
	 * routes are resolved against this root.
	 */
	public static final String BASE = "http://localhost:" + System.getProperty("test.http.port", "18080") + "/";

	private String cookie;
	private String tipo;

	/** The value a page's field shows. */
	public static String valor(String pagina, String campo) {
		// The name attribute must come before value in the same tag, and the value cannot hold a
		// double quote; with no match, the assertion fails and shows the whole page.
		Matcher m = Pattern.compile("name=\"" + campo + "\"[^>]*value=\"([^\"]*)\"").matcher(pagina);
		assertTrue(campo + " in " + pagina, m.find());
		return m.group(1);
	}

	/** The name/value pairs given, followed by more. */
	public static String[] concatenar(String[] pares, String... mas) {
		// For example, {"a","1"} plus "b","2" gives {"a","1","b","2"}.
		String[] todo = new String[pares.length + mas.length];
		System.arraycopy(pares, 0, todo, 0, pares.length);
		System.arraycopy(mas, 0, todo, pares.length, mas.length);
		return todo;
	}

	/** Logs in through the login form and returns the page that follows. */
	public static Navegador entrar(String usuario, String clave) throws IOException {
		Navegador n = new Navegador();
		// The page returned by the login is discarded; what carries over is the session cookie
		// captured during this post.
		n.post("logon.do", "usuario", usuario, "clave", clave, "loggin", "Entrar");
		return n;
	}

	public String get(String ruta) throws IOException {
		return texto(abrir(new URL(new URL(BASE), ruta), null));
	}

	/** Posts name/value pairs, in order. */
	public String post(String ruta, String... pares) throws IOException {
		StringBuilder cuerpo = new StringBuilder();
		// pares alternates names and values, so it needs an even length; with no pairs the body is
		// empty but the request is still sent as a POST.
		for (int i = 0; i < pares.length; i += 2) {
			if (i > 0) cuerpo.append('&');
			cuerpo.append(URLEncoder.encode(pares[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(pares[i + 1], "UTF-8"));
		}
		return texto(abrir(new URL(new URL(BASE), ruta), cuerpo.toString()));
	}

	public byte[] bytes(String ruta) throws IOException {
		return leer(abrir(new URL(new URL(BASE), ruta), null));
	}

	/** Content type of the last response. */
	public String tipo() {
		return tipo;
	}

	private HttpURLConnection abrir(URL url, String cuerpo) throws IOException {
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		// Redirects are followed by hand below, so a cookie set on any hop is stored and sent on
		// the next.
		c.setInstanceFollowRedirects(false);
		if (cookie != null) c.setRequestProperty("Cookie", cookie);
		if (cuerpo != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = c.getOutputStream()) {
				out.write(cuerpo.getBytes(StandardCharsets.UTF_8));
			}
		}
		// Only the name=value part before the first ';' is kept, which drops attributes such as
		// Path; reading this header is what sends the request.
		String sesion = c.getHeaderField("Set-Cookie");
		if (sesion != null) cookie = sesion.split(";")[0];
		int estado = c.getResponseCode();
		// Any 3xx is followed as a GET with no body, with Location resolved against the current
		// URL, so a post that redirects ends on the target page.
		if (estado / 100 == 3) {
			return abrir(new URL(url, c.getHeaderField("Location")), null);
		}
		// tipo is set only for the final, non-redirect response.
		tipo = c.getContentType();
		return c;
	}

	private static String texto(HttpURLConnection c) throws IOException {
		return new String(leer(c), StandardCharsets.UTF_8);
	}

	private static byte[] leer(HttpURLConnection c) throws IOException {
		// Error statuses are read from the error stream, so a 404 or 500 page still returns its
		// body; when there is no stream, the result is empty.
		InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) {
			byte[] b = new byte[8192];
			for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n);
			in.close();
		}
		return out.toByteArray();
	}
}

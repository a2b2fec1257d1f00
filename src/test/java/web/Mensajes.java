package web;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The application's message texts, as the pages show them. */
public class Mensajes {

	private static final Properties TEXTOS = new Properties();

	static {
		try (InputStream in = Mensajes.class.getResourceAsStream("/MessageResources.properties")) {
			TEXTOS.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String texto(String clave) {
		return TEXTOS.getProperty(clave);
	}
}

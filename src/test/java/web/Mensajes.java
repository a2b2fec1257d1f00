package web;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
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

	/** The text with its arguments put in, as the application's messages do. */
	public static String texto(String clave, Object... argumentos) {
		return MessageFormat.format(texto(clave), argumentos);
	}
}

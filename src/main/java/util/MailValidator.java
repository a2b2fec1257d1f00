package util;

import java.util.regex.Pattern;

/**
 * Validacion del formato de una direccion de correo electronico
 * 
 */
public class MailValidator {

	/** usuario@dominio.ext */
	private static final Pattern PATRON_CORREO = Pattern
			.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

	/**
	 * Comprueba si la cadena tiene formato de direccion de correo electronico
	 * @param correo
	 * @return true si el formato es correcto, false si no o si es null
	 */
	public static boolean validarCorreoElectronico(String correo) {
		if (correo == null) {
			return false;
		}
		return PATRON_CORREO.matcher(correo.trim()).matches();
	}
}

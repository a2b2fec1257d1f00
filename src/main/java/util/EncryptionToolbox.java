package util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utilidades de cifrado de claves
 * 
 */
public class EncryptionToolbox {

	private static final Log log = LogFactory.getLog(EncryptionToolbox.class);

	/**
	 * Devuelve el resumen MD5 de la cadena (bytes UTF-8) en 32 caracteres
	 * hexadecimales en minusculas, igual que md5() de PostgreSQL.
	 * @param texto
	 * @return
	 */
	public static String md5(String texto) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] resumen = md.digest(texto.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder(32);
			for (int i = 0; i < resumen.length; i++) {
				sb.append(String.format("%02x", resumen[i] & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			log.error("No se dispone del algoritmo MD5", e);
			return null;
		}
	}
}

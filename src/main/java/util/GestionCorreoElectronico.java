package util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Envio de correo electronico en formato HTML
 * 
 */
public class GestionCorreoElectronico {

	private static final Log log = LogFactory.getLog(GestionCorreoElectronico.class);

	/** Fichero de configuracion del correo (en el classpath) */
	private static final String FICHERO_CONFIGURACION = "/correo.properties";

	/** Claves de configuracion */
	private static final String CLAVE_HOST = "mail.smtp.host";
	private static final String CLAVE_PUERTO = "mail.smtp.port";
	private static final String CLAVE_REMITENTE = "mail.from";

	/**
	 * Envia el correo. El servidor, el puerto y el remitente que el correo deja
	 * vacios se toman de correo.properties, o de la propiedad del sistema con la
	 * misma clave si existe.
	 * @param correo
	 * @throws MessagingException si el correo no se puede enviar
	 */
	public static void EnvioCorreo(CorreoEnvio correo) throws MessagingException {
		Properties configuracion = leerConfiguracion();

		String host = vacio(correo.getStrSmtpHost()) ? configuracion.getProperty(CLAVE_HOST) : correo.getStrSmtpHost();
		String puerto = vacio(correo.getStrSmtpPort()) ? configuracion.getProperty(CLAVE_PUERTO) : correo.getStrSmtpPort();
		String remitente = vacio(correo.getEmail_from()) ? configuracion.getProperty(CLAVE_REMITENTE) : correo.getEmail_from();

		Properties props = new Properties();
		props.put(CLAVE_HOST, host);
		props.put(CLAVE_PUERTO, puerto);

		Session sesion = Session.getInstance(props);

		MimeMessage mensaje = new MimeMessage(sesion);
		mensaje.setFrom(new InternetAddress(remitente));
		for (Iterator it = correo.getEmail_to().iterator(); it.hasNext();) {
			mensaje.addRecipient(Message.RecipientType.TO, new InternetAddress((String) it.next()));
		}
		mensaje.setSubject(correo.getAsunto(), "UTF-8");
		mensaje.setSentDate(new Date());
		mensaje.setContent("<html><head><title>" + correo.getCabecera() + "</title></head><body>"
				+ correo.getContenido() + correo.getPie_pagina() + "</body></html>",
				"text/html; charset=UTF-8");

		log.debug("Enviando correo a " + correo.getEmail_to() + " por " + host + ":" + puerto);
		Transport.send(mensaje);
	}

	/**
	 * Lee correo.properties; una propiedad del sistema con la misma clave
	 * sustituye al valor del fichero.
	 */
	private static Properties leerConfiguracion() {
		Properties configuracion = new Properties();
		InputStream in = GestionCorreoElectronico.class.getResourceAsStream(FICHERO_CONFIGURACION);
		if (in != null) {
			try {
				configuracion.load(in);
			} catch (IOException e) {
				log.error("No se puede leer " + FICHERO_CONFIGURACION, e);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		} else {
			log.warn("No se encuentra " + FICHERO_CONFIGURACION);
		}
		String[] claves = { CLAVE_HOST, CLAVE_PUERTO, CLAVE_REMITENTE };
		for (int i = 0; i < claves.length; i++) {
			String valor = System.getProperty(claves[i]);
			if (valor != null) {
				configuracion.setProperty(claves[i], valor);
			}
		}
		return configuracion;
	}

	private static boolean vacio(String s) {
		return s == null || s.trim().equals("");
	}
}

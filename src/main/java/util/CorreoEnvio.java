/*
 * Carries the data for one email: sender, recipient list, HTML header, subject, body, footer, SMTP
 * and POP3 settings, user and password, search texts and an attachment name. Three constructors
 * fill different subsets, and every other field keeps its initial empty string or empty recipient
 * list. Plain getters and setters then read and change the fields. Recipients can be given in two
 * ways: a single String is appended to the current list, while a List replaces it by reference.
 * Nothing is sent here; the object only holds values for whatever code does the sending.
 */
package util;

import java.util.ArrayList;
import java.util.List;

/**
 * Datos para el envio de un email
 * 
 */
public class CorreoEnvio {

	/** De */
	private String email_from = "";

	/** Para */
	private List email_to = new ArrayList<>();

	/** Cabecera HTML */
	private String cabecera = "";

	/** Pie página */
	private String pie_pagina = "";

	/** Asunto */
	private String asunto = "";

	/** Contenido */
	private String contenido = "";

	/** Servidor smtp */
	private String strSmtpHost = "";

	/** Puerto servidor smtp */
	private String strSmtpPort = "";

	/** Puerto servidor pop3 */
	private String strPOP3Port = "";

	/** Contraseña del correo */
	private String strPass = "";

	/** Servidor pop3 */
	private String strPOP3Host = "";

	/** UserName del correo */
	private String strUser = "";

	/** Asunto para la busqueda a través del POP3 */
	private String strBusquedaAsuntoEmail = "";

	/** Contenido para la busqueda a través del POP3 */
	private String strBusquedaContenidoEmail = "";

	/** Nombre del Fichero Adjunto */
	private String nameFileAdjunto = "";

	/** Constructor */
	public CorreoEnvio(String email_from, String email_to, String cabecera, String asunto, String contenido, String pie_pagina, String strSmtpHost, String strSmtpPort, String strPass) {
		this.email_from = email_from;
		// The single address is appended to the empty list made by the field initializer, so the
		// list starts with exactly one entry, which may be null.
		this.email_to.add(email_to);
		this.cabecera = cabecera;
		this.asunto = asunto;
		this.contenido = contenido;
		this.pie_pagina = pie_pagina;
		this.strSmtpHost = strSmtpHost;
		this.strSmtpPort = strSmtpPort;
		this.strPass = strPass;
		this.strPOP3Port = "";
		this.strPOP3Host = "";
		// The user name defaults to the sender address. Only the two SMTP constructors do this;
		// the six-argument one leaves strUser empty.
		this.strUser = email_from;
	}

	/** Constructor */
	public CorreoEnvio(String email_from, List email_to, String cabecera, String asunto, String contenido, String pie_pagina, String strSmtpHost, String strSmtpPort, String strPass) {
		this.email_from = email_from;
		// The caller's list is stored itself, not copied, so later setEmail_to(String) calls add
		// to the caller's list, and the caller's own changes show up here.
		this.email_to = email_to;
		this.cabecera = cabecera;
		this.asunto = asunto;
		this.contenido = contenido;
		this.pie_pagina = pie_pagina;
		this.strSmtpHost = strSmtpHost;
		this.strSmtpPort = strSmtpPort;
		this.strPass = strPass;
		this.strPOP3Port = "";
		this.strPOP3Host = "";
		this.strUser = email_from;
	}

	/** Constructor */
	public CorreoEnvio(String email_from, String email_to, String cabecera, String asunto, String contenido, String pie_pagina) {
		// This constructor sets no server settings, so the SMTP host, port, password and user stay
		// empty strings until their setters are called.
		this.email_from = email_from;
		this.email_to.add(email_to);
		this.cabecera = cabecera;
		this.asunto = asunto;
		this.contenido = contenido;
		this.pie_pagina = pie_pagina;
	}

	/**
	 * This constructor leaves every field at its initializer: empty strings and an empty recipient
	 * list, ready for the setters.
	 */
	public CorreoEnvio() {
	}

	/** Getters y setters */
	public String getEmail_from() {
		return email_from;
	}

	public void setEmail_from(String email_from) {
		this.email_from = email_from;
	}

	public List getEmail_to() {
		// Returns the live list, so changes made through the returned reference alter this
		// object's recipients.
		return email_to;
	}

	public void setEmail_to(String email_to) {
		// Despite the name, this appends rather than replaces: two calls with "a" and "b" leave
		// both addresses in the list. It throws if the current list does not support add.
		this.email_to.add(email_to);
	}

	public String getCabecera() {
		return cabecera;
	}

	public void setCabecera(String cabecera) {
		this.cabecera = cabecera;
	}

	public String getPie_pagina() {
		return pie_pagina;
	}

	public void setPie_pagina(String pie) {
		this.pie_pagina = pie;
	}

	public String getAsunto() {
		return asunto;
	}

	public void setAsunto(String asunto) {
		this.asunto = asunto;
	}

	public String getContenido() {
		return contenido;
	}

	public void setContenido(String contenido) {
		this.contenido = contenido;
	}

	public String getStrSmtpHost() {
		return strSmtpHost;
	}

	public void setStrSmtpHost(String strSmtpHost) {
		this.strSmtpHost = strSmtpHost;
	}

	public String getStrSmtpPort() {
		return strSmtpPort;
	}

	public void setStrSmtpPort(String strSmtpPort) {
		this.strSmtpPort = strSmtpPort;
	}

	public String getStrPass() {
		return strPass;
	}

	public void setStrPass(String strPass) {
		this.strPass = strPass;
	}

	public String getStrPOP3Port() {
		return strPOP3Port;
	}

	public void setStrPOP3Port(String strPOP3Port) {
		this.strPOP3Port = strPOP3Port;
	}

	public String getStrPOP3Host() {
		return strPOP3Host;
	}

	public void setStrPOP3Host(String strPOP3Host) {
		this.strPOP3Host = strPOP3Host;
	}

	public String getStrBusquedaAsuntoEmail() {
		return strBusquedaAsuntoEmail;
	}

	public void setStrBusquedaAsuntoEmail(String strBusquedaAsuntoEmail) {
		this.strBusquedaAsuntoEmail = strBusquedaAsuntoEmail;
	}

	public String getStrBusquedaContenidoEmail() {
		return strBusquedaContenidoEmail;
	}

	public void setStrBusquedaContenidoEmail(String strBusquedaContenidoEmail) {
		this.strBusquedaContenidoEmail = strBusquedaContenidoEmail;
	}

	public String getStrUser() {
		return strUser;
	}

	public void setStrUser(String strUser) {
		this.strUser = strUser;
	}

	public String getNameFileAdjunto() {
		return nameFileAdjunto;
	}

	public void setNameFileAdjunto(String nameFileAdjunto) {
		this.nameFileAdjunto = nameFileAdjunto;
	}

	public void setEmail_to(List email_to) {
		// Replaces the whole recipient list with the caller's reference, without copying it;
		// passing null makes later setEmail_to(String) calls throw NullPointerException.
		this.email_to = email_to;
	}

}

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="java.awt.Color, java.util.Locale, graficas.Grafica, graficas.GraficaUsuariosSexoEdad, graficas.GraficaUsuariosDiscapacitados" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%!
	/** Una grafica como tabla: etiqueta, porcentaje y una barra del color de la paleta. */
	private String grafica(String titulo, String[] etiquetas, double[] datos, Color[] colores) {
		StringBuilder sb = new StringBuilder("<h3>" + titulo + "</h3>\n");
		if (datos == null) return sb.append("<p>No hay datos</p>\n").toString();
		sb.append("<table>\n");
		for (int i = 0; i < datos.length; i++) {
			boolean hay = !Double.isNaN(datos[i]);
			String color = String.format("#%06x", colores[i % colores.length].getRGB() & 0xffffff);
			sb.append("<tr><td>").append(etiquetas[i]).append("</td><td>")
				.append(hay ? String.format(new Locale("es", "ES"), "%.2f %%", datos[i]) : "-")
				.append("</td><td><div style=\"background:").append(color).append(";height:14px;width:")
				.append(hay ? Math.round(datos[i] * 3) : 0).append("px\"></div></td></tr>\n");
		}
		return sb.append("</table>\n").toString();
	}
%>
<%
	GraficaUsuariosSexoEdad sexoEdad = new GraficaUsuariosSexoEdad();
	GraficaUsuariosDiscapacitados discapacitados = new GraficaUsuariosDiscapacitados();
	Color[] tarta = { sexoEdad.getColorAmarillo(), sexoEdad.getColorRojo(), sexoEdad.getColorVerdeOscuro(), sexoEdad.getColorVerde() };
	Color[] barras = { sexoEdad.getColorBarras().getColor2() };
%>
<html>
<head><title>Estad&iacute;sticas</title></head>
<body>
<h1>Estad&iacute;sticas</h1>
<h2>Media de horas de servicio semanales por persona dependiente</h2>
<table border="1">
  <tr><td>Personas dependientes de la asociaci&oacute;n</td><td><bean:write name="totalPD"/></td></tr>
  <tr><td>Media en la asociaci&oacute;n</td><td><bean:write name="mediaHorasAsociacion"/></td></tr>
  <tr><td>Media en todas las asociaciones</td><td><bean:write name="mediaHoras"/></td></tr>
</table>
<p>La media diaria de una persona dependiente se ve desde el <html:link action="/preparaListadoInformePD">listado de informes</html:link>.</p>
<h2>Gr&aacute;ficas</h2>
<%= grafica(GraficaUsuariosSexoEdad.TITLE_SEXO, GraficaUsuariosSexoEdad.LABELS_SEXO, sexoEdad.getDatosSexo(), tarta) %>
<%= grafica(GraficaUsuariosSexoEdad.TITLE_EDAD, GraficaUsuariosSexoEdad.LABELS_EDAD, sexoEdad.getDatosEdad(), barras) %>
<%= grafica("Proporción Personas Dependientes por Discapacidad",
		new String[] { GraficaUsuariosDiscapacitados.TITLE_DISCAPACIDAD, GraficaUsuariosDiscapacitados.TITLE_NO_DISCAPACIDAD },
		discapacitados.getDatosDiscapacidad(), tarta) %>
<%= grafica(GraficaUsuariosDiscapacitados.TITLE_DISCAPACIDAD + " por Edad", GraficaUsuariosDiscapacitados.LABELS_EDAD, discapacitados.getDatosEdad(), barras) %>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

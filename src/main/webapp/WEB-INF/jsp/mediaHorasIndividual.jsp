<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Media de horas diarias</title></head>
<body>
<h1>Media de horas diarias de servicio</h1>
<table border="1">
  <tr><td>Persona dependiente</td><td><bean:write name="persona" property="nombre"/> <bean:write name="persona" property="apellido1" ignore="true"/> <bean:write name="persona" property="apellido2" ignore="true"/></td></tr>
  <tr><td>DNI</td><td><bean:write name="persona" property="dni" ignore="true"/></td></tr>
  <tr><td>Media de horas diarias (5 d&iacute;as a la semana)</td><td><bean:write name="mediaHoras"/></td></tr>
</table>
<p><html:link action="/preparaEstadisticaMediaHoras">Estad&iacute;sticas</html:link></p>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Respuesta</title></head>
<body>
<h1>Consulta</h1>
<html:form action="/verRespuestaConsulta">
  <p>Voluntario: <bean:write name="consultaForm" property="nombreVol"/></p>
  <p>Pregunta: <bean:write name="consultaForm" property="pregunta"/></p>
  <p>Respuesta: <bean:write name="consultaForm" property="respuesta"/></p>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

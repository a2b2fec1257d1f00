<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Responder consulta</title></head>
<body>
<h1>Responder consulta</h1>
<html:form action="/responderConsulta">
  <p>De: <bean:write name="consultaForm" property="nombreAso"/></p>
  <p>Pregunta: <bean:write name="consultaForm" property="pregunta"/></p>
  <html:errors/>
  Respuesta:<br/>
  <html:textarea property="respuesta" rows="6" cols="60"/><br/>
  <html:hidden property="id"/>
  <html:submit value="Responder"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

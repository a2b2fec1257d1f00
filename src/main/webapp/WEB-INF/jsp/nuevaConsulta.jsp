<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Nueva consulta</title></head>
<body>
<h1>Nueva consulta</h1>
<p>Para: <bean:write name="consultaForm" property="nombreVol" scope="session"/></p>
<html:errors/>
<html:form action="/nuevaConsulta">
  Pregunta:<br/>
  <html:textarea property="pregunta" rows="6" cols="60"/><br/>
  <html:submit property="nuevo" value="Enviar"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

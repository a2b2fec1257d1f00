<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Mis consultas</title></head>
<body>
<h1>Mis consultas</h1>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<p>Su voluntario: <bean:write name="consultaForm" property="nombreVol" scope="session"/></p>
<html:form action="/listarConsultas">
  <html:submit property="nuevo" value="Nueva consulta"/>
  <html:cancel value="Volver"/>
</html:form>
<h2>Consultas sin responder</h2>
<table border="1">
  <tr><th>Fecha</th><th>Pregunta</th><th></th></tr>
<logic:iterate id="c" name="listadoConsultasNoRespondidas" scope="session">
  <tr>
    <td><bean:write name="c" property="fecAlta" format="dd/MM/yyyy HH:mm"/></td>
    <td><bean:write name="c" property="pregunta"/></td>
    <td><html:link action="/preparaVerRespuestaConsulta" paramId="id" paramName="c" paramProperty="id">Ver</html:link></td>
  </tr>
</logic:iterate>
</table>
<h2>Consultas respondidas</h2>
<table border="1">
  <tr><th>Fecha</th><th>Pregunta</th><th>Respondida</th><th></th><th></th></tr>
<logic:iterate id="c" name="listadoConsultasRespondidas" scope="session">
  <tr>
    <td><bean:write name="c" property="fecAlta" format="dd/MM/yyyy HH:mm"/></td>
    <td><bean:write name="c" property="pregunta"/></td>
    <td><bean:write name="c" property="fecRespuesta" format="dd/MM/yyyy HH:mm"/></td>
    <td><html:link action="/verRespuestaConsulta" paramId="id" paramName="c" paramProperty="id">Ver respuesta</html:link></td>
    <td><html:link action="/borrarRespuestaConsulta" paramId="id" paramName="c" paramProperty="id">Borrar</html:link></td>
  </tr>
</logic:iterate>
</table>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

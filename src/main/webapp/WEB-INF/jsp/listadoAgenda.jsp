<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Agenda</title></head>
<body>
<h1>Agenda de los voluntarios de <bean:write name="listadoAgendaForm" property="nombreAsociacion"/></h1>
<html:errors/>
<html:form action="/listadoAgenda">
  <html:hidden property="nombreAsociacion"/>
  Buscar voluntario: <html:text property="nombreFiltroAgenda"/>
  <html:submit property="buscar" value="Buscar"/>
</html:form>
<table border="1">
  <tr><th>Login</th><th>Nombre</th><th>Tel&eacute;fono</th><th>Correo</th><th></th></tr>
<logic:iterate id="vol" name="listadoVoluntarios" scope="session">
  <tr>
    <td><bean:write name="vol" property="login"/></td>
    <td><bean:write name="vol" property="nombre"/> <bean:write name="vol" property="apellido1"/> <bean:write name="vol" property="apellido2"/></td>
    <td><bean:write name="vol" property="telefono"/></td>
    <td><bean:write name="vol" property="email"/></td>
    <td><html:link action="/preparaNuevaTareaVoluntario" paramId="idVoluntario" paramName="vol" paramProperty="id.id">Ver agenda</html:link></td>
  </tr>
</logic:iterate>
</table>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

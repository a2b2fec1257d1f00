<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Voluntarios</title></head>
<body>
<h1>Voluntarios <bean:write name="listadoVoluntarioForm" property="nombreAsociacion" ignore="true"/></h1>
<html:errors/>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<html:form action="/listadoVoluntario">
  Buscar: <html:text property="nombreFiltro"/>
  <html:submit value="Buscar"/>
  <html:submit property="nuevo" value="Nuevo voluntario"/>
  <html:cancel value="Volver"/>
</html:form>
<table border="1">
  <tr><th>Usuario</th><th>Nombre</th><th>Apellidos</th><th>DNI</th><th>Tel&eacute;fono</th><th>Correo</th><th></th></tr>
<logic:present name="listadoVoluntarios" scope="session">
<logic:iterate id="v" name="listadoVoluntarios" scope="session">
  <tr>
    <td><bean:write name="v" property="login"/></td>
    <td><bean:write name="v" property="nombre"/></td>
    <td><bean:write name="v" property="apellido1"/> <bean:write name="v" property="apellido2" ignore="true"/></td>
    <td><bean:write name="v" property="dni" ignore="true"/></td>
    <td><bean:write name="v" property="telefono" ignore="true"/></td>
    <td><bean:write name="v" property="email" ignore="true"/></td>
    <td>
      <html:link action="/preparaVerVoluntario" paramId="id" paramName="v" paramProperty="id.id">Ver</html:link>
      <html:link action="/preparaVoluntario" paramId="id" paramName="v" paramProperty="id.id">Editar</html:link>
      <html:link action="/preparaConfirmacion?Id_Confirmacion=3&amp;atributo=id" paramId="id" paramName="v" paramProperty="id.id">Borrar</html:link>
    </td>
  </tr>
</logic:iterate>
</logic:present>
</table>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Usuarios</title></head>
<body>
<h1>Usuarios</h1>
<html:errors/>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<html:form action="/listadoUsuario">
  Usuario: <html:text property="usuario"/>
  <html:submit value="Buscar"/>
  <html:submit property="nuevo" value="Nuevo usuario"/>
</html:form>
<table border="1">
  <tr><th>Usuario</th><th>Nombre</th><th>DNI</th><th>Perfil</th><th></th><th></th></tr>
  <logic:iterate id="u" name="listadoUsuario">
  <tr>
    <td><bean:write name="u" property="login"/></td>
    <td><bean:write name="u" property="nombre"/> <bean:write name="u" property="apellido1"/> <bean:write name="u" property="apellido2"/></td>
    <td><bean:write name="u" property="dni"/></td>
    <td><bean:write name="u" property="perfil"/></td>
    <td><html:link action="/preparaUsuario" paramId="id" paramName="u" paramProperty="id.idUsuario">Editar</html:link></td>
    <td><a href="<html:rewrite action="/preparaConfirmacion"/>?Id_Confirmacion=1&amp;atributo=id&amp;id=<bean:write name="u" property="id.idUsuario"/>">Borrar</a></td>
  </tr>
  </logic:iterate>
</table>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

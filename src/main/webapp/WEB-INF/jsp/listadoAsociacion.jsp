<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Asociaciones</title></head>
<body>
<h1>Asociaciones</h1>
<html:errors/>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<html:form action="/listadoAsociacion">
  Nombre: <html:text property="nombre"/>
  <html:submit value="Buscar"/>
  <html:submit property="nuevo" value="Nueva asociación"/>
</html:form>
<table border="1">
  <tr><th>Nombre</th><th>Localidad</th><th>Coordinador</th><th>Tel&eacute;fono</th><th></th><th></th></tr>
  <logic:iterate id="a" name="listadoAsociacion">
  <tr>
    <td><bean:write name="a" property="nombre"/></td>
    <td><bean:write name="a" property="localidad"/></td>
    <td><bean:write name="a" property="nombreCoordinador"/> <bean:write name="a" property="apellido1Coordinador"/></td>
    <td><bean:write name="a" property="telefono"/></td>
    <td><html:link action="/preparaAsociacion" paramId="id" paramName="a" paramProperty="id.id">Ver</html:link></td>
    <td><a href="<html:rewrite action="/preparaConfirmacion"/>?Id_Confirmacion=2&amp;atributo=id&amp;id=<bean:write name="a" property="id.id"/>">Borrar</a></td>
  </tr>
  </logic:iterate>
</table>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

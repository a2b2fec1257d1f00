<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Personas dependientes</title></head>
<body>
<h1>Personas dependientes <bean:write name="listadoPDForm" property="nombreAsociacion" ignore="true"/></h1>
<html:errors/>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<html:form action="/listadoPD">
  Buscar: <html:text property="nombre"/>
  <html:submit value="Buscar"/>
  <html:submit property="nuevo" value="Nueva persona dependiente"/>
  <html:cancel value="Volver"/>
</html:form>
<table border="1">
  <tr><th>Nombre</th><th>Primer apellido</th><th>Segundo apellido</th><th></th></tr>
<logic:present name="listadoPD" scope="session">
<logic:iterate id="p" name="listadoPD" scope="session">
  <tr>
    <td><bean:write name="p" property="nombre"/></td>
    <td><bean:write name="p" property="apellido1"/></td>
    <td><bean:write name="p" property="apellido2" ignore="true"/></td>
    <td>
      <html:link action="/preparaVerPD" paramId="id" paramName="p" paramProperty="id.id">Ver</html:link>
      <html:link action="/preparaPD" paramId="id" paramName="p" paramProperty="id.id">Editar</html:link>
      <html:link action="/preparaMediaHorasIndividual" paramId="id" paramName="p" paramProperty="id.id">Media de horas</html:link>
      <html:link action="/preparaConfirmacion?Id_Confirmacion=4&amp;atributo=id" paramId="id" paramName="p" paramProperty="id.id">Borrar</html:link>
    </td>
  </tr>
</logic:iterate>
</logic:present>
</table>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

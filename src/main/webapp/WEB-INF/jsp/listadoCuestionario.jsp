<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Cuestionarios</title></head>
<body>
<h1>Cuestionarios de las personas dependientes</h1>
<html:errors/>
<html:form action="/listadoCuestionario">
  Buscar persona dependiente: <html:text property="nombrePD"/>
  <html:submit property="buscar" value="Buscar"/>
  <html:cancel value="Volver"/>
</html:form>
<table border="1">
  <tr><th>Persona dependiente</th><th></th><th></th></tr>
<logic:equal name="usuario" property="perfil.nombre" value="Coordinador">
<logic:iterate id="pd" name="listadoPD" scope="session">
  <tr>
    <td><bean:write name="pd" property="nombre_apellidos"/></td>
    <td><html:link action="/preparaHacerCuestionario" paramId="id" paramName="pd" paramProperty="id.id">Rellenar cuestionarios</html:link></td>
    <td><html:link action="/preparaResultado" paramId="id" paramName="pd" paramProperty="id.id">Ver resultados</html:link></td>
  </tr>
</logic:iterate>
</logic:equal>
<logic:equal name="usuario" property="perfil.nombre" value="Voluntario">
<logic:iterate id="pd" name="listadoPDVol" scope="session">
  <tr>
    <td><bean:write name="pd" property="nombre_apellidos"/></td>
    <td><html:link action="/preparaHacerCuestionario" paramId="id" paramName="pd" paramProperty="id.id">Rellenar cuestionarios</html:link></td>
    <td><html:link action="/preparaResultado" paramId="id" paramName="pd" paramProperty="id.id">Ver resultados</html:link></td>
  </tr>
</logic:iterate>
</logic:equal>
</table>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Consultas</title></head>
<body>
<h1>Consultas de mis personas dependientes</h1>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<table border="1">
  <tr><th>Fecha</th><th>Persona dependiente</th><th>Pregunta</th><th>Respuesta</th></tr>
<logic:iterate id="c" name="listadoConsultas" scope="session">
  <tr>
    <td><bean:write name="c" property="fecAlta" format="dd/MM/yyyy HH:mm"/></td>
    <td><bean:write name="c" property="personaDependiente.persona.nombre_apellidos"/></td>
    <td><bean:write name="c" property="pregunta"/></td>
    <td>
      <logic:empty name="c" property="fecRespuesta">
        <html:link action="/preparaResponderConsulta" paramId="id" paramName="c" paramProperty="id">Responder</html:link>
      </logic:empty>
      <logic:notEmpty name="c" property="fecRespuesta">
        <bean:write name="c" property="respuesta"/>
      </logic:notEmpty>
    </td>
  </tr>
</logic:iterate>
</table>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

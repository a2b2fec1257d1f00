<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Cuestionarios</title></head>
<body>
<h1>Cuestionarios de <bean:write name="cuestionarioForm" property="nombre"/></h1>
<html:errors property="errorgenerico"/>
<html:form action="/cuestionario">
  <html:hidden property="id_persona"/>
  <input type="hidden" name="id" value="<bean:write name="cuestionarioForm" property="id_persona"/>"/>
<h2>Estado F&iacute;sico</h2>
<html:errors property="puntuacionfisicas"/>
<table border="1">
  <tr><th>Pregunta</th><th>Puntuaci&oacute;n</th></tr>
<logic:iterate id="p" name="fisicas" scope="request">
  <tr>
    <td><bean:write name="p" property="descripcion"/></td>
    <td><input type="text" size="3" name="puntuacionfisicas_${p.id}" value="<bean:write name="cuestionarioForm" property="pf[${p.id - 1}]"/>"/></td>
  </tr>
</logic:iterate>
</table>
<p>Total: <bean:write name="cuestionarioForm" property="puntuacionfisicas"/></p>
<h2>Estado Ps&iacute;quico</h2>
<html:errors property="puntuacionpsiquicas"/>
<table border="1">
  <tr><th>Pregunta</th><th>Puntuaci&oacute;n</th></tr>
<logic:iterate id="p" name="psiquicas" scope="request">
  <tr>
    <td><bean:write name="p" property="descripcion"/></td>
    <td><input type="text" size="3" name="psiquicas_${p.id}" value="<bean:write name="cuestionarioForm" property="pp[${p.id - 1}]"/>"/></td>
  </tr>
</logic:iterate>
</table>
<p>Total: <bean:write name="cuestionarioForm" property="puntuacionpsiquicas"/></p>
<h2>Estado Familiar</h2>
<html:errors property="puntuacionfamiliares"/>
<table border="1">
  <tr><th>Pregunta</th><th>Puntuaci&oacute;n</th></tr>
<logic:iterate id="p" name="familiares" scope="request">
  <tr>
    <td><bean:write name="p" property="descripcion"/></td>
    <td><input type="text" size="3" name="familiares_${p.id}" value="<bean:write name="cuestionarioForm" property="pfa[${p.id - 1}]"/>"/></td>
  </tr>
</logic:iterate>
</table>
<p>Total: <bean:write name="cuestionarioForm" property="puntuacionfamiliares"/></p>
<h2>Estado Econ&oacute;mico</h2>
<html:errors property="puntuacioneconomicas"/>
<table border="1">
  <tr><th>Pregunta</th><th>Puntuaci&oacute;n</th></tr>
<logic:iterate id="p" name="economicas" scope="request">
  <tr>
    <td><bean:write name="p" property="descripcion"/></td>
    <td><input type="text" size="3" name="economicas_${p.id}" value="<bean:write name="cuestionarioForm" property="pe[${p.id - 1}]"/>"/></td>
  </tr>
</logic:iterate>
</table>
<p>Total: <bean:write name="cuestionarioForm" property="puntuacioneconomicas"/></p>
  <html:submit property="grabar" value="Guardar"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

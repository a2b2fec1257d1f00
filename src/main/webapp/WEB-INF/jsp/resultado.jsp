<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Resultados</title></head>
<body>
<h1>Resultados de <bean:write name="resultadoForm" property="nombre"/></h1>
<table border="1">
  <tr><th>Cuestionario</th><th>Evaluado</th><th>Puntuaci&oacute;n</th></tr>
  <tr><td>Estado f&iacute;sico</td>
    <td><logic:equal name="resultadoForm" property="evaluadofisico" value="true">S&iacute;</logic:equal><logic:notEqual name="resultadoForm" property="evaluadofisico" value="true">No</logic:notEqual></td>
    <td><bean:write name="resultadoForm" property="puntuacionfisicas"/></td></tr>
  <tr><td>Estado ps&iacute;quico</td>
    <td><logic:equal name="resultadoForm" property="evaluadopsiquico" value="true">S&iacute;</logic:equal><logic:notEqual name="resultadoForm" property="evaluadopsiquico" value="true">No</logic:notEqual></td>
    <td><bean:write name="resultadoForm" property="puntuacionpsiquicas"/></td></tr>
  <tr><td>Estado familiar</td>
    <td><logic:equal name="resultadoForm" property="evaluadofamiliar" value="true">S&iacute;</logic:equal><logic:notEqual name="resultadoForm" property="evaluadofamiliar" value="true">No</logic:notEqual></td>
    <td><bean:write name="resultadoForm" property="puntuacionfamiliares"/></td></tr>
  <tr><td>Estado econ&oacute;mico</td>
    <td><logic:equal name="resultadoForm" property="evaluadoeconomico" value="true">S&iacute;</logic:equal><logic:notEqual name="resultadoForm" property="evaluadoeconomico" value="true">No</logic:notEqual></td>
    <td><bean:write name="resultadoForm" property="puntuacioneconomicas"/></td></tr>
</table>
<html:form action="/resultado">
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Perfiles</title></head>
<body>
<h1>Perfiles</h1>
<table border="1">
  <tr><th>Perfil</th><th>Descripci&oacute;n</th></tr>
  <logic:iterate id="p" name="listadoPerfil">
  <tr><td><bean:write name="p" property="nombre"/></td><td><bean:write name="p" property="descripcion"/></td></tr>
  </logic:iterate>
</table>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html>
<head><title>Consultas</title></head>
<body>
<h1>Consultas</h1>
<p>No se ha podido completar la operaci&oacute;n.</p>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html>
<head><title>Recordar clave</title></head>
<body>
<h1>Recordar clave</h1>
<p>Se ha enviado una nueva clave a la direcci&oacute;n de correo del usuario.</p>
<p><html:link action="/principal">Inicio</html:link></p>
</body>
</html>

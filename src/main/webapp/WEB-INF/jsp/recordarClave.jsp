<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html>
<head><title>Recordar clave</title></head>
<body>
<h1>Recordar clave</h1>
<html:errors/>
<html:form action="/recordarClave">
  Usuario: <html:text property="usuario"/><br/>
  Correo electr&oacute;nico: <html:text property="email"/><br/>
  <html:submit property="enviar" value="Enviar nueva clave"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Inicio</html:link></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html>
<head><title>Acceso</title></head>
<body>
<h1>Acceso</h1>
<html:errors/>
<html:form action="/logon">
  Usuario: <html:text property="usuario"/><br/>
  Clave: <html:password property="clave" redisplay="false"/><br/>
  <html:submit property="loggin" value="Entrar"/>
</html:form>
<p>
  <html:link action="/preparaRecordarClave">Recordar clave</html:link> |
  <html:link action="/preparaNuevoVoluntarioExterno">Hacerse voluntario</html:link> |
  <html:link action="/preparaNuevaAsociacionExterno">Dar de alta una asociaci&oacute;n</html:link>
</p>
</body>
</html>

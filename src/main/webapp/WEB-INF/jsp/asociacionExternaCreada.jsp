<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Alta de una asociaci&oacute;n</title></head>
<body>
<h1>Alta de una asociaci&oacute;n</h1>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<p><html:link action="/principal">Entrar</html:link></p>
</body>
</html>

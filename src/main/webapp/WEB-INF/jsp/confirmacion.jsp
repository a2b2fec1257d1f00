<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Confirmaci&oacute;n</title></head>
<body>
<h1>Confirmaci&oacute;n</h1>
<html:errors/>
<p>&iquest;Seguro que desea borrarlo?</p>
<html:form action="/confirmar">
  <input type="hidden" name="Id_Confirmacion" value="<bean:write name="confirmarForm" property="id_confirmacion"/>"/>
  <html:hidden property="id_confirmacion"/>
  <html:hidden property="nombre_atributo"/>
  <html:hidden property="valor_atributo"/>
  <logic:notEmpty name="confirmarForm" property="idVoluntario">
    <html:hidden property="idVoluntario"/>
  </logic:notEmpty>
  <html:submit property="aceptar" value="Aceptar"/>
  <html:submit property="volver" value="Cancelar"/>
</html:form>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

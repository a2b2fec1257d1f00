<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Persona dependiente</title></head>
<body>
<h1>Confirmar la modificaci&oacute;n</h1>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<html:form action="/pd">
  <html:hidden property="id"/>
  <html:hidden property="id_persona"/>
  <html:hidden property="nombre"/>
  <html:hidden property="apellido1"/>
  <html:hidden property="apellido2"/>
  <html:hidden property="dni"/>
  <html:hidden property="fecha_nacimiento"/>
  <html:hidden property="direccion"/>
  <html:hidden property="telefono"/>
  <html:hidden property="email"/>
  <html:hidden property="localidad"/>
  <html:hidden property="sexo"/>
  <html:hidden property="estado_civil"/>
  <html:hidden property="discapacidad"/>
  <html:hidden property="centro_de_salud"/>
  <html:hidden property="medico_de_cabecera"/>
  <html:hidden property="causa_baja"/>
  <html:hidden property="puede_firmar"/>
  <html:submit property="aceptar" value="Aceptar"/>
  <html:submit property="volver" value="Cancelar"/>
</html:form>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

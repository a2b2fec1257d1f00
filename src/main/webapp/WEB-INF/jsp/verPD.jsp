<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Persona dependiente</title></head>
<body>
<h1>Persona dependiente</h1>
<html:errors/>
<p>
  Nombre: <bean:write name="pdForm" property="nombre" ignore="true"/><br/>
  Apellidos: <bean:write name="pdForm" property="apellido1" ignore="true"/> <bean:write name="pdForm" property="apellido2" ignore="true"/><br/>
  DNI: <bean:write name="pdForm" property="dni" ignore="true"/><br/>
  Fecha de nacimiento: <bean:write name="pdForm" property="fecha_nacimiento" ignore="true"/><br/>
  Direcci&oacute;n: <bean:write name="pdForm" property="direccion" ignore="true"/><br/>
  Tel&eacute;fono: <bean:write name="pdForm" property="telefono" ignore="true"/><br/>
  Correo electr&oacute;nico: <bean:write name="pdForm" property="email" ignore="true"/><br/>
  Sexo: <bean:write name="pdForm" property="sexo" ignore="true"/><br/>
  Estado civil: <bean:write name="pdForm" property="estado_civil" ignore="true"/><br/>
  Grado de discapacidad: <bean:write name="pdForm" property="discapacidad" ignore="true"/><br/>
  Centro de salud: <bean:write name="pdForm" property="centro_de_salud" ignore="true"/><br/>
  M&eacute;dico de cabecera: <bean:write name="pdForm" property="medico_de_cabecera" ignore="true"/><br/>
  Causa de baja: <bean:write name="pdForm" property="causa_baja" ignore="true"/><br/>
  Puede firmar: <bean:write name="pdForm" property="puede_firmar" ignore="true"/>
</p>
<html:form action="/verPD">
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

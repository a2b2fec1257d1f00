<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Usuario</title></head>
<body>
<h1>Usuario</h1>
<html:errors/>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<html:form action="/usuario">
  <html:hidden property="id"/>
  Nombre: <html:text property="nombre"/><br/>
  Primer apellido: <html:text property="apellido1"/><br/>
  Segundo apellido: <html:text property="apellido2"/><br/>
  DNI: <html:text property="dni"/><br/>
  Fecha de nacimiento (dd/mm/aaaa): <html:text property="fecha_nacimiento"/><br/>
  Direcci&oacute;n: <html:text property="direccion"/><br/>
  C&oacute;digo postal: <html:text property="codigo_postal"/><br/>
  Localidad: <html:select property="localidad">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoLocalidades" value="id" label="nombre"/>
  </html:select><br/>
  Tel&eacute;fono: <html:text property="telefono"/><br/>
  M&oacute;vil: <html:text property="movil"/><br/>
  Correo electr&oacute;nico: <html:text property="email"/><br/>
  Perfil: <html:select property="perfil">
    <html:optionsCollection name="listadoPerfiles" value="id" label="nombre"/>
  </html:select><br/>
  Usuario: <html:text property="usuario"/><br/>
  Clave: <html:password property="clave" redisplay="false"/><br/>
  Repita la clave: <html:password property="clave2" redisplay="false"/><br/>
  <html:submit value="Guardar"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

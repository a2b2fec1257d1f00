<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>Hacerse voluntario</title></head>
<body>
<h1>Hacerse voluntario</h1>
<html:errors/>
<html:messages id="m" message="true" property="mensaje"><p><bean:write name="m"/></p></html:messages>
<html:form action="/nuevoVoluntarioExterno">
  <html:hidden property="id_usuario"/>
  Nombre: <html:text property="nombre"/><br/>
  Primer apellido: <html:text property="apellido1"/><br/>
  Segundo apellido: <html:text property="apellido2"/><br/>
  DNI: <html:text property="dni"/><br/>
  Fecha de nacimiento (dd/mm/aaaa): <html:text property="fecha_nacimiento"/><br/>
  Direcci&oacute;n: <html:text property="direccion"/><br/>
  Localidad: <html:select property="localidad">
    <html:option value=""></html:option>
    <html:optionsCollection name="listadoLocalidades" value="id" label="nombre"/>
  </html:select><br/>
  Tel&eacute;fono: <html:text property="telefono"/><br/>
  Correo electr&oacute;nico: <html:text property="email"/><br/>
  Disponible: <html:radio property="radio_disponible" value="Si"/> S&iacute;
  <html:radio property="radio_disponible" value="No"/> No<br/>
  Usuario: <html:text property="login"/><br/>
  Clave: <html:password property="clave1" redisplay="false"/><br/>
  Repita la clave: <html:password property="clave2" redisplay="false"/><br/>
  <html:submit property="guardar" value="Darme de alta"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Inicio</html:link></p>
</body>
</html>

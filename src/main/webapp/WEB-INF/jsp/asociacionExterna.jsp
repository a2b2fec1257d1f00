<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html>
<head><title>Alta de una asociaci&oacute;n</title></head>
<body>
<h1>Alta de una asociaci&oacute;n</h1>
<html:errors/>
<html:form action="/nuevaAsociacionExterno">
  <h2>Asociaci&oacute;n</h2>
  Nombre: <html:text property="nombre"/><br/>
  Descripci&oacute;n: <html:textarea property="descripcion"/><br/>
  Direcci&oacute;n: <html:text property="direccion"/><br/>
  Localidad: <html:select property="localidad">
    <html:optionsCollection name="listadoLocalidades" value="id" label="nombre"/>
  </html:select><br/>
  Tel&eacute;fono: <html:text property="telefono"/><br/>
  <h2>Coordinador</h2>
  Nombre: <html:text property="nombreCoord"/><br/>
  Primer apellido: <html:text property="apellido1Coord"/><br/>
  Segundo apellido: <html:text property="apellido2Coord"/><br/>
  DNI: <html:text property="dniCoord"/><br/>
  Fecha de nacimiento (dd/mm/aaaa): <html:text property="fecha_nacimientoCoord"/><br/>
  Direcci&oacute;n: <html:text property="direccionCoord"/><br/>
  C&oacute;digo postal: <html:text property="codigo_postalCoord"/><br/>
  Tel&eacute;fono: <html:text property="telefonoCoord"/><br/>
  M&oacute;vil: <html:text property="movilCoord"/><br/>
  Correo electr&oacute;nico: <html:text property="emailCoord"/><br/>
  Usuario: <html:text property="usuarioCoord"/><br/>
  Clave: <html:password property="claveCoord" redisplay="false"/><br/>
  Repita la clave: <html:password property="clave2Coord" redisplay="false"/><br/>
  <html:submit property="guardar" value="Dar de alta"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Inicio</html:link></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Persona dependiente</title></head>
<body>
<h1>Persona dependiente</h1>
<html:errors/>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<html:form action="/pd">
  <html:hidden property="id"/>
  <html:hidden property="id_persona"/>
  Nombre: <html:text property="nombre"/><br/>
  Primer apellido: <html:text property="apellido1"/><br/>
  Segundo apellido: <html:text property="apellido2"/><br/>
  DNI: <html:text property="dni"/><br/>
  Fecha de nacimiento (dd/mm/aaaa): <html:text property="fecha_nacimiento"/><br/>
  Direcci&oacute;n: <html:text property="direccion"/><br/>
  Tel&eacute;fono: <html:text property="telefono"/><br/>
  Correo electr&oacute;nico: <html:text property="email"/><br/>
  Localidad:
  <html:select property="localidad">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoLocalidades" value="id" label="nombre"/>
  </html:select><br/>
  Sexo:
  <html:select property="sexo">
    <html:option value="">--</html:option>
    <html:option value="H">Hombre</html:option>
    <html:option value="M">Mujer</html:option>
  </html:select><br/>
  Estado civil: <html:text property="estado_civil"/><br/>
  Grado de discapacidad: <html:text property="discapacidad"/><br/>
  Centro de salud: <html:text property="centro_de_salud"/><br/>
  M&eacute;dico de cabecera: <html:text property="medico_de_cabecera"/><br/>
  Causa de baja: <html:text property="causa_baja"/><br/>
  Puede firmar: <html:checkbox property="puede_firmar"/><br/>
  <logic:empty name="pdForm" property="id">
    Usuario: <html:text property="usuarioPD"/><br/>
    Clave: <html:password property="clavePD"/><br/>
  </logic:empty>
  <html:submit property="guardar" value="Guardar"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

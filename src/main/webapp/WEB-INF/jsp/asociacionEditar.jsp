<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Mi asociaci&oacute;n</title></head>
<body>
<h1>Mi asociaci&oacute;n</h1>
<html:errors/>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<html:form action="/asociacionEditar">
  <html:hidden property="id"/>
  Nombre: <html:text property="nombre"/><br/>
  Descripci&oacute;n: <html:textarea property="descripcion"/><br/>
  Direcci&oacute;n: <html:text property="direccion"/><br/>
  Localidad: <html:select property="localidad">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoLocalidades" value="id" label="nombre"/>
  </html:select><br/>
  Tel&eacute;fono: <html:text property="telefono"/><br/>
  Coordinador: <html:select property="id_coordinador">
    <html:optionsCollection name="listadoCoordinadores" value="id" label="login"/>
  </html:select><br/>
  <html:submit value="Guardar"/>
  <h2>Voluntarios</h2>
  Sin asociaci&oacute;n:<br/>
  <html:select property="voluntarios_no_asignados" multiple="true" size="6">
    <html:optionsCollection name="listadoVoluntariosNoAsignados" value="id" label="usuario.login"/>
  </html:select>
  <html:submit property="add" value="Añadir"/><br/>
  De la asociaci&oacute;n:<br/>
  <html:select property="voluntarios_asignados" multiple="true" size="6">
    <html:optionsCollection name="listadoVoluntariosAsignados" value="id" label="usuario.login"/>
  </html:select>
  <html:submit property="del" value="Quitar"/><br/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Asociaci&oacute;n</title></head>
<body>
<h1>Asociaci&oacute;n</h1>
<html:errors/>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<logic:empty name="asociacionForm" property="id">
<html:form action="/asociacion">
  Nombre: <html:text property="nombre"/><br/>
  Descripci&oacute;n: <html:textarea property="descripcion"/><br/>
  Direcci&oacute;n: <html:text property="direccion"/><br/>
  Localidad: <html:select property="localidad">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoLocalidades" value="id" label="nombre"/>
  </html:select><br/>
  Tel&eacute;fono: <html:text property="telefono"/><br/>
  Coordinador: <html:select property="id_coordinador">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoCoordinadores" value="id" label="login"/>
  </html:select><br/>
  <html:submit value="Guardar"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
</logic:empty>
<logic:notEmpty name="asociacionForm" property="id">
<html:form action="/verAsociacion">
  Nombre: <bean:write name="asociacionForm" property="nombre"/><br/>
  Descripci&oacute;n: <bean:write name="asociacionForm" property="descripcion"/><br/>
  Direcci&oacute;n: <bean:write name="asociacionForm" property="direccion"/><br/>
  Localidad: <html:select property="localidad" disabled="true">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoLocalidades" value="id" label="nombre"/>
  </html:select><br/>
  Tel&eacute;fono: <bean:write name="asociacionForm" property="telefono"/><br/>
  Coordinador: <html:select property="id_coordinador" disabled="true">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoCoordinadores" value="id" label="login"/>
  </html:select><br/>
  <html:submit property="volver" value="Volver"/>
</html:form>
</logic:notEmpty>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

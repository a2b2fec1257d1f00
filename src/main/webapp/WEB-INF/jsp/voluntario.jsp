<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Voluntario</title></head>
<body>
<h1>Voluntario</h1>
<html:errors/>
<html:messages id="m" message="true"><p><bean:write name="m"/></p></html:messages>
<html:form action="/voluntario">
  <html:hidden property="id"/>
  <html:hidden property="id_persona"/>
  <html:hidden property="id_usuario"/>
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
  Disponible: <html:radio property="radio_disponible" value="Si"/>S&iacute;
  <html:radio property="radio_disponible" value="No"/>No<br/>
  <logic:empty name="voluntarioForm" property="id">
    Usuario: <html:text property="login"/><br/>
    Clave: <html:password property="clave1"/><br/>
    Repita la clave: <html:password property="clave2"/><br/>
  </logic:empty>
  <logic:notEmpty name="voluntarioForm" property="id">
    <h2>Personas dependientes</h2>
    Asignadas:<br/>
    <html:select property="PD_asignados" multiple="true" size="6">
      <logic:present name="listadoPDAsignados" scope="session">
        <html:optionsCollection name="listadoPDAsignados" value="id" label="persona.nombre_apellidos"/>
      </logic:present>
    </html:select>
    <html:submit property="del" value="Quitar"/><br/>
    Sin voluntario:<br/>
    <html:select property="PD_no_asignados" multiple="true" size="6">
      <logic:present name="listadoPDNoAsignados" scope="session">
        <html:optionsCollection name="listadoPDNoAsignados" value="id" label="persona.nombre_apellidos"/>
      </logic:present>
    </html:select>
    <html:submit property="add" value="Asignar"/><br/>
  </logic:notEmpty>
  <html:submit property="guardar" value="Guardar"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

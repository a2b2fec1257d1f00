<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Voluntario</title></head>
<body>
<h1>Voluntario</h1>
<html:errors/>
<p>
  Nombre: <bean:write name="voluntarioForm" property="nombre" ignore="true"/><br/>
  Apellidos: <bean:write name="voluntarioForm" property="apellido1" ignore="true"/> <bean:write name="voluntarioForm" property="apellido2" ignore="true"/><br/>
  DNI: <bean:write name="voluntarioForm" property="dni" ignore="true"/><br/>
  Fecha de nacimiento: <bean:write name="voluntarioForm" property="fecha_nacimiento" ignore="true"/><br/>
  Direcci&oacute;n: <bean:write name="voluntarioForm" property="direccion" ignore="true"/><br/>
  Tel&eacute;fono: <bean:write name="voluntarioForm" property="telefono" ignore="true"/><br/>
  Correo electr&oacute;nico: <bean:write name="voluntarioForm" property="email" ignore="true"/><br/>
  Disponible: <bean:write name="voluntarioForm" property="radio_disponible" ignore="true"/>
</p>
<h2>Personas dependientes asignadas</h2>
<ul>
<logic:present name="listadoPDAsignados" scope="session">
<logic:iterate id="p" name="listadoPDAsignados" scope="session">
  <li><bean:write name="p" property="persona.nombre_apellidos"/></li>
</logic:iterate>
</logic:present>
</ul>
<html:form action="/verVoluntario">
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver al men&uacute; principal</html:link></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Agenda</title></head>
<body>
<h1>Agenda de <bean:write name="nombreVoluntario"/></h1>
<html:errors/>
<h2>Lunes</h2>
<table border="1">
  <tr><th>Hora</th><th>Persona dependiente</th><th>Direcci&oacute;n</th><th>Tel&eacute;fono</th><th>Tarea</th><th>Notas</th><th></th></tr>
<logic:iterate id="ser" name="listadoAgendaVoluntarioL" scope="session">
  <tr>
    <td><bean:write name="ser" property="inicio"/> - <bean:write name="ser" property="fin"/></td>
    <td><bean:write name="ser" property="nombre_apellidos_pd"/></td>
    <td><bean:write name="ser" property="direccionpd"/></td>
    <td><bean:write name="ser" property="telefonopd"/></td>
    <td><bean:write name="ser" property="tipoevento"/> (<bean:write name="ser" property="subtipoevento"/>)</td>
    <td><bean:write name="ser" property="notas"/></td>
    <td><a href="<html:rewrite action="/preparaConfirmacion"/>?Id_Confirmacion=5&amp;atributo=id&amp;id=<bean:write name="ser" property="id.id"/>&amp;idVoluntario=<bean:write name="ser" property="id.idVoluntario"/>">Borrar</a></td>
  </tr>
</logic:iterate>
</table>
<h2>Martes</h2>
<table border="1">
  <tr><th>Hora</th><th>Persona dependiente</th><th>Direcci&oacute;n</th><th>Tel&eacute;fono</th><th>Tarea</th><th>Notas</th><th></th></tr>
<logic:iterate id="ser" name="listadoAgendaVoluntarioM" scope="session">
  <tr>
    <td><bean:write name="ser" property="inicio"/> - <bean:write name="ser" property="fin"/></td>
    <td><bean:write name="ser" property="nombre_apellidos_pd"/></td>
    <td><bean:write name="ser" property="direccionpd"/></td>
    <td><bean:write name="ser" property="telefonopd"/></td>
    <td><bean:write name="ser" property="tipoevento"/> (<bean:write name="ser" property="subtipoevento"/>)</td>
    <td><bean:write name="ser" property="notas"/></td>
    <td><a href="<html:rewrite action="/preparaConfirmacion"/>?Id_Confirmacion=5&amp;atributo=id&amp;id=<bean:write name="ser" property="id.id"/>&amp;idVoluntario=<bean:write name="ser" property="id.idVoluntario"/>">Borrar</a></td>
  </tr>
</logic:iterate>
</table>
<h2>Mi&eacute;rcoles</h2>
<table border="1">
  <tr><th>Hora</th><th>Persona dependiente</th><th>Direcci&oacute;n</th><th>Tel&eacute;fono</th><th>Tarea</th><th>Notas</th><th></th></tr>
<logic:iterate id="ser" name="listadoAgendaVoluntarioX" scope="session">
  <tr>
    <td><bean:write name="ser" property="inicio"/> - <bean:write name="ser" property="fin"/></td>
    <td><bean:write name="ser" property="nombre_apellidos_pd"/></td>
    <td><bean:write name="ser" property="direccionpd"/></td>
    <td><bean:write name="ser" property="telefonopd"/></td>
    <td><bean:write name="ser" property="tipoevento"/> (<bean:write name="ser" property="subtipoevento"/>)</td>
    <td><bean:write name="ser" property="notas"/></td>
    <td><a href="<html:rewrite action="/preparaConfirmacion"/>?Id_Confirmacion=5&amp;atributo=id&amp;id=<bean:write name="ser" property="id.id"/>&amp;idVoluntario=<bean:write name="ser" property="id.idVoluntario"/>">Borrar</a></td>
  </tr>
</logic:iterate>
</table>
<h2>Jueves</h2>
<table border="1">
  <tr><th>Hora</th><th>Persona dependiente</th><th>Direcci&oacute;n</th><th>Tel&eacute;fono</th><th>Tarea</th><th>Notas</th><th></th></tr>
<logic:iterate id="ser" name="listadoAgendaVoluntarioJ" scope="session">
  <tr>
    <td><bean:write name="ser" property="inicio"/> - <bean:write name="ser" property="fin"/></td>
    <td><bean:write name="ser" property="nombre_apellidos_pd"/></td>
    <td><bean:write name="ser" property="direccionpd"/></td>
    <td><bean:write name="ser" property="telefonopd"/></td>
    <td><bean:write name="ser" property="tipoevento"/> (<bean:write name="ser" property="subtipoevento"/>)</td>
    <td><bean:write name="ser" property="notas"/></td>
    <td><a href="<html:rewrite action="/preparaConfirmacion"/>?Id_Confirmacion=5&amp;atributo=id&amp;id=<bean:write name="ser" property="id.id"/>&amp;idVoluntario=<bean:write name="ser" property="id.idVoluntario"/>">Borrar</a></td>
  </tr>
</logic:iterate>
</table>
<h2>Viernes</h2>
<table border="1">
  <tr><th>Hora</th><th>Persona dependiente</th><th>Direcci&oacute;n</th><th>Tel&eacute;fono</th><th>Tarea</th><th>Notas</th><th></th></tr>
<logic:iterate id="ser" name="listadoAgendaVoluntarioV" scope="session">
  <tr>
    <td><bean:write name="ser" property="inicio"/> - <bean:write name="ser" property="fin"/></td>
    <td><bean:write name="ser" property="nombre_apellidos_pd"/></td>
    <td><bean:write name="ser" property="direccionpd"/></td>
    <td><bean:write name="ser" property="telefonopd"/></td>
    <td><bean:write name="ser" property="tipoevento"/> (<bean:write name="ser" property="subtipoevento"/>)</td>
    <td><bean:write name="ser" property="notas"/></td>
    <td><a href="<html:rewrite action="/preparaConfirmacion"/>?Id_Confirmacion=5&amp;atributo=id&amp;id=<bean:write name="ser" property="id.id"/>&amp;idVoluntario=<bean:write name="ser" property="id.idVoluntario"/>">Borrar</a></td>
  </tr>
</logic:iterate>
</table>
<html:form action="/preparaNuevaTareaVoluntario">
<logic:equal name="usuario" property="perfil.nombre" value="Coordinador">
  <logic:notEmpty name="listadoAgendaForm" property="idVoluntario">
    <html:hidden property="idVoluntario"/>
  </logic:notEmpty>
  <logic:empty name="listadoAgendaForm" property="idVoluntario">
    <input type="hidden" name="idVoluntario" value="<bean:write name="idVoluntario" scope="session" ignore="true"/>"/>
  </logic:empty>
  <html:submit property="nuevaTarea" value="Nueva tarea"/>
  <html:submit property="volver" value="Volver"/>
</logic:equal>
<logic:equal name="usuario" property="perfil.nombre" value="Voluntario">
  <html:submit property="volverVoluntario" value="Volver"/>
</logic:equal>
</html:form>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

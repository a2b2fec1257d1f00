<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html>
<head><title>Nueva tarea</title></head>
<body>
<h1>Nueva tarea</h1>
<html:errors/>
<html:form action="/tarea">
  <html:hidden property="idVoluntario"/>
  D&iacute;a:
  <html:select property="dia">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoDias" value="id" label="descripcion"/>
  </html:select><br/>
  Hora de inicio:
  <html:select property="horaInicio">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoHoraInicio" value="id" label="intervalo"/>
  </html:select>
  Hora de fin:
  <html:select property="horaFin">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoHoraFin" value="id" label="intervalo"/>
  </html:select><br/>
  Tarea:
  <html:select property="tarea">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoEventos" value="id" label="descripcion"/>
  </html:select>
  <html:submit property="recargar" value="Cargar subtareas"/><br/>
  Subtarea:
  <html:select property="subtarea">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoSubEventos" value="id" label="descripcion"/>
  </html:select><br/>
  Persona dependiente:
  <html:select property="pd">
    <html:option value="">--</html:option>
    <html:optionsCollection name="listadoPD" value="id" label="persona.nombre_apellidos"/>
  </html:select><br/>
  Notas:<br/>
  <html:textarea property="notas" rows="3" cols="50"/><br/>
  <html:submit property="grabar" value="Grabar"/>
  <html:submit property="volver" value="Volver"/>
</html:form>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

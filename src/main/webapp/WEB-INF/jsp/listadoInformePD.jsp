<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Informes de personas dependientes</title></head>
<body>
<h1>Informes de personas dependientes de <bean:write name="informesForm" property="nombreAsociacion" ignore="true"/></h1>
<html:errors/>
<html:form action="/listarInformePD">
  Nombre o primer apellido: <html:text property="nombre"/>
  <html:submit property="buscar" value="Buscar"/>
  <html:cancel value="Volver"/>
</html:form>
<logic:present name="listadoPD">
<table border="1">
  <tr><th>Nombre</th><th>DNI</th><th>Tel&eacute;fono</th><th>Localidad</th><th>Voluntario</th><th>Asociaci&oacute;n</th><th></th><th></th></tr>
  <logic:iterate name="listadoPD" id="pd">
  <tr>
    <td><bean:write name="pd" property="nombrepd"/> <bean:write name="pd" property="apellido1pd"/> <bean:write name="pd" property="apellido2pd"/></td>
    <td><bean:write name="pd" property="dnipd"/></td>
    <td><bean:write name="pd" property="telefonopd"/></td>
    <td><bean:write name="pd" property="localidadpd"/></td>
    <td><bean:write name="pd" property="nombrevol"/> <bean:write name="pd" property="apellido1vol"/></td>
    <td><bean:write name="pd" property="nombreasociacion"/></td>
    <td><html:link action="/procesaInformes?method=informe" paramId="ID_PD" paramName="pd" paramProperty="idpd">Informe PDF</html:link></td>
    <td><html:link action="/preparaMediaHorasIndividual" paramId="id" paramName="pd" paramProperty="idpd">Media de horas</html:link></td>
  </tr>
  </logic:iterate>
</table>
</logic:present>
<p><html:link action="/preparaEstadisticaMediaHoras">Estad&iacute;sticas</html:link></p>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

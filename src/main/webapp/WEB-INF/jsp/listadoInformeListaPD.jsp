<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Informe de personas dependientes</title></head>
<body>
<h1>Informe de personas dependientes</h1>
<html:errors/>
<html:form action="/listarInformeListaPD">
  Nombre o primer apellido: <html:text property="nombre"/>
  <html:submit property="buscar" value="Buscar"/>
  <html:cancel value="Volver"/>
</html:form>
<p><html:link action="/procesaInformes?method=informeLista">Informe PDF de todas las personas dependientes</html:link></p>
<logic:present name="listadoPD">
<table border="1">
  <tr><th>Nombre</th><th>DNI</th><th>Tel&eacute;fono</th><th>Localidad</th><th>Voluntario</th><th>Asociaci&oacute;n</th></tr>
  <logic:iterate name="listadoPD" id="pd">
  <tr>
    <td><bean:write name="pd" property="nombrepd"/> <bean:write name="pd" property="apellido1pd"/> <bean:write name="pd" property="apellido2pd"/></td>
    <td><bean:write name="pd" property="dnipd"/></td>
    <td><bean:write name="pd" property="telefonopd"/></td>
    <td><bean:write name="pd" property="localidadpd"/></td>
    <td><bean:write name="pd" property="nombrevol"/> <bean:write name="pd" property="apellido1vol"/></td>
    <td><bean:write name="pd" property="nombreasociacion"/></td>
  </tr>
  </logic:iterate>
</table>
</logic:present>
<p><html:link action="/principal">Volver a la p&aacute;gina principal</html:link></p>
</body>
</html>

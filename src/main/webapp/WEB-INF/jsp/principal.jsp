<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>Principal</title></head>
<body>
<h1>Bienvenido, <bean:write name="usuario" property="login"/> (<bean:write name="usuario" property="perfil.nombre"/>)</h1>
<html:errors/>
<ul>
<logic:equal name="usuario" property="perfil.nombre" value="Administrador">
  <li><html:link action="/preparaListadoUsuario">Usuarios</html:link></li>
  <li><html:link action="/preparaListadoPerfil">Perfiles</html:link></li>
  <li><html:link action="/preparaListadoAsociacion">Asociaciones</html:link></li>
  <li><html:link action="/preparaListadoInformeListaPD">Informe de personas dependientes</html:link></li>
</logic:equal>
<logic:equal name="usuario" property="perfil.nombre" value="Coordinador">
  <li><html:link action="/preparaAsociacionEditar">Mi asociaci&oacute;n</html:link></li>
  <li><html:link action="/preparaListadoVoluntarios">Voluntarios</html:link></li>
  <li><html:link action="/preparaListadoPD">Personas dependientes</html:link></li>
  <li><html:link action="/preparaListadoAgenda">Agenda</html:link></li>
  <li><html:link action="/preparaListadoCuestionario">Cuestionarios</html:link></li>
  <li><html:link action="/preparaListadoInformePD">Informes</html:link></li>
  <li><html:link action="/preparaEstadisticaMediaHoras">Estad&iacute;sticas</html:link></li>
</logic:equal>
<logic:equal name="usuario" property="perfil.nombre" value="Voluntario">
  <li><html:link action="/preparaListadoAgenda">Mi agenda</html:link></li>
  <li><html:link action="/preparaListadoCuestionario">Cuestionarios</html:link></li>
  <li><html:link action="/preparaListadoConsultas">Consultas</html:link></li>
</logic:equal>
<logic:equal name="usuario" property="perfil.nombre" value="Persona Dependiente">
  <li><html:link action="/preparaListadoConsultas">Mis consultas</html:link></li>
</logic:equal>
  <li><html:link action="/preparaEditarMiUsuario">Mi cuenta</html:link></li>
  <li><html:link action="/borrarSesion">Salir</html:link></li>
</ul>
</body>
</html>

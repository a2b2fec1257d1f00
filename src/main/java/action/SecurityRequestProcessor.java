/*
 * Guards every Struts request before its action runs, as a TilesRequestProcessor subclass. Struts
 * calls processPreprocess before processRoles in its request pipeline. processPreprocess lets
 * eight public paths through and forwards any other request with no session user to the login
 * path. processRoles then compares the roles declared on the action mapping with the profile name
 * of the Usuario stored in the session, and makes an exception for /confirmar.do. Both methods
 * rely on the session attribute "usuario" as the only sign of a logged-in user.
 */
package action;

import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.tiles.TilesRequestProcessor;

import util.ConstantesProyecto;

public class SecurityRequestProcessor extends TilesRequestProcessor{
    
    private static Log logs= LogFactory.getLog(SecurityRequestProcessor.class);
    
    /**
     * Servlet paths that skip the login check in processPreprocess; each is compared with equals,
     * so the match must be exact and case-sensitive.
     */
    private static String forwardLogin="/login.do";
    private static String forwardLogon="/logon.do";
    private static String forwardpreparaNuevoVoluntarioExterno="/preparaNuevoVoluntarioExterno.do";
    private static String forwardNuevoVoluntarioExterno="/nuevoVoluntarioExterno.do";
    private static String forwardpreparaRecordarClave="/preparaRecordarClave.do";
    private static String forwardRecordarClave="/recordarClave.do";
    private static String forwardpreparaNuevaAsociacionExterno="/preparaNuevaAsociacionExterno.do";
    private static String forwardNuevaAsociacionExterno="/nuevaAsociacionExterno.do";
    
    public static String GLOBAL_ROL_ADMINISTRADOR="Administrador";
    
    
     protected boolean processPreprocess(HttpServletRequest request,HttpServletResponse response) {
		
                // Passing false means an anonymous visitor gets no new session, so a null session
                // here simply means nobody has logged in.
                HttpSession session=request.getSession(false);
                
                logs.debug("Comprobamos donde va: " +request.getServletPath());
                
                // A public path returns true straight away, even if the user is logged in;
                // processRoles still runs afterwards for it.
                if (request.getServletPath().equals(forwardLogin) ||
                    request.getServletPath().equals(forwardLogon) ||
                    request.getServletPath().equals(forwardpreparaNuevoVoluntarioExterno) ||
                    request.getServletPath().equals(forwardNuevoVoluntarioExterno) ||
                    request.getServletPath().equals(forwardpreparaNuevaAsociacionExterno) ||
                    request.getServletPath().equals(forwardNuevaAsociacionExterno) || 
                    request.getServletPath().equals(forwardpreparaRecordarClave) ||
                    request.getServletPath().equals(forwardRecordarClave)) {
                	
                    logs.debug("No se realiza ninguna accion");
                    return true; //No se realiza ninguna accion

                }

                else{
                    // Only the presence of "usuario" is tested here; whether it really holds a
                    // Usuario is checked later in processRoles.
                    if((session==null) || session.getAttribute("usuario")==null) {
                        
                        try {
                            logs.debug("El usuario no esta autentificado");
                            // Redirige el request al login
                            logs.info("Zona Restringida: Redirigimos el usuario al formulario de autentificacion");
                            // Server-side forward, so the browser keeps the requested URL;
                            // returning false tells Struts the response is done and the requested
                            // action must not run.
                            request.getRequestDispatcher(forwardLogin).forward(request,response);
                            return false; // la peticion ya ha sido atendida por el login
                        } 
                        catch (Exception ex) {
                            logs.error("Se ha producido un error al redireccionar");
                            ex.printStackTrace();
                            // A failed forward also returns false, so the restricted action still
                            // does not run.
                            return false;

                        }
                    }
                    else {
                        logs.debug("Usuario autentificado");
                        return true; //se cumple la restriccion
                    }
                }
	}
     
     
     
    @Override
    protected boolean processRoles(HttpServletRequest request, HttpServletResponse response, ActionMapping mapping) throws IOException, ServletException {
	
        try{
            // Roles come from the mapping's roles attribute; a null or empty array means the
            // action is open to any user who passed processPreprocess.
            String roles[]=mapping.getRoleNames();

            if(roles==null || roles.length<1){
                logs.debug("No existen roles para "+request.getServletPath());
                return true;
            }
            // getSession() with no argument creates a session if needed, so a public path with
            // roles and no user ends here with false.
            if (request.getSession().getAttribute("usuario")==null) {
                logs.debug("No existe el usuario");
                return false;

            }
            UsuarioDAO usuarioDAO=new UsuarioDAO();
            Usuario usuario=null;

            // Checking the type before the cast avoids a ClassCastException when something other
            // than a Usuario was stored under "usuario".
            if (!(request.getSession().getAttribute("usuario") instanceof Usuario)) {
                logs.error("El usuario guardado en la sesion no es del tipo correcto");
                return false;
            }
            else
            	{
                usuario=(Usuario)request.getSession().getAttribute("usuario");
	}
            
            
            if ((usuario.getPerfil()==null)||(usuario.getPerfil().getNombre().equals(""))) 
            	{
                // A missing profile or a profile with an empty name gets HTTP 403, with the text
                // of the "notAuthorized" message for this mapping path.
                response.sendError(HttpServletResponse.SC_FORBIDDEN,getInternal().getMessage("notAuthorized", mapping.getPath()));
                return false;
            }

            
            // The first exact match grants access: with roles {"Administrador","Coordinador"} and
            // profile name "Coordinador", the loop returns true on its second pass.
            for(int i=0;i<roles.length;i++) {
            	
            	if(roles[i].equals(usuario.getPerfil().getNombre()))
            	{
            		if(log.isDebugEnabled()){
            			logs.debug("Usuario con Permisos");
            		}
            		return true;
            	}
            }
            
            // confirmar.do se permite a cualquier perfil para las confirmaciones 1 y 2
            if (request.getServletPath().equals("/confirmar.do"))
            {

           		// An absent or non-numeric Id_Confirmacion makes parseInt throw; the catch below
           		// turns that into false, with no 403 sent.
           		String strIdConfirmacion = request.getParameter("Id_Confirmacion");
           		if (Integer.parseInt(strIdConfirmacion)==ConstantesProyecto.GLOBAL_CONFIRMAR_USUARIO || Integer.parseInt(strIdConfirmacion)==ConstantesProyecto.GLOBAL_CONFIRMAR_ASO)
           		{
           			return true;
           		}
            }
            // Any logged-in user whose profile matches no role, and is not in the confirmar.do
            // exception, gets HTTP 403.
            response.sendError(HttpServletResponse.SC_FORBIDDEN,getInternal().getMessage("notAuthorized", mapping.getPath()));
            return false;
           
            
        }catch (Exception e) {
        	// Any exception ends in false without sending an error response from this method.
        	e.printStackTrace();
            logs.error (e.getMessage());
        }
        return false;
    }

}

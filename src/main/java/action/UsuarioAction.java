package action;

import form.UsuarioForm;

import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.HibernateSessionFactory;
import hibernate.Localidad;
import hibernate.LocalidadDAO;
import hibernate.Perfil;
import hibernate.PerfilDAO;
import hibernate.Persona;
import hibernate.PersonaDAO;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.hibernate.Session;
import org.hibernate.Transaction;

import util.DatesToolbox;
import util.EncryptionToolbox;

/**
 * Gestiona el alta y la edicion de un usuario.
 */
public class UsuarioAction extends Action{

    //asignacion de log
    private static Log log= LogFactory.getLog(UsuarioAction.class);

    
    /**
     * Con el boton volver se vuelve atras.
     * En otro caso se graban los datos (alta o modificacion) y se va al exito;
     * si hay un error se vuelve al formulario.
    * @param mapping El ActionMapping usado para seleccionar esta instancia.
    * @param actionForm El ActionForm que contiene los datos del usuario
    * @param request La request HTTP que estamos procesando
    * @param response La respuesta HTTP que se esta creando
    * @return Un forward hacia otra pagina.     
     */
    public ActionForward execute(ActionMapping mapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response){
        UsuarioForm usuarioForm = (UsuarioForm)actionForm;
        ActionErrors errores=new ActionErrors();
        ActionMessages mensajes=new ActionMessages();
        Session sesion=HibernateSessionFactory.getSession();
        Transaction tx=sesion.beginTransaction();
        try{
            Perfil perfil = new Perfil();
            UsuarioDAO usuarioDAO=new UsuarioDAO();
            PerfilDAO perfilDAO=new PerfilDAO();
            PersonaDAO personaDAO = new PersonaDAO();
                        
            if(request.getParameter("volver")!=null){
                return mapping.findForward("volver");
            }
            
            // Si tenemos un dni de una persona que esta de baja 
            // no se crea una nueva, se recupera
            // Si la fecha de baja no es null, se pone a null y se actualiza la fecha de alta
            boolean savePersona=true;
            
            List listaPersonas=personaDAO.findByDni(usuarioForm.getDni());
            Persona persona;
            
            if(listaPersonas.size()==1){
                persona=(Persona)listaPersonas.get(0);
                
                if(persona.getFechaBaja()!=null){
                    persona.setFechaBaja(null);
                    persona.setFechaAlta(new Timestamp((new Date()).getTime()));
                    savePersona=false;
                }else{
                    savePersona=false;
                }
            }
            else{
                persona=new Persona();
                persona.setFechaAlta(new Timestamp((new Date()).getTime()));
            }
            
            boolean save=true;
                    
            // Si tenemos un nombre de usuario que ya existe y esta desactivado,
            // utilizaremos el usuario borrado poniendo a null la fecha de baja y actualizando la fecha de alta
            // el resto de campos deberian venir correctamente desde el formulario
            List listaUsuarios=usuarioDAO.findByLoginCompleto(usuarioForm.getUsuario());
            Usuario usuario;
            
            if(listaUsuarios.size()>=1){
                // se usa el primer usuario encontrado y se actualizan sus datos
                usuario = (Usuario) listaUsuarios.get(0);

                if (usuario.getFecBaja()!=null)
                {
                    log.debug("El usuario "+usuario.getLogin()+" ya existe, y esta borrado, se recupera y se va a editar");
                    usuario.setFecBaja(null);
                    usuario.setFecAlta(new Timestamp((new Date()).getTime()));
                    save=false;
                }
                else{
                    log.debug("El usuario "+usuario.getLogin()+" ya existe y se va a editar");
                    save=false;
                }
            }
            else
                {    boolean encontrado=false;
                    if(listaUsuarios.size()>1){
                        usuario=(Usuario)listaUsuarios.get(0);
                        for(Iterator<Usuario> it=listaUsuarios.iterator();it.hasNext()&&!encontrado; )
                        {
                            Usuario elem=it.next();
                            if(elem.getId()==(usuarioForm.getId()))
                            {
                                usuario=elem;
                                encontrado=true;
                                usuario.setFecAlta(new Timestamp((new Date()).getTime()));
                                usuario.setFecBaja(null);
                                save=false;
                            }
                        }
                        if(!encontrado)
                        {//sin coincidencia de id se usa el primer usuario de la lista
                            usuario.setFecAlta(new Timestamp((new Date()).getTime()));
                            usuario.setFecBaja(null);
                            save=false;
                        }
                    } else if(usuarioForm.getId()!=null && usuarioForm.getId()!=0){
                        // se edita un usuario existente al que se cambia el nombre
                        usuario = usuarioDAO.findById(usuarioForm.getId());
                        save=false;
                    } else{
                        //se crea un nuevo usuario
                        log.debug("No existe ningun usuario con ese nombre, se crea uno nuevo");
                        usuario = new Usuario();
                        usuario.setFecAlta(new Timestamp((new Date()).getTime()));
                    }
                }
                       
            // se recogen los parametros de las localidades y se asignan a la persona
            Localidad loc = null;
            LocalidadDAO locDAO = new LocalidadDAO();
            if(usuarioForm.getLocalidad()!=null && !usuarioForm.getLocalidad().toString().equals(""))
            {
                String id_loc=usuarioForm.getLocalidad();
                loc = locDAO.findById(Integer.parseInt(id_loc));
            }
            
            if (!"".equals(usuarioForm.getDni()))
            {
                persona.setDni(usuarioForm.getDni());
            }
            else
            {
                persona.setDni(null);
            }

            persona.setNombre(usuarioForm.getNombre());
            persona.setApellido1(usuarioForm.getApellido1());
            persona.setApellido2(usuarioForm.getApellido2());
            persona.setDireccion(usuarioForm.getDireccion());
            persona.setCodigoPostal(usuarioForm.getCodigo_postal());
            persona.setTelefono(usuarioForm.getTelefono());
            persona.setMovil(usuarioForm.getMovil());
            persona.setEmail(usuarioForm.getEmail());
            
            if (usuarioForm.getFecha_nacimiento()!=null && !usuarioForm.getFecha_nacimiento().equals("")) {
                persona.setFechaNacimiento(DatesToolbox.getDBDateFromSpanish(usuarioForm.getFecha_nacimiento()));	
            }
            else
                {
                persona.setFechaNacimiento(null);
            }
            
            if (persona.getFechaAlta() == null) // la fecha de alta solo se pone al crear o recuperar la persona
                persona.setFechaAlta(new Timestamp((new Date()).getTime()));
            
            persona.setLocalidad(loc);                                       
          
            if (savePersona){
                personaDAO.save(persona);
            }else{
                personaDAO.merge(persona);
            }
            
            usuario.setPersona(persona);
            usuario.setLogin(usuarioForm.getUsuario());
            
            if (save || !usuarioForm.getClave().equals("") )
            {
                usuario.setClave(EncryptionToolbox.md5(usuarioForm.getClave()));
            }
            
            if (usuario.getFecAlta() == null) usuario.setFecAlta(new Timestamp((new Date()).getTime()));
            //A continuacion se busca el perfil seleccionado en el select            
            perfil = perfilDAO.findById(Integer.parseInt(usuarioForm.getPerfil()));
            usuario.setPerfil(perfil);
            if(save)
                {
                usuarioDAO.save(usuario);
                //si es voluntario crea en la tabla auxiliar una nueva entrada con disponible=1 y asociacion=null
                if(usuario.getPerfil().getId()==2)
                {
                    AuxiliarDAO auxDAO = new AuxiliarDAO();
                    Auxiliar aux = new Auxiliar();
                    aux.setDisponible(true);
                    aux.setUsuario(usuario);
                    aux.setAsociacion(null);
                    auxDAO.save(aux);
                }
                tx.commit();
                log.info("creado usuario");
                sesion.close();
                mensajes.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("usuario.formulario.creado",usuario.getLogin()));
                saveMessages(request,mensajes);
                return mapping.findForward("success");
                }
            else
                {
                usuarioDAO.merge(usuario);
                tx.commit();
                log.info("Se han introducido los datos del usuario satisfactoriamente");
                sesion.close();
                mensajes.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("usuario.formulario.modificado",usuario.getLogin()));
                saveMessages(request,mensajes);
                log.debug("Datos del Usuario insertados correctamente");
                return mapping.findForward("success");
            }
            

        }catch(Exception e){
        	e.printStackTrace();
            tx.rollback();
            sesion.close();
            log.error("error al grabar el usuario");
            errores.add("errores",new ActionMessage("usuario.error.grabar.generico"));
            saveErrors(request,errores);
            return mapping.findForward("fail");    
        }
    }
}

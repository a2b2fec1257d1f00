/*
 * Loads a volunteer's working-day agenda and routes the agenda screens. The "volver",
 * "volverVoluntario" and "nuevaTarea" buttons are checked first and each goes to its own forward.
 * Otherwise the volunteer id is taken from the request parameter, the request attribute or the
 * session attribute, in that order, and one service list per day code is stored in the session. If
 * none of these holds an id, the form's id is used and the handler forwards to
 * "successVoluntario". Either path puts the volunteer's name in a request attribute and in the
 * form.
 */
package action;

import form.ListadoAgendaForm;

import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.VistaServicio;
import hibernate.VistaServicioDAO;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Prepara la agenda de un Voluntario
 * 
 */
public class PreparaNuevaTareaVoluntarioAction extends Action{
    private static Log logs = LogFactory.getLog(PreparaNuevaTareaVoluntarioAction.class);
        
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
      
        try{
            // The cast is inside the try, so a form of the wrong type ends at "fail".
            ListadoAgendaForm listadoAgendaForm= (ListadoAgendaForm) form;
            
            //Botones volver
            if (request.getParameter("volver")!=null && request.getParameter("volver")!=null ){
                return mapping.findForward("volver");
            }else if (request.getParameter("volverVoluntario")!=null && request.getParameter("volverVoluntario")!=null ){
                return mapping.findForward("volverVoluntario");
            }else if (request.getParameter("nuevaTarea")!=null && request.getParameter("nuevaTarea")!=null 
                      && request.getParameter("idVoluntario")!=null &&
                      !"".equals(request.getParameter("idVoluntario").toString())){
                // The id is passed on as a request attribute, so it can be read from that slot
                // when handling the "nuevaTarea" forward.
                request.setAttribute("idVoluntario",request.getParameter("idVoluntario"));
                return mapping.findForward("nuevaTarea");
            }
            
            String idvol=null;
            
            // The parameter takes precedence, then the request attribute, then the session. For
            // example, parameter "7" with session value "3" loads volunteer 7.
            if (request.getParameter("idVoluntario")!=null){
                idvol = (request.getParameter("idVoluntario")).toString();    
            }else  if (request.getAttribute("idVoluntario")!=null){
                idvol = request.getAttribute("idVoluntario").toString();
            }else if (request.getSession().getAttribute("idVoluntario")!=null){
                idvol = request.getSession().getAttribute("idVoluntario").toString();
            }
            
            // After this branch loads the lists, control goes on to the name lookup below rather
            // than returning.
            if (idvol!=null){ 
                
                //A partir del id del Voluntario, cargamos
                //su agenda para cada dia laborable
                VistaServicioDAO vistaAgendaDAO =  new VistaServicioDAO();
                // Each day code from "1" to "5" gives one collection. They are stored under
                // session keys ending in L, M, X, J and V, and stay there until a later load
                // replaces them.
                Collection <VistaServicio> listaLunes = vistaAgendaDAO.findAllporDia(idvol,"1");
                Collection <VistaServicio> listaM= vistaAgendaDAO.findAllporDia(idvol,"2");
                Collection <VistaServicio> listaX= vistaAgendaDAO.findAllporDia(idvol,"3");
                Collection <VistaServicio> listaJ= vistaAgendaDAO.findAllporDia(idvol,"4");
                
                Collection <VistaServicio> listaV= vistaAgendaDAO.findAllporDia(idvol,"5");
                
                request.getSession().setAttribute("listadoAgendaVoluntarioL", listaLunes);
                request.getSession().setAttribute("listadoAgendaVoluntarioM", listaM);
                request.getSession().setAttribute("listadoAgendaVoluntarioX", listaX);
                request.getSession().setAttribute("listadoAgendaVoluntarioJ", listaJ);
                request.getSession().setAttribute("listadoAgendaVoluntarioV", listaV);
                
            }else if(listadoAgendaForm.getIdVoluntario()!=null && !"".equals(listadoAgendaForm.getIdVoluntario().toString())){
                               
                //A partir del id del Voluntario, cargamos
                //su agenda para cada dia laborable
                VistaServicioDAO vistaAgendaDAO =  new VistaServicioDAO();
                Collection <VistaServicio> listaLunes = vistaAgendaDAO.findAllporDia(listadoAgendaForm.getIdVoluntario(),"1");
                Collection <VistaServicio> listaM= vistaAgendaDAO.findAllporDia(listadoAgendaForm.getIdVoluntario(),"2");
                Collection <VistaServicio> listaX= vistaAgendaDAO.findAllporDia(listadoAgendaForm.getIdVoluntario(),"3");
                Collection <VistaServicio> listaJ= vistaAgendaDAO.findAllporDia(listadoAgendaForm.getIdVoluntario(),"4");
                Collection <VistaServicio> listaV= vistaAgendaDAO.findAllporDia(listadoAgendaForm.getIdVoluntario(),"5");
                
                request.getSession().setAttribute("listadoAgendaVoluntarioL", listaLunes);
                request.getSession().setAttribute("listadoAgendaVoluntarioM", listaM);
                request.getSession().setAttribute("listadoAgendaVoluntarioX", listaX);
                request.getSession().setAttribute("listadoAgendaVoluntarioJ", listaJ);
                request.getSession().setAttribute("listadoAgendaVoluntarioV", listaV);
                
                AuxiliarDAO volDAO= new AuxiliarDAO();
                // The form id must parse as an int; otherwise the catch sends the request to
                // "fail".
                Auxiliar vol= volDAO.findById(Integer.parseInt(listadoAgendaForm.getIdVoluntario()));
                
                request.setAttribute("nombreVoluntario",vol.getUsuario().getPersona().getNombre_apellidos());
                // The form's copy of the name has one leading space, while the request attribute
                // has none.
                listadoAgendaForm.setNombreVoluntario(" "+vol.getUsuario().getPersona().getNombre_apellidos());
                
                
                return mapping.findForward("successVoluntario");
            }
            
            // This code runs after the first branch or when no id source exists. idvol2 uses the
            // same order of sources, so it matches idvol.
            AuxiliarDAO volDAO= new AuxiliarDAO();
            String idvol2=null;
            
            if (request.getParameter("idVoluntario")!=null){
                idvol2 = (request.getParameter("idVoluntario")).toString();    
            }else  if (request.getAttribute("idVoluntario")!=null){
                idvol2 = request.getAttribute("idVoluntario").toString();
            }else if (request.getSession().getAttribute("idVoluntario")!=null){
                idvol2 = request.getSession().getAttribute("idVoluntario").toString();
            }
            
            // If all three sources were empty, idvol2 is null, Integer.parseInt throws
            // NumberFormatException, and the catch forwards to "fail".
            Auxiliar vol= volDAO.findById(Integer.parseInt(idvol2));
            
            request.setAttribute("nombreVoluntario",vol.getUsuario().getPersona().getNombre_apellidos());
            listadoAgendaForm.setNombreVoluntario(" "+vol.getUsuario().getPersona().getNombre_apellidos());
            return mapping.findForward("success");
                
        } catch (Exception e){
            // Every exception, including one raised while reading the volunteer's name chain,
            // becomes a "fail" forward rather than being rethrown.
            logs.warn("Error inesperado en el proceso de creacion de la agenda del Voluntario");
            e.printStackTrace();
            return mapping.findForward("fail");
        }
    }
}

/*
 * Volunteer view action limited to the back button: a "volver" parameter returns the "volver"
 * forward, and every other request returns "fail".
 */
package action;

import form.VoluntarioForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VerVoluntarioAction extends Action{

    //asignacion de log
    private static Log log= LogFactory.getLog(VerVoluntarioAction.class);
            
    public ActionForward execute(ActionMapping mapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response){
        
        VoluntarioForm voluntarioForm = (VoluntarioForm)actionForm;

            if(request.getParameter("volver")!=null){
                return mapping.findForward("volver"); 
            }      
        // The form cast above is not read, so the result depends only on whether "volver" was
        // sent.
        return mapping.findForward("fail");
    }
    
}

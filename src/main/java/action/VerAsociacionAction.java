/*
 * Read-only association view whose action only handles the back button: "volver" leads to the
 * "volver" forward, and any other request falls through to "fail".
 */
package action;

import form.AsociacionForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VerAsociacionAction extends Action{

    //asignacion de log
    private static Log log= LogFactory.getLog(VerAsociacionAction.class);
            
    public ActionForward execute(ActionMapping mapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response){
        
        AsociacionForm asociacionForm = (AsociacionForm)actionForm;

            if(request.getParameter("volver")!=null){
                return mapping.findForward("volver"); 
            }      
        // The form is cast but never read here, so only the "volver" parameter changes the
        // outcome.
        return mapping.findForward("fail");
    }
    
}

/*
 * Handles the result page: a "volver" parameter forwards to "volver", and every other request
 * forwards to "fail".
 */
package action;

import form.ResultadoForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ResultadoAction extends Action 
{
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
	{
		
		ResultadoForm resultadoForm = (ResultadoForm) form;
		
		if(request.getParameter("volver")!=null)
		{
			return mapping.findForward("volver");
			
		}


		return mapping.findForward("fail");

	}
}

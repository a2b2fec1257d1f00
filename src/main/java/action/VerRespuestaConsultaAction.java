/*
 * Fills a ConsultaForm with one stored question, its answer and the full name of the volunteer who
 * asked it, using the "id" request parameter, then forwards to "success" for display. "volver" is
 * checked first, and a request with neither parameter goes to "fail".
 */
package action;

import form.ConsultaForm;

import hibernate.AuxiliarDAO;
import hibernate.Consulta;
import hibernate.ConsultaDAO;
import hibernate.HibernateSessionFactory;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class VerRespuestaConsultaAction extends Action {

	private static Log log = LogFactory.getLog(VerRespuestaConsultaAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		
		ConsultaForm cForm = (ConsultaForm)actionForm; 
		if (request.getParameter("volver") != null) {
			
			return mapping.findForward("volver");
			
		} 
		else if (request.getParameter("id")!= null)
		{	
			ConsultaDAO cDAO = new ConsultaDAO();
			AuxiliarDAO auxDAO = new AuxiliarDAO();
			Session sesion=HibernateSessionFactory.getSession();
			Transaction tx=sesion.beginTransaction();
			
			// A non-numeric id makes parseInt throw; there is no catch here, so the exception
			// leaves execute.
			Consulta c = cDAO.findById(Integer.parseInt(request.getParameter("id").toString()));
			cForm.setPregunta(c.getPregunta());
			cForm.setRespuesta(c.getRespuesta());
			// Follows Consulta to auxiliar, then usuario, then persona to get the name shown with
			// the question.
			cForm.setNombreVol(c.getAuxiliar().getUsuario().getPersona().getNombre_apellidos());
		
			// Only reads happen in this transaction; commit and close end it before the forward.
			tx.commit();
			sesion.close();
			return mapping.findForward("success");
		}
		return mapping.findForward("fail");
	}

}

/*
 * Marks a dependent person as discharged by setting the beneficiary end date to the current time
 * and merging. The id comes from the HTTP session attribute "id". The confirmation text takes the
 * name from the submitted form, not from the loaded entity.
 */
package action;

import form.PDForm;

import hibernate.HibernateSessionFactory;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;

import java.sql.Timestamp;
import java.util.Date;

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

public class BorrarPDAction extends Action {


	private static Log	log	= LogFactory.getLog( BorrarPDAction.class );

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		try
		{
			PDForm pdForm = (PDForm) form;
			PersonaDependienteDAO benDAO 		= new PersonaDependienteDAO();
			ActionMessages mensaje				= new ActionMessages();
			ActionErrors mensaje_error			= new ActionErrors();

			if ( request.getSession().getAttribute("id") != null)
    		{
	    		Integer id_ben 	= Integer.parseInt( request.getSession().getAttribute("id").toString() );
	    		// The entity is loaded and changed before the transaction begins. A null result
	    		// would throw at the setter and end in "fail".
	    		PersonaDependiente ben 	= benDAO.findById(id_ben);		
				ben.setFecBajaBeneficiario(new Timestamp(new Date().getTime()));
				Session sesion 				= HibernateSessionFactory.getSession();
	    		Transaction tx				= sesion.beginTransaction();
				benDAO.merge(ben);
				tx.commit();
	        	sesion.close();
	        	// The displayed name is built from the form: nombre "X" and apellido1 "Y" give "X
	        	// Y", and a null field shows as "null".
	        	mensaje.add("mensaje", new ActionMessage("PD.borrado", pdForm.getNombre() + " " + pdForm.getApellido1()));
				saveMessages( request, mensaje );
				return mapping.findForward("success");
    		}
			else
			{
				// A missing id saves the errors with saveErrors and forwards to "error", which is
				// distinct from the "fail" used for exceptions.
				mensaje_error.add( "mensajes_error", new ActionMessage("beneficiario.error.borrado"));
				saveErrors( request, mensaje_error );

				return mapping.findForward("error");
			}			
    		
		}
		catch (Exception e)
		{
			log.warn("Error borrando persona dependiente");
			e.printStackTrace();
			
			return mapping.findForward("fail");
		}		
	}
}

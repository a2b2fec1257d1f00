/*
 * Marks a volunteer (Auxiliar) as removed by setting fecBaja on its linked Usuario and merging the
 * Auxiliar within a transaction. The id comes from the session attribute "id". On success, a
 * message naming the person goes to "success". A missing id forwards to "error" with an error
 * message. Any exception, including a parse or lookup failure, forwards to "fail".
 */
package action;

import form.VoluntarioForm;

import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.HibernateSessionFactory;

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

public class BorrarVoluntarioAction extends Action {
	private static Log log = LogFactory.getLog(BorrarVoluntarioAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		try {
			// ** Formulario **//
			VoluntarioForm voluntarioForm = (VoluntarioForm) form;
			// ** DAO necesarios para utilizar los DataBeans**//
			AuxiliarDAO volDAO = new AuxiliarDAO();
			// ** Para mensajes en pantalla **//
			ActionMessages mensaje = new ActionMessages();
			ActionErrors mensaje_error = new ActionErrors();

			if (request.getSession().getAttribute("id") != null) {

				Integer id_vol = Integer.parseInt(request.getSession()
						.getAttribute("id").toString());
				Auxiliar vol = volDAO.findById(id_vol);
				// The baja date is set on the linked Usuario, while the merge below is called on
				// the Auxiliar.
				vol.getUsuario().setFecBaja(new Timestamp((new Date()).getTime()));
				// baja del voluntario en la base de datos
				Session sesion = HibernateSessionFactory.getSession();
				Transaction tx = sesion.beginTransaction();
				volDAO.merge(vol);
				tx.commit();
				sesion.close();

				// mensajes informativos
				mensaje.add("mensaje", new ActionMessage(
						"voluntario.borrado", vol.getUsuario().getPersona()
						.getNombre_apellidos()));

				// The message key is given the volunteer's full name as its argument.
				saveMessages(request, mensaje);
				return mapping.findForward("success");
			} else {
				mensaje_error.add("mensajes_error", new ActionMessage(
						"voluntario.error.borrado"));
				saveErrors(request, mensaje_error);
				// "error" is kept apart from "fail": it covers only the missing session id, while
				// "fail" comes from the catch.
				return mapping.findForward("error");
			}
		} catch (Exception e) {
			log.warn("Error borrando voluntario");
			e.printStackTrace();
			return mapping.findForward("fail");
		}
	}
}

package action;

import form.ConfirmarForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.ConstantesProyecto;

public class ConfirmarAction extends Action {
	
	//Logs
	private static Log log = LogFactory.getLog(ConfirmarAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		ConfirmarForm confirmarForm = (ConfirmarForm) form;

		try {
			// Solo el atributo "id", el que leen las acciones de borrado; el nombre no lo elige el cliente
			request.getSession().setAttribute("id",	confirmarForm.getValor_atributo());
	
			if (request.getParameter("volver") != null) // caso cancelar
			{
				log.debug("Se ha pulsado el boton Cancelar");
				switch (Integer.parseInt(confirmarForm.getId_confirmacion())) {
	
				case ConstantesProyecto.GLOBAL_CONFIRMAR_USUARIO:// Caso confirmar borrar usuario
					return mapping.findForward("cancel_usuario");
				case ConstantesProyecto.GLOBAL_CONFIRMAR_ASO:// Caso confirmar borrar asociacion
					return mapping.findForward("cancel_aso");
				case ConstantesProyecto.GLOBAL_CONFIRMAR_VOLUNTARIO:// Caso confirmar borrar voluntario
					return mapping.findForward("cancel_voluntario");
				case ConstantesProyecto.GLOBAL_CONFIRMAR_PD:// Caso confirmar borrar PD
					return mapping.findForward("cancel_PD");
				case ConstantesProyecto.GLOBAL_CONFIRMAR_SERVICIO:// Caso confirmar borrar servicio
					if (confirmarForm.getIdVoluntario() != null) {
						request.getSession().setAttribute("idVoluntario",	confirmarForm.getIdVoluntario());
					}
					return mapping.findForward("cancel_servicio");
	
				default:
					return mapping.findForward("fail");
				}
			} else // caso confirmar
			{
				switch (Integer.parseInt(confirmarForm.getId_confirmacion())) {
	
				case ConstantesProyecto.GLOBAL_CONFIRMAR_USUARIO:// Caso borrar usuario
					return mapping.findForward("success_usuario");
	
				case ConstantesProyecto.GLOBAL_CONFIRMAR_ASO:// Caso borrar asociación
					return mapping.findForward("success_aso");
					
				case ConstantesProyecto.GLOBAL_CONFIRMAR_VOLUNTARIO:// Caso borrar voluntario
					return mapping.findForward("success_voluntario");
				
				case ConstantesProyecto.GLOBAL_CONFIRMAR_PD:// Caso confirmar borrar PD
					return mapping.findForward("success_PD");
					
				case ConstantesProyecto.GLOBAL_CONFIRMAR_SERVICIO:// Caso confirmar borrar servicio
					if (confirmarForm.getIdVoluntario() != null) {
						request.setAttribute("idVoluntario", confirmarForm.getIdVoluntario());
					}
					return mapping.findForward("success_servicio");
					
				default:
					return mapping.findForward("fail");
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}

/*
 * Updates an existing association chosen by the form's id, then may link or unlink volunteers
 * (Auxiliar). Which of these happens depends on the "add" and "del" request parameters. The
 * association's own fields are merged first, then each selected volunteer is updated on both sides
 * of the relation and merged. One commit covers all of it. A confirmation is shown only when no
 * volunteer was moved, and success forwards to "successEditar".
 */
package action;

import form.AsociacionForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.HibernateSessionFactory;
import hibernate.Localidad;
import hibernate.LocalidadDAO;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.util.HashSet;
import java.util.Set;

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

public class AsociacionEditarAction extends Action {

	private static Log		log	= LogFactory.getLog( AsociacionEditarAction.class );

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		AsociacionForm asociacionForm	= ( AsociacionForm ) form;
    	ActionErrors errores			= new ActionErrors();
		ActionMessages mensajes			= new ActionMessages();
		
		try
		{
			if (request.getParameter("volver") != null) {
				return mapping.findForward("volver");
			}
			
    		AsociacionDAO asoDAO 		= new AsociacionDAO();
    		// The form id must parse as an integer. The association is loaded here and its fields
    		// are then overwritten from the form; a null or non-numeric id throws and ends in
    		// "fail".
    		Asociacion aso				= asoDAO.findById(Integer.parseInt(asociacionForm.getId()));
    		AuxiliarDAO volDAO			= new AuxiliarDAO();
    		// This placeholder is replaced by the lookup in each loop pass, so its own value is
    		// never merged.
    		Auxiliar vol				= new Auxiliar();
    		Session sesion 				= HibernateSessionFactory.getSession();
    		Transaction tx				= sesion.beginTransaction();

    		aso.setNombre(asociacionForm.getNombre());

    		if (asociacionForm.getDireccion() != null) {
    			aso.setDireccion(asociacionForm.getDireccion());
    		}
    		if (asociacionForm.getLocalidad() != null && ! asociacionForm.getLocalidad().equals("")) {
    			LocalidadDAO locDAO = new LocalidadDAO();
        		Localidad loc = locDAO.findById(Integer.parseInt(asociacionForm.getLocalidad()));
        		
        		aso.setLocalidad(loc);
    		}
    		if (asociacionForm.getTelefono() != null) {
    			aso.setTelefono(asociacionForm.getTelefono());
    		}
    		if (asociacionForm.getId_coordinador() != null && ! asociacionForm.getId_coordinador().equals("")) {
    			UsuarioDAO userDAO 		= new UsuarioDAO();
    			Usuario user			= userDAO.findById(Integer.parseInt(asociacionForm.getId_coordinador()));
    			aso.setPersona(user.getPersona());
    		}
    		if (asociacionForm.getDescripcion() != null) {
    			aso.setDescripcion(asociacionForm.getDescripcion());
    		}    		
    		// This re-sets the same id that was used to load the entity, so the merge below
    		// targets the existing row.
    		aso.setId(Integer.parseInt(asociacionForm.getId()));    		
    		    		
    		Set<Auxiliar> listaVol;
    		listaVol 					= new HashSet<Auxiliar>();
    		
    		// The association's fields are merged before any volunteer change, so an edit that
    		// also adds or removes volunteers still stores the new name, address and so on.
    		asoDAO.merge(aso);

    		// The flag stays true unless at least one volunteer is processed. An "add" or "del"
    		// with an empty array therefore still shows the edit confirmation.
    		boolean mostrarMensaje = true;
    		
    		// "add" wins when both buttons are sent with a non-null list. If "add" is present but
    		// its list is null, control falls through and the "del" branch may still run.
    		if (request.getParameter("add") != null && asociacionForm.getVoluntarios_no_asignados() != null) {
    			for (int i=0;i<asociacionForm.getVoluntarios_no_asignados().length;i++) {
    				// Each entry is a volunteer id as text, so {"4","9"} links volunteers 4 and 9.
    				// A non-numeric entry throws, and the earlier merges are then never committed.
    				vol = volDAO.findById(Integer.parseInt(asociacionForm.getVoluntarios_no_asignados()[i]));
	    			
	    			// The link is set on both sides: the volunteer's association field here, and
	    			// the association's collection just below.
	    			vol.setAsociacion(aso);
	    			
    				listaVol 	= (Set<Auxiliar>) aso.getAuxiliars();
	    			listaVol.add(vol);
	    			aso.setAuxiliars(listaVol);				
	    			
    				volDAO.merge(vol);
    				mostrarMensaje = false;
    			}    			
    		}
    		else if (request.getParameter("del") != null && asociacionForm.getVoluntarios_asignados() != null) {
    			for (int i=0;i<asociacionForm.getVoluntarios_asignados().length;i++) {
    				vol = volDAO.findById(Integer.parseInt(asociacionForm.getVoluntarios_asignados()[i]));

	    			// Unlinking only clears the volunteer's association reference, and the
	    			// volunteer itself stays in the database.
	    			vol.setAsociacion(null);
	    			
    				listaVol 	= (Set<Auxiliar>) aso.getAuxiliars();
	    			// Set.remove finds the volunteer by equals, so the instance just loaded must
	    			// match the one held in the association's collection for it to be dropped.
	    			listaVol.remove(vol);
	    			aso.setAuxiliars(listaVol);				
	    			
    				volDAO.merge(vol);
    				mostrarMensaje = false;
    			}    			
    		}

    		
    		// This single commit covers the association merge and every volunteer merge above.
    		tx.commit();
        	sesion.close();

        	// After an add or delete the page is shown without the edit confirmation.
        	if (mostrarMensaje) {
	        	mensajes.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("asociacion.formulario.editada", aso.getNombre()));
				saveMessages(request, mensajes);			
        	}
		}
		catch (Exception e)
		{
			log.warn("Error editando asociacion");
			e.printStackTrace();
			
			return mapping.findForward("fail");
		}
		
		return mapping.findForward("successEditar");	
	}
}

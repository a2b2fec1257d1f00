/*
 * Fills PDForm so a dependent person can be edited, or clears it for a new one. The list of all
 * localities is stored in the session first. The person id comes from a non-empty "id" parameter,
 * or else from a non-empty request attribute. With neither, the form is cleaned and the handler
 * forwards to "success" without loading anyone. Otherwise the Persona and PersonaDependiente
 * fields are copied into the form's string properties.
 */
package action;

import form.PDForm;

import hibernate.Localidad;
import hibernate.LocalidadDAO;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;

import java.text.SimpleDateFormat;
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
 * Prepara al PDForm para una edición de PD según el id de PersonaDependiente.
 *
 */
public class PreparaPDAction extends Action {
    private static Log log = LogFactory.getLog(PreparaPDAction.class);

    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

        // The cast is outside the try, so a mismatched form type propagates instead of reaching
        // "fail".
        PDForm pdForm = (PDForm) form;

        try{
            LocalidadDAO locDAO = new LocalidadDAO();
            Collection<Localidad> listaLocalidades = locDAO.findAll();
            // It is stored before the id check, so both the new and the edit paths have the
            // localities.
            request.getSession().setAttribute("listadoLocalidades", listaLocalidades);
            PersonaDependiente pd = new PersonaDependiente();
            PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
            String id_pd = null;

            // An empty string counts as missing, so "id=" behaves like no id.
            if (request.getParameter("id")!=null && !request.getParameter("id").toString().equals(""))
                id_pd = (request.getParameter("id")).toString();
            else if (request.getAttribute("id")!=null && !request.getAttribute("id").toString().equals(""))
                id_pd = request.getAttribute("id").toString();

            if (id_pd!=null){
                // A non-numeric id throws inside the try and ends at "fail".
                pd=pdDAO.findById(Integer.parseInt(id_pd));
            } else {
                pdForm.clean(mapping, request);
                return mapping.findForward("success");
            }

            pdForm.setNombre(pd.getPersona().getNombre());
            pdForm.setApellido1(pd.getPersona().getApellido1());
            pdForm.setId(pd.getId().toString());
            pdForm.setId_persona(pd.getPersona().getId().toString());

            // The date is formatted as day/month/year, so 5 March 1950 becomes "05/03/1950". A
            // null date leaves the form's previous value unchanged.
            if (pd.getPersona().getFechaNacimiento()!=null){
                SimpleDateFormat sdf =new SimpleDateFormat("dd/MM/yyyy");
                pdForm.setFecha_nacimiento(sdf.format(pd.getPersona().getFechaNacimiento()));
            }
            
            pdForm.setDni(pd.getPersona().getDni());
            pdForm.setApellido2(pd.getPersona().getApellido2());        
            pdForm.setCausa_baja(pd.getCausaBaja());
            pdForm.setEmail(pd.getPersona().getEmail());
            pdForm.setCentro_de_salud(pd.getCentroSalud());
            pdForm.setDireccion(pd.getPersona().getDireccion());
            // A null disability value leaves the form field as it was.
            if (pd.getDiscapacidad() != null)
            pdForm.setDiscapacidad(pd.getDiscapacidad().toString());
            pdForm.setEstado_civil(pd.getEstadoCivil());

            // The locality id is copied only when the person has a locality.
            if (pd.getPersona().getLocalidad()!=null && !pd.getPersona().getLocalidad().getId().equals(""))
                pdForm.setLocalidad(pd.getPersona().getLocalidad().getId().toString());

            pdForm.setMedico_de_cabecera(pd.getMedicoCabecera());

            // The Boolean becomes a checkbox string; both null and false give "off".
            if (pd.getPuedeFirmar()!=null && pd.getPuedeFirmar())
                pdForm.setPuede_firmar("on");
            else pdForm.setPuede_firmar("off");

            pdForm.setSexo(pd.getSexo());
    
            pdForm.setTelefono(pd.getPersona().getTelefono());


            return mapping.findForward("success");

        } catch (Exception e){
            log.warn("Error creando persona dependiente");
            e.printStackTrace();
            return mapping.findForward("fail");
        }
    }

}

/*
 * Prepares the association form page. Localities and coordinator users are put in the session for
 * the page's lists. When an id parameter other than 0 is given, the matching Asociacion is loaded
 * into the form together with its auxiliary lists and coordinator. It always forwards to success,
 * and exceptions are printed and rethrown.
 */
package action;

import form.AsociacionForm;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Auxiliar;
import hibernate.AuxiliarDAO;
import hibernate.Localidad;
import hibernate.LocalidadDAO;
import hibernate.Persona;
import hibernate.Usuario;
import hibernate.UsuarioDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PreparaAsociacionAction extends Action {
  private static Log logs = LogFactory.getLog(PreparaAsociacionAction.class);

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    try {
      AsociacionForm asoForm = (AsociacionForm) form;

      LocalidadDAO locDAO = new LocalidadDAO();
      Collection<Localidad> listaLocalidades = locDAO.findAll();
      // Session attributes persist across requests, so these lists stay available to later pages
      // until they are replaced.
      request.getSession().setAttribute("listadoLocalidades", listaLocalidades);
      AuxiliarDAO auxDAO = new AuxiliarDAO();

      UsuarioDAO userDAO = new UsuarioDAO();
      Collection<Usuario> listaCoordinadores = userDAO.findAllCoordinadores();

      AsociacionDAO asoDAO = new AsociacionDAO();
      Collection<Asociacion> l = asoDAO.findAll();
      Iterator<Asociacion> itAsociaciones = l.iterator();
      boolean encontrado = false;

      while (itAsociaciones.hasNext()) {
        Persona p = itAsociaciones.next().getPersona();
        if (p != null) {
          Iterator<Usuario> itCoordinadores = listaCoordinadores.iterator();
          while (itCoordinadores.hasNext() && !encontrado) {
            Usuario u = itCoordinadores.next();
            if (p.getId() == u.getPersona().getId())
              encontrado = true;
          }
        }
      }

      request.getSession().setAttribute("listadoCoordinadores", listaCoordinadores);

      // A missing id or an id of 0 leaves the form untouched and skips the lookup. Any other value
      // must parse as an integer.
      if (request.getParameter("id") != null && !request.getParameter("id").equals("0")) {

        Asociacion miAso = new Asociacion();
        miAso = asoDAO.findById(Integer.parseInt(request.getParameter("id")));

        // Unassigned auxiliaries are looked up by the association's locality, and with no locality
        // the list is empty. The assigned list set here is always empty.
        Collection<Auxiliar> listadoVolNoAsignados = miAso.getLocalidad() == null ? new ArrayList<Auxiliar>() : auxDAO.findAllNoAsignados(miAso.getLocalidad().getId());
        Collection<Auxiliar> listadoVolAsignados = new ArrayList<Auxiliar>();

        request.getSession().setAttribute("listadoVoluntariosNoAsignados", listadoVolNoAsignados);
        request.getSession().setAttribute("listadoVoluntariosAsignados", listadoVolAsignados);

        asoForm.setId(miAso.getId().toString());
        asoForm.setNombre(miAso.getNombre());
        asoForm.setTelefono(miAso.getTelefono());
        asoForm.setDescripcion(miAso.getDescripcion());
        asoForm.setDireccion(miAso.getDireccion());
        if (miAso.getLocalidad() != null)
          asoForm.setLocalidad(miAso.getLocalidad().getId().toString());

        // The coordinator shown is the first Usuario of the association's Persona in the
        // collection's iteration order, so with several users the choice follows that order.
        if (miAso.getPersona() != null && !miAso.getPersona().getUsuarios().isEmpty()) {
          Usuario coord = (Usuario) miAso.getPersona().getUsuarios().toArray()[0];
          asoForm.setId_coordinador(coord.getId().toString());
        }
        return mapping.findForward("success");
      }
      return mapping.findForward("success");
    } catch (Exception e) {
      e.printStackTrace();
      // Rethrowing after printing hands the exception to Struts' exception handling instead of
      // returning a forward.
      throw e;
    }
  }
}

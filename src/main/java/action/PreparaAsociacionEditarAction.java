/*
 * Prepares the association form for the logged-in coordinator, loading the association whose
 * Persona is the user's own. It fills session lists of localities, unassigned and assigned
 * auxiliaries, and selectable coordinators, then copies the association's fields into the form.
 * Users who are not logged in, or who coordinate no association, get the fail forward. Exceptions
 * are printed and rethrown.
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
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PreparaAsociacionEditarAction extends Action {

  private static Log logs = LogFactory.getLog(PreparaAsociacionEditarAction.class);

  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    try {

      AsociacionForm asoForm = (AsociacionForm) form;

      LocalidadDAO locDAO = new LocalidadDAO();
      Collection<Localidad> listaLocalidades = locDAO.findAll();
      request.getSession().setAttribute("listadoLocalidades", listaLocalidades);

      UsuarioDAO userDAO = new UsuarioDAO();
      Collection<Usuario> listaCoordinadores = userDAO.findAllCoordinadores();

      HttpSession session = request.getSession(false);
      // getSession(false) never creates a session. Without one, or without a usuario attribute,
      // the result is fail.
      if (session != null && session.getAttribute("usuario") != null) {

        // Recuperamos el Usuario logeado

        Usuario u = (Usuario) session.getAttribute("usuario");

        logs.debug(new StringBuilder("El usuario Loggeado es ").append(u.getLogin()).toString());

        // Recogemos asociación del usuario logeado

        AsociacionDAO asoDAO = new AsociacionDAO();
        Collection<Asociacion> l = asoDAO.findAll();
        Iterator<Asociacion> itAsociaciones = l.iterator();
        boolean esta = false;

        Asociacion miAso = new Asociacion();

        // The loop stops at the first association whose Persona id equals the user's Persona id.
        while (itAsociaciones.hasNext() && !esta) {
          Asociacion aso = itAsociaciones.next();
          Persona p = aso.getPersona();
          if (p != null && p.getId().equals(u.getPersona().getId())) {
            miAso = aso;
            esta = true;

            request.setAttribute("id", miAso.getId().toString());

          }
        }
        // Without a matching association there is nothing to edit, so the request fails before any
        // list except the localities is set.
        if (!esta)
          return mapping.findForward("fail");
        AuxiliarDAO auxDAO = new AuxiliarDAO();

        Collection<Auxiliar> listadoVolNoAsignados = miAso.getLocalidad() == null ? new ArrayList<Auxiliar>() : auxDAO.findAllNoAsignados(miAso.getLocalidad().getId());

        // Assigned auxiliaries are fetched by the association id passed as a string, then filtered
        // below.
        Collection<Auxiliar> listadoVolAsignadosAux = auxDAO.findAllAsociacion(miAso.getId().toString());

        Collection<Usuario> users = userDAO.findAll();

        Collection<Auxiliar> listadoVolAsignados = new ArrayList<Auxiliar>();

        Iterator<Auxiliar> itaux = listadoVolAsignadosAux.iterator();
        
        // An auxiliary is kept only if its Usuario is among all users returned by findAll. The
        // check uses contains, and so the Usuario's equals.
        while (itaux.hasNext()) {
          Auxiliar aux = itaux.next();
          if (users.contains(aux.getUsuario())) {
            listadoVolAsignados.add(aux);
          }
        }
        request.getSession().setAttribute("listadoVoluntariosNoAsignados", listadoVolNoAsignados);
        request.getSession().setAttribute("listadoVoluntariosAsignados", listadoVolAsignados);

        // Every user who already coordinates some association is removed from the coordinator
        // list, so the page offers only free coordinators. This also removes the logged-in user.
        Iterator<Asociacion> itAsociacionesRecorrido = l.iterator();
        while (itAsociacionesRecorrido.hasNext()) {
          Asociacion a = itAsociacionesRecorrido.next();
          Persona p = a.getPersona();
          boolean encontrado = false;
          if (p != null) {
            Iterator<Usuario> itCoordinadores = listaCoordinadores.iterator();
            while (itCoordinadores.hasNext() && !encontrado) {
              Usuario u2 = itCoordinadores.next();
              // The inner loop ends right after remove because encontrado turns true, so the
              // iterator is never advanced after the list changes.
              if (p.getId().equals(u2.getPersona().getId())) {
                encontrado = true;
                listaCoordinadores.remove(u2);
              }
            }
          }
        }

        // The logged-in user is added back so the current coordinator stays selectable for this
        // association.
        listaCoordinadores.add(u);
        request.getSession().setAttribute("listadoCoordinadores", listaCoordinadores);

        asoForm.setId(miAso.getId().toString());
        asoForm.setNombre(miAso.getNombre());
        asoForm.setTelefono(miAso.getTelefono());
        asoForm.setDescripcion(miAso.getDescripcion());
        asoForm.setDireccion(miAso.getDireccion());
        if (miAso.getLocalidad() != null)
          asoForm.setLocalidad(miAso.getLocalidad().getId().toString());
        // The selected coordinator is always the logged-in user.
        asoForm.setId_coordinador(u.getId().toString());

        return mapping.findForward("success");

      } else {

        return mapping.findForward("fail");

      }
    } catch (Exception e) {

      e.printStackTrace();
      throw e;
    }
  }
}

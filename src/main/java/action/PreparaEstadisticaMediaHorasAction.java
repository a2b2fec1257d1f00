/*
 * Computes the average service hours per dependent person and stores the results in the request
 * for the JSP. One average covers all services; the other covers the association whose person is
 * the logged-in user. It first finds that association by scanning all associations, then sums
 * hours over every service. Finally it divides each total by the matching count of dependent
 * persons. Exceptions are logged and rethrown, so failures reach the Struts exception handling
 * instead of a forward.
 */
package action;

import hibernate.Asociacion;
import hibernate.AsociacionDAO;
import hibernate.Persona;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;
import hibernate.Servicio;
import hibernate.ServicioDAO;
import hibernate.Usuario;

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

public class PreparaEstadisticaMediaHorasAction extends Action {

	private static Log logs = LogFactory
			.getLog(PreparaEstadisticaMediaHorasAction.class);

	/**
	 * Carga en la request todos los datos necesarios para el JSP.
	 * 
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		/* Creamos los DAO y las variables necesarias */
		PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
		ServicioDAO servicioDAO = new ServicioDAO();

		double totalHoras = 0;
		double totalHorasAsociacion = 0;
		double dMediaHoras = 0;
		double dMediaHorasAsociacon = 0;

		/* Intentamos cargarlo todo en la request para usarlo en el JSP */
		try {
			/* Accedemos a la sesion */
			Asociacion miAso = new Asociacion();
			HttpSession session = request.getSession(false);
			if (session != null && session.getAttribute("usuario") != null) {
				Usuario u = (Usuario) session.getAttribute("usuario");
				logs.debug("El usuario Loggeado es " + u.getLogin());

				// Asociacion donde esta logeado el usuario

				AsociacionDAO asoDAO = new AsociacionDAO();
				Collection<Asociacion> l = asoDAO.findAll();
				Iterator<Asociacion> i = l.iterator();
				boolean esta = false;
				// Stops at the first association whose person matches the user's person; that
				// association's id is also exposed as request attribute "id".
				while (i.hasNext() && !esta) {
					Asociacion aso = i.next();
					Persona p = aso.getPersona();

					if ((p != null) && p.getId().equals(u.getPersona().getId())) {
						miAso = aso;
						esta = true;
						request.setAttribute("id", miAso.getId().toString());

					}
				}
			}

			// Se carga todo
			Collection<Servicio> servicios = servicioDAO.findAll();

			/* Sumamos las horas de todos los servicios y de los de la asociacion */
			Iterator<Servicio> itServicio = servicios.iterator();
			while (itServicio.hasNext()) {
				try {
					Servicio servicio = itServicio.next();
					PersonaDependiente per = pdDAO
							.findById(servicio.getPersonaDependiente().getId());
					if (per.getAsociacion().getId().equals(miAso.getId())) {
						// Hours are the difference between the end and start Hora ids: a service
						// with start id 9 and end id 12 adds 3. Every service counts toward
						// totalHoras, and it also counts toward totalHorasAsociacion when its
						// dependent belongs to miAso.
						totalHorasAsociacion += servicio.getHoraByHoraFin()
								.getId() - servicio.getHoraByHoraInicio().getId();
					}
					totalHoras += servicio.getHoraByHoraFin().getId()
							- servicio.getHoraByHoraInicio().getId();

				} catch (Exception e) {
					logs.debug("Error Accediendo a los Servicios");
					e.printStackTrace();
					throw e;
				}
			}

			/* Calculo de las medias de horas por persona dependiente */
			int pdAsociacion = pdDAO.findAllAsociacion(miAso.getId()).size();
			int pdTodas = pdDAO.findAll().size();
			// Each average stays 0 when its count is zero, which avoids dividing by zero; for
			// example, 30 association hours over 4 dependents gives 7.5.
			if (pdAsociacion > 0)
				dMediaHorasAsociacon = (totalHorasAsociacion)
						/ (pdAsociacion);
			if (pdTodas > 0)
				dMediaHoras = (totalHoras) / (pdTodas);

			/* Cargamos todo en la request */
			request.setAttribute("mediaHorasAsociacion", dMediaHorasAsociacon);
			request.setAttribute("mediaHoras", dMediaHoras);

			// findAllAsociacion is queried again here to publish the association's dependent
			// count.
			request.setAttribute("totalPD", pdDAO.findAllAsociacion(miAso.getId()).size());

			return mapping.findForward("success");

		} catch (Exception e) {
			logs.error("Error inesperado en el modulo de estadísticas");
			e.printStackTrace();
			throw e;
		}
	}
}

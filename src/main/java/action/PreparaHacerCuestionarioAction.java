/*
 * Loads the four question sets (psychic, physical, economic and family) into the request. When an
 * id parameter names a dependent person, it also fills the CuestionarioForm with that person's
 * stored answers and a score for each section. Each section follows the same steps: build a String
 * array with one slot per question, copy each stored answer's score into the slot for its
 * question, and sum the scores. The sum is published only if at least one slot was filled, which
 * respondido decides. Any exception, including a bad id or a question id outside the array,
 * forwards to "fail".
 */
package action;

import form.CuestionarioForm;

import hibernate.CuestionarioEstadoEconomico;
import hibernate.CuestionarioEstadoEconomicoDAO;
import hibernate.CuestionarioEstadoFamiliar;
import hibernate.CuestionarioEstadoFamiliarDAO;
import hibernate.CuestionarioEstadoFisico;
import hibernate.CuestionarioEstadoFisicoDAO;
import hibernate.CuestionarioEstadoPsiquico;
import hibernate.CuestionarioEstadoPsiquicoDAO;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;
import hibernate.PreguntaEstadoEconomico;
import hibernate.PreguntaEstadoEconomicoDAO;
import hibernate.PreguntaEstadoFamiliar;
import hibernate.PreguntaEstadoFamiliarDAO;
import hibernate.PreguntaEstadoFisico;
import hibernate.PreguntaEstadoFisicoDAO;
import hibernate.PreguntaEstadoPsiquico;
import hibernate.PreguntaEstadoPsiquicoDAO;
import hibernate.RespuestaEstadoEconomico;
import hibernate.RespuestaEstadoFamiliar;
import hibernate.RespuestaEstadoFisico;
import hibernate.RespuestaEstadoPsiquico;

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

public class PreparaHacerCuestionarioAction extends Action {

	private static Log log = LogFactory
			.getLog(PreparaHacerCuestionarioAction.class);

	/**
	 * Returns true when at least one element is non-null: {null, "2", null} gives true, while an
	 * all-null or empty array gives false. This lets sections with no recorded answer get a null
	 * score instead of "0".
	 */
	public boolean respondido(String[] respuestas) {

		boolean res = false;

		for (int i = 0; i < respuestas.length; i++) {
			if (respuestas[i] != null) {
				res = true;
			}
		}
		return res;
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		try {

			CuestionarioForm cuestionarioForm = (CuestionarioForm) form;

			// The tab and panel request parameters, when sent, are copied into request attributes
			// so the page can reopen on the chosen tab and panel.
			if (request.getParameter("tab") != null) {
				request.setAttribute("tab", request.getParameter("tab"));
			}
			if (request.getParameter("panel") != null) {
				request.setAttribute("panel", request.getParameter("panel"));
			}
			if (request.getAttribute("tab") != null) {
				request.setAttribute("tab", request.getAttribute("tab"));
			}
			if (request.getAttribute("panel") != null) {
				request.setAttribute("panel", request.getAttribute("panel"));
			}

			/************************************************************************
			 * Coger todas las preguntas psiquicas
			 ************************************************************************/
			PreguntaEstadoPsiquicoDAO pepDAO = new PreguntaEstadoPsiquicoDAO();
			Collection<PreguntaEstadoPsiquico> listadopreguntaspsiquico = pepDAO
					.findAll();
			request.setAttribute("psiquicas", listadopreguntaspsiquico);
			// Each section's score starts at 0 and only grows while that section's stored answers
			// are read.
			Integer puntuacionpsiquicas = 0;

			/************************************************************************
			 * Coger todas las preguntas fisicas
			 ************************************************************************/
			PreguntaEstadoFisicoDAO pefDAO = new PreguntaEstadoFisicoDAO();
			Collection<PreguntaEstadoFisico> listadopreguntasfisico = pefDAO
					.findAll();
			request.setAttribute("fisicas", listadopreguntasfisico);
			Integer puntuacionfisicas = 0;

			/************************************************************************
			 * Coger todas las preguntas economicas
			 ************************************************************************/
			PreguntaEstadoEconomicoDAO peeDAO = new PreguntaEstadoEconomicoDAO();
			Collection<PreguntaEstadoEconomico> listadopreguntaseconomico = peeDAO
					.findAll();
			request.setAttribute("economicas", listadopreguntaseconomico);
			Integer puntuacioneconomicas = 0;

			/************************************************************************
			 * Coger todas las preguntas familiares
			 ************************************************************************/
			PreguntaEstadoFamiliarDAO pefaDAO = new PreguntaEstadoFamiliarDAO();
			Collection<PreguntaEstadoFamiliar> listadopreguntasfamiliar = pefaDAO
					.findAll();
			request.setAttribute("familiares", listadopreguntasfamiliar);
			Integer puntuacionfamiliares = 0;

			// Setteamos el tab1
			cuestionarioForm.setTab("tab1");
			cuestionarioForm.setPanel("panel1");

			// Seteamos el id de la persona dependiente y el nombre para mostrar
			// en la pagina
			if (request.getParameter("id") != null
					&& !"".equals(request.getParameter("id").toString())) {

				PersonaDependienteDAO pdDAO = new PersonaDependienteDAO();
				// A non-numeric id throws NumberFormatException, which the outer catch turns into
				// a "fail" forward.
				PersonaDependiente pd = pdDAO
						.findById(Integer.parseInt(request.getParameter("id")
								.toString()));

				cuestionarioForm.setId_persona(request.getParameter("id")
						.toString());
				cuestionarioForm
						.setNombre(pd.getPersona().getNombre_apellidos());

				/************************************************************************
				 * Pasarle al formulario las respuestas fisicas de la persona
				 * dependiente
				 ************************************************************************/
				String pf[] = new String[listadopreguntasfisico.size()];
				if (pd.getCuestionarioEstadoFisico() == null) {
					// no hay cuestionario
					for (int i = 0; i < listadopreguntasfisico.size(); i++) {
						pf[i] = null;
					}
					cuestionarioForm.setPuntuacionfisicas(null);
				} else {
					// hay cuestionario previo
					if ((pd.getCuestionarioEstadoFisico().getId() != null)
							&& !(pd.getCuestionarioEstadoFisico().getId()
									.toString().equals(""))) {
						CuestionarioEstadoFisicoDAO cefDAO = new CuestionarioEstadoFisicoDAO();
						// The questionnaire is reloaded by id through its DAO, and its answer
						// collection is read from that fetched entity.
						CuestionarioEstadoFisico cef = cefDAO
								.findById(Integer.parseInt(pd
										.getCuestionarioEstadoFisico().getId()
										.toString()));
						Collection<RespuestaEstadoFisico> listadorespuestasfisico = cef
								.getRespuestaEstadoFisicos();

						if (!(listadorespuestasfisico.isEmpty())) {
							Iterator<RespuestaEstadoFisico> itf = listadorespuestasfisico
									.iterator();
							int i = 0;
							while (itf.hasNext()) {
								RespuestaEstadoFisico elem = itf.next();
								if ((elem.getPuntuacion() != null)
										&& !("".equals(elem.getPuntuacion()
												.toString()))) {
									puntuacionfisicas = puntuacionfisicas
											+ elem.getPuntuacion();
									// Slots are indexed by question id minus 1, so question ids
									// are expected to run from 1 to the number of questions: an
									// answer of 3 to question 2 goes into pf[1]. An id beyond the
									// array size throws, and the request forwards to "fail".
									pf[elem.getPreguntaEstadoFisico().getId() - 1] = elem
											.getPuntuacion().toString();
								} else {
									pf[elem.getPreguntaEstadoFisico().getId() - 1] = null;
								}
								i++;
							}
						} else {
							for (int i = 0; i < listadopreguntasfisico.size(); i++) {
								pf[i] = null;
							}
						}
						cuestionarioForm.setPf(pf);
						// With stored answers of 2 and 3, the form gets the score "5"; if every
						// slot is null, the score is set to null instead of "0".
						if (respondido(pf)) {
							cuestionarioForm
									.setPuntuacionfisicas(puntuacionfisicas
											.toString());
						} else {
							cuestionarioForm.setPuntuacionfisicas(null);
						}
					}

				}
				// The array is set on the form in every case, so a person without a physical
				// questionnaire still gets an all-null array sized to the question list.
				cuestionarioForm.setPf(pf);// resteamos el formulario con las
											// respuestas

				/************************************************************************
				 * Pasarle al formulario las respuestas psiquicas de la persona
				 * dependiente
				 ************************************************************************/

				String pp[] = new String[listadopreguntaspsiquico.size()];

				if (pd.getCuestionarioEstadoPsiquico() == null) {
					// no hay cuestionario
					for (int i = 0; i < listadopreguntaspsiquico.size(); i++) {
						pp[i] = null;
					}
					cuestionarioForm.setPuntuacionpsiquicas(null);
				} else {
					if ((pd.getCuestionarioEstadoPsiquico().getId() != null)
							&& !(pd.getCuestionarioEstadoPsiquico().getId()
									.toString().equals(""))) {
						CuestionarioEstadoPsiquicoDAO cepDAO = new CuestionarioEstadoPsiquicoDAO();
						CuestionarioEstadoPsiquico cep = cepDAO
								.findById(Integer.parseInt(pd
										.getCuestionarioEstadoPsiquico()
										.getId().toString()));

						Collection<RespuestaEstadoPsiquico> listadorespuestaspsiquico = cep
								.getRespuestaEstadoPsiquicos();
						// The psychic section repeats the physical one with pp and
						// puntuacionpsiquicas; an answer with a null score leaves its slot null
						// and adds nothing.
						if (!(listadorespuestaspsiquico.isEmpty())) {
							Iterator<RespuestaEstadoPsiquico> itf = listadorespuestaspsiquico
									.iterator();
							while (itf.hasNext()) {
								RespuestaEstadoPsiquico elem = itf.next();
								if ((elem.getPuntuacion() != null)
										&& !("".equals(elem.getPuntuacion()
												.toString()))) {
									puntuacionpsiquicas = puntuacionpsiquicas
											+ elem.getPuntuacion();
									// The same id-minus-1 mapping applies: psychic question 1 goes
									// to pp[0].
									pp[elem.getPreguntaEstadoPsiquico().getId() - 1] = elem
											.getPuntuacion().toString();
								} else {
									pp[elem.getPreguntaEstadoPsiquico().getId() - 1] = null;
								}
							}
						} else {
							for (int i = 0; i < listadopreguntaspsiquico.size(); i++) {
								pp[i] = null;
							}
						}
						cuestionarioForm.setPp(pp);
						if (respondido(pp)) {
							cuestionarioForm
									.setPuntuacionpsiquicas(puntuacionpsiquicas
											.toString());
						} else {
							cuestionarioForm.setPuntuacionpsiquicas(null);
						}
					}

				}
				cuestionarioForm.setPp(pp);// resteamos el formulario con las
											// respuestas

				/************************************************************************
				 * Pasarle al formulario las respuestas familiares de la persona
				 * dependiente
				 ************************************************************************/

				String pfa[] = new String[listadopreguntasfamiliar.size()];
				if (pd.getCuestionarioEstadoFamiliar() == null) {
					// no hay cuestionario
					for (int i = 0; i < listadopreguntasfamiliar.size(); i++) {
						pfa[i] = null;
					}
					cuestionarioForm.setPuntuacionfamiliares(null);
				} else {
					if ((pd.getCuestionarioEstadoFamiliar().getId() != null)
							&& !(pd.getCuestionarioEstadoFamiliar().getId()
									.toString().equals(""))) {
						CuestionarioEstadoFamiliarDAO cefaDAO = new CuestionarioEstadoFamiliarDAO();
						CuestionarioEstadoFamiliar cefa = cefaDAO
								.findById(Integer.parseInt(pd
										.getCuestionarioEstadoFamiliar()
										.getId().toString()));

						Collection<RespuestaEstadoFamiliar> listadorespuestasfamiliar = cefa
								.getRespuestaEstadoFamiliars();
						
						
						// Family answers go into pfa with the same slot mapping and summing as the
						// other sections.
						if (!(listadorespuestasfamiliar.isEmpty())) {
							Iterator<RespuestaEstadoFamiliar> itf = listadorespuestasfamiliar
									.iterator();
							while (itf.hasNext()) {
								RespuestaEstadoFamiliar elem = itf.next();
								if ((elem.getPuntuacion() != null)
										&& !("".equals(elem.getPuntuacion()
												.toString()))) {
									puntuacionfamiliares = puntuacionfamiliares
											+ elem.getPuntuacion();
									pfa[elem.getPreguntaEstadoFamiliar()
											.getId() - 1] = elem.getPuntuacion()
											.toString();
								} else {
									pfa[elem.getPreguntaEstadoFamiliar()
											.getId() - 1] = null;
								}
							}
						} else {
							for (int i = 0; i < listadopreguntasfamiliar.size(); i++) {
								pfa[i] = null;
							}
						}
						cuestionarioForm.setPfa(pfa);
						// respondido keeps a family questionnaire whose answers all lack a score
						// from showing "0".
						if (respondido(pfa)) {
							cuestionarioForm
									.setPuntuacionfamiliares(puntuacionfamiliares
											.toString());
						} else {
							cuestionarioForm.setPuntuacionfamiliares(null);
						}
					}

				}
				cuestionarioForm.setPfa(pfa);// resteamos el formulario con las
												// respuestas

				/************************************************************************
				 * Pasarle al formulario las respuestas economicas de la persona
				 * dependiente
				 ************************************************************************/

				String pe[] = new String[listadopreguntaseconomico.size()];
				if (pd.getCuestionarioEstadoEconomico() == null) {
					// no hay cuestionario
					for (int i = 0; i < listadopreguntaseconomico.size(); i++) {
						pe[i] = null;
					}
					cuestionarioForm.setPuntuacioneconomicas(null);
				} else {
					// hay cuestionario previo
					if ((pd.getCuestionarioEstadoEconomico().getId() != null)
							&& !(pd.getCuestionarioEstadoEconomico().getId()
									.toString().equals(""))) {
						CuestionarioEstadoEconomicoDAO ceeDAO = new CuestionarioEstadoEconomicoDAO();
						CuestionarioEstadoEconomico cee = ceeDAO
								.findById(Integer.parseInt(pd
										.getCuestionarioEstadoEconomico()
										.getId().toString()));
						Collection<RespuestaEstadoEconomico> listadorespuestaseconomico = cee
								.getRespuestaEstadoEconomicos();

						// In the economic section the slot is written before the score is added;
						// this order does not change the result.
						if (!(listadorespuestaseconomico.isEmpty())) {
							Iterator<RespuestaEstadoEconomico> itf = listadorespuestaseconomico
									.iterator();
							while (itf.hasNext()) {
								RespuestaEstadoEconomico elem = itf.next();
								if ((elem.getPuntuacion() != null)
										&& !("".equals(elem.getPuntuacion()
												.toString()))) {
									pe[elem.getPreguntaEstadoEconomico()
											.getId() - 1] = elem.getPuntuacion()
											.toString();
									puntuacioneconomicas = puntuacioneconomicas
											+ elem.getPuntuacion();
								} else {
									pe[elem.getPreguntaEstadoEconomico()
											.getId() - 1] = null;
								}
							}
						} else {
							for (int i = 0; i < listadorespuestaseconomico
									.size(); i++) {
								pe[i] = null;
							}
						}
						cuestionarioForm.setPe(pe);
						if (respondido(pe)) {
							cuestionarioForm
									.setPuntuacioneconomicas(puntuacioneconomicas
											.toString());
						} else {
							cuestionarioForm.setPuntuacioneconomicas(null);
						}
					}

				}
				// After this last section, the form holds all four answer arrays and their scores
				// for the page.
				cuestionarioForm.setPe(pe);// resteamos el formulario con las
											// respuestas

			}

			return mapping.findForward("success");

		} catch (Exception e) {
			log.warn("Error inesperado en el proceso de carga de cuestionarios");
			e.printStackTrace();
			return mapping.findForward("fail");
		}
	}

}

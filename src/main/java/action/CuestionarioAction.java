/*
 * Struts action that loads a dependent person, puts the four question catalogues into the request,
 * and saves the person's scores for the physical, psychological, family and economic
 * questionnaires in that order. Each section follows the same path: scores are read from numbered
 * request parameters into an array whose index is the question id minus one. If any score is
 * present, the person's existing questionnaire is reused or a new one is created. Existing answers
 * are updated in place; otherwise the questionnaire is stored and linked to the person, and one
 * answer is created per form slot. Every write runs in its own Hibernate session and transaction,
 * and any exception ends in the fail forward.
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
import hibernate.HibernateSessionFactory;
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
import hibernate.RespuestaEstadoEconomicoDAO;
import hibernate.RespuestaEstadoFamiliar;
import hibernate.RespuestaEstadoFamiliarDAO;
import hibernate.RespuestaEstadoFisico;
import hibernate.RespuestaEstadoFisicoDAO;
import hibernate.RespuestaEstadoPsiquico;
import hibernate.RespuestaEstadoPsiquicoDAO;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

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

public class CuestionarioAction extends Action {

	/**
	 * Static logger shared by all instances; it is used only in the catch block of execute.
	 */
	private static Log logs = LogFactory.getLog(CuestionarioAction.class);
	
	/**
	 * Indica si hay alguna respuesta no nula en el cuestionario
	 * @param respuestas
	 * @return true si al menos una respuesta no es nula
	 */
	public boolean respondido(String[] respuestas) {
		// Checks every entry without stopping early; {null, "3", null} yields true, while an
		// all-null or zero-length array yields false, and that false is what makes a section skip
		// saving entirely.
		boolean res = false;
		for (int i=0; i<respuestas.length; i++) {
			if (respuestas[i] != null) 
				res = true;
		}
		
		return res;
	}

	/**
	 * Returns the volver, fail or success forward. The question lists are set as request
	 * attributes before any saving. Each questionnaire section is skipped when its form array is
	 * null or when no score was submitted for it.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// The cast happens before the try, so a form of another type throws instead of reaching
		// the fail forward.
		CuestionarioForm cform = (CuestionarioForm) form;
		
		try {
			// Volver is checked first, so nothing is loaded or saved when the user goes back.
			if (request.getParameter("volver")!=null) {
				return mapping.findForward("volver");
			}
			
			// A missing or empty person id forwards to fail before any database access.
			if (cform.getId_persona()==null || "".equals(cform.getId_persona())) {
				return mapping.findForward("fail");
			}
			
			PersonaDependienteDAO perDAO = new PersonaDependienteDAO();
			// A non-numeric id makes parseInt throw, which the catch turns into the fail forward.
			PersonaDependiente per = perDAO.findById(Integer.parseInt(cform.getId_persona()));
			
			// The person's name is copied into the form so the view can show whom the
			// questionnaire belongs to.
			cform.setNombre(per.getPersona().getNombre_apellidos());
			
			// These question DAOs are kept in scope because the insert loops below look up each
			// question by id i+1.
			PreguntaEstadoPsiquicoDAO pepDAO = new PreguntaEstadoPsiquicoDAO();
			Collection<PreguntaEstadoPsiquico> listadopreguntaspsiquico = pepDAO.findAll();
			request.setAttribute("psiquicas", listadopreguntaspsiquico);
			
			PreguntaEstadoFisicoDAO pefDAO = new PreguntaEstadoFisicoDAO();
			Collection<PreguntaEstadoFisico> listadopreguntasfisico = pefDAO.findAll();
			request.setAttribute("fisicas", listadopreguntasfisico);
			
			PreguntaEstadoEconomicoDAO peeDAO = new PreguntaEstadoEconomicoDAO();
			Collection<PreguntaEstadoEconomico> listadopreguntaseconomico = peeDAO.findAll();
			request.setAttribute("economicas", listadopreguntaseconomico);
			
			PreguntaEstadoFamiliarDAO pefaDAO = new PreguntaEstadoFamiliarDAO();
			Collection<PreguntaEstadoFamiliar> listadopreguntasfamiliar = pefaDAO.findAll();
			request.setAttribute("familiares", listadopreguntasfamiliar);
			
			
			/*
			 * Guardado de cuestionario fisico
			 */
			if (cform.getPf() != null) {
				// The form array's length decides how many questions are read, from parameters
				// puntuacionfisicas_1 to puntuacionfisicas_n. For example, with length 3 and only
				// puntuacionfisicas_2="4" sent, pf becomes {null, "4", null}; empty strings count
				// as unanswered.
				String[] pf = new String[cform.getPf().length];
				String c = null;
				for (int i=0; i<cform.getPf().length; i++) {
					int j = i + 1;
					c = "puntuacionfisicas_" + j;
					if (request.getParameter(c)!=null && !"".equals(request.getParameter(c).toString())) {
						pf[i] = request.getParameter(c).toString();
					} else {
						pf[i] = null;
					}				
				}
				
				//Si hay alguna respuesta se guarda el cuestionario
				boolean savefisico = false;
				if (respondido(pf)) {
					CuestionarioEstadoFisico cf = new CuestionarioEstadoFisico();
					// An existing questionnaire is reused; savefisico is true only when a new one
					// must be inserted.
					if (per.getCuestionarioEstadoFisico() != null) {
						cf = per.getCuestionarioEstadoFisico();
					} else {
						savefisico = true;
					}
					
					RespuestaEstadoFisicoDAO rfDAO = new RespuestaEstadoFisicoDAO();
					// When answers already exist, each one is updated in place. Its slot is its
					// question id minus one, so question 2 reads pf[1]. A question id larger than
					// the array length throws, and so does a non-numeric score; both end in the
					// fail forward.
					if (cf.getRespuestaEstadoFisicos() != null && cf.getRespuestaEstadoFisicos().size()>0) {
						Set<RespuestaEstadoFisico> s = cf.getRespuestaEstadoFisicos();
						Iterator<RespuestaEstadoFisico> itr = s.iterator();
						int indice;
						while (itr.hasNext()) {
							RespuestaEstadoFisico elem = itr.next();
							indice = elem.getPreguntaEstadoFisico().getId()-1;	
							Integer respuesta = null;
							if (pf[indice] != null) {
								respuesta = Integer.parseInt(pf[indice]);
							}
							elem.setPuntuacion(respuesta);
							
							// Each answer is merged in its own transaction, so answers committed
							// before a later failure stay stored.
							Session sesion = HibernateSessionFactory.getSession();
							Transaction tx = sesion.beginTransaction();
							
							rfDAO.merge(elem);
							
							tx.commit();
							sesion.close();
						}
					} else {
						// With no existing answers, the questionnaire is saved or merged, linked
						// to the person, and committed before any answer is created, so the new
						// answers point to a stored questionnaire.
						Session sesion = HibernateSessionFactory.getSession();
						Transaction tx = sesion.beginTransaction();
						
						CuestionarioEstadoFisicoDAO cfDAO = new CuestionarioEstadoFisicoDAO();
						if (savefisico) {
							cfDAO.save(cf);
						} else {
							cfDAO.merge(cf);
						}
						per.setCuestionarioEstadoFisico(cf);
						perDAO.merge(per);
						
						tx.commit();
						sesion.close();
						
						Integer respuesta = null;
						// One answer is created for every form slot, including unanswered ones
						// with a null score. Slot i is tied to the question with id i+1.
						for (int i=0; i<cform.getPf().length; i++) {
							respuesta = null;
							if (pf[i] != null) {
								respuesta = Integer.parseInt(pf[i]);
							}
							RespuestaEstadoFisico ref = new RespuestaEstadoFisico();
							ref.setPuntuacion(respuesta);
							ref.setCuestionarioEstadoFisico(cf);
							ref.setPreguntaEstadoFisico(pefDAO.findById(i+1));
							
							Session sesion1 = HibernateSessionFactory.getSession();
							Transaction tx1 = sesion1.beginTransaction();
							rfDAO.save(ref);
							tx1.commit();
							sesion1.close();
						}
					}
					
					// The questionnaire is merged once more, in a separate transaction, after its
					// answers have been written.
					Session sesion = HibernateSessionFactory.getSession();
					Transaction tx = sesion.beginTransaction();
					
					CuestionarioEstadoFisicoDAO cfDAO = new CuestionarioEstadoFisicoDAO();
					cfDAO.merge(cf);
					
					tx.commit();
					sesion.close();
				}
			}			
			
			
			// Psychological section: it follows the same steps as the physical one, reading
			// parameters psiquicas_1 to psiquicas_n into pp.
			if (cform.getPp() != null) {
				/*
				 * Guardado de cuestionario psiquico
				 */
				String[] pp = new String[cform.getPp().length];
				String c2 = null;
				for (int i=0; i<cform.getPp().length; i++) {
					int j = i + 1;
					c2 = "psiquicas_" + j;
					if (request.getParameter(c2)!=null && !"".equals(request.getParameter(c2).toString())) {
						pp[i] = request.getParameter(c2).toString();
					} else {
						pp[i] = null;
					}					
				}
				
				boolean savepsiquico = false;
				if (respondido(pp)) {
					CuestionarioEstadoPsiquico cp = new CuestionarioEstadoPsiquico();
					if (per.getCuestionarioEstadoPsiquico() != null) {
						cp = per.getCuestionarioEstadoPsiquico();
					} else {
						savepsiquico = true;
					}
					
					// Same split as the physical section: update existing answers by question id
					// minus one, or create the questionnaire and one answer per slot.
					RespuestaEstadoPsiquicoDAO rpDAO = new RespuestaEstadoPsiquicoDAO();
					if (cp.getRespuestaEstadoPsiquicos() != null && cp.getRespuestaEstadoPsiquicos().size()>0) {
						Set<RespuestaEstadoPsiquico> s = cp.getRespuestaEstadoPsiquicos();
						Iterator<RespuestaEstadoPsiquico> itr = s.iterator();
						int indice;
						while (itr.hasNext()) {
							RespuestaEstadoPsiquico elem = itr.next();
							indice = elem.getPreguntaEstadoPsiquico().getId()-1;	
							Integer respuesta = null;
							if (pp[indice] != null) {
								respuesta = Integer.parseInt(pp[indice]);
							}
							elem.setPuntuacion(respuesta);
							
							Session sesion = HibernateSessionFactory.getSession();							
							Transaction tx = sesion.beginTransaction();
							
							rpDAO.merge(elem);
							
							tx.commit();
							sesion.close();
						}
					} else {
						// The questionnaire and person link are committed before the answers below
						// are inserted.
						Session sesion = HibernateSessionFactory.getSession();
						Transaction tx = sesion.beginTransaction();
						
						CuestionarioEstadoPsiquicoDAO cpDAO = new CuestionarioEstadoPsiquicoDAO();
						if (savepsiquico) {
							cpDAO.save(cp);
						} else {
							cpDAO.merge(cp);
						}
						cpDAO.save(cp);
						per.setCuestionarioEstadoPsiquico(cp);
						perDAO.merge(per);
						
						tx.commit();
						sesion.close();
						
						Integer respuesta = null;
						// Each psychological slot i becomes a new answer tied to question i+1,
						// with a null score when unanswered.
						for (int i=0; i<cform.getPp().length; i++) {
							respuesta = null;
							if (pp[i] != null) {
								respuesta = Integer.parseInt(pp[i]);
							}
							RespuestaEstadoPsiquico rep = new RespuestaEstadoPsiquico();
							rep.setPuntuacion(respuesta);
							rep.setCuestionarioEstadoPsiquico(cp);
							rep.setPreguntaEstadoPsiquico(pepDAO.findById(i+1));
							
							Session sesion1 = HibernateSessionFactory.getSession();
							Transaction tx1 = sesion1.beginTransaction();
							rpDAO.save(rep);						
							tx1.commit();
							sesion1.close();
						}
					}
					
					// Final merge of the psychological questionnaire in its own transaction.
					Session sesion = HibernateSessionFactory.getSession();
					Transaction tx = sesion.beginTransaction();
					
					CuestionarioEstadoPsiquicoDAO cpDAO = new CuestionarioEstadoPsiquicoDAO();
					cpDAO.merge(cp);
					
					tx.commit();
					sesion.close();
				}
			}
		
			
			// Family section: it follows the same steps, reading parameters familiares_1 to
			// familiares_n into pfa.
			if (cform.getPfa() != null) {
				/*
				 * Guardado de cuestionario familiar
				 */
				String[] pfa = new String[cform.getPfa().length];
				String c3 = null;
				for (int i=0; i<cform.getPfa().length; i++) {
					int j = i + 1;
					c3 = "familiares_" + j;
					if (request.getParameter(c3)!=null && !"".equals(request.getParameter(c3).toString())) {
						pfa[i] = request.getParameter(c3).toString();
					} else {
						pfa[i] = null;
					}
				}
				
				boolean savefamiliar = false;
				if (respondido(pfa)) {
					CuestionarioEstadoFamiliar cfa = new CuestionarioEstadoFamiliar();
					if (per.getCuestionarioEstadoFamiliar() != null) {
						cfa = per.getCuestionarioEstadoFamiliar();
					} else {
						savefamiliar = true;
					}
					
					// Existing family answers are updated by question id minus one; otherwise the
					// questionnaire is created and filled.
					RespuestaEstadoFamiliarDAO rfaDAO = new RespuestaEstadoFamiliarDAO();
					if (cfa.getRespuestaEstadoFamiliars() != null && cfa.getRespuestaEstadoFamiliars().size()>0) {
						Set<RespuestaEstadoFamiliar> s = cfa.getRespuestaEstadoFamiliars();
						Iterator<RespuestaEstadoFamiliar> itr = s.iterator();
						int indice;
						while (itr.hasNext()) {
							RespuestaEstadoFamiliar elem = itr.next();
							indice = elem.getPreguntaEstadoFamiliar().getId()-1;	
							Integer respuesta = null;
							if (pfa[indice] != null) {
								respuesta = Integer.parseInt(pfa[indice]);
							}
							elem.setPuntuacion(respuesta);
							
							Session sesion = HibernateSessionFactory.getSession();							
							Transaction tx = sesion.beginTransaction();
							
							rfaDAO.merge(elem);
							
							tx.commit();
							sesion.close();
						}
					} else {
						// The questionnaire is saved when new or merged when reused, then linked
						// to the person, all in one commit before the answers are inserted.
						Session sesion = HibernateSessionFactory.getSession();
						Transaction tx = sesion.beginTransaction();
						
						CuestionarioEstadoFamiliarDAO cfaDAO = new CuestionarioEstadoFamiliarDAO();
						if (savefamiliar) {
							cfaDAO.save(cfa);
						} else {
							cfaDAO.merge(cfa);
						}
						per.setCuestionarioEstadoFamiliar(cfa);
						perDAO.merge(per);
						
						tx.commit();
						sesion.close();
						
						Integer respuesta = null;
						// One family answer is inserted per slot, tied to question i+1.
						for (int i=0; i<cform.getPfa().length; i++) {
							respuesta = null;
							if (pfa[i] != null) {
								respuesta = Integer.parseInt(pfa[i]);
							}
							RespuestaEstadoFamiliar refa = new RespuestaEstadoFamiliar();
							refa.setPuntuacion(respuesta);
							refa.setCuestionarioEstadoFamiliar(cfa);
							refa.setPreguntaEstadoFamiliar(pefaDAO.findById(i+1));
							
							Session sesion1 = HibernateSessionFactory.getSession();
							Transaction tx1 = sesion1.beginTransaction();
							rfaDAO.save(refa);
							tx1.commit();
							sesion1.close();
						}
					}
					
					// Final merge of the family questionnaire after its answers.
					Session sesion = HibernateSessionFactory.getSession();
					Transaction tx = sesion.beginTransaction();
					
					CuestionarioEstadoFamiliarDAO cfaDAO = new CuestionarioEstadoFamiliarDAO();
					cfaDAO.merge(cfa);
					
					tx.commit();
					sesion.close();
				}
			}
			
			// Economic section: it follows the same steps, reading parameters economicas_1 to
			// economicas_n into pe.
			if (cform.getPe() != null) {
				/*
				 * Guardado de cuestionario economico
				 */
				String[] pe = new String[cform.getPe().length];
				String c4 = null;
				for (int i=0; i<cform.getPe().length; i++) {
					int j = i + 1;
					c4 = "economicas_" + j;
					if (request.getParameter(c4)!=null && !"".equals(request.getParameter(c4).toString())) {
						pe[i] = request.getParameter(c4).toString();
					} else {
						pe[i] = null;
					}
				}
				
				boolean saveeconomico = false;
				if (respondido(pe)) {
					CuestionarioEstadoEconomico ce = new CuestionarioEstadoEconomico();
					if (per.getCuestionarioEstadoEconomico() != null) {
						ce = per.getCuestionarioEstadoEconomico();
					} else {
						saveeconomico = true;
					}
					
					// Existing economic answers are updated by question id minus one; otherwise
					// the questionnaire is created and filled.
					RespuestaEstadoEconomicoDAO reDAO = new RespuestaEstadoEconomicoDAO();
					if (ce.getRespuestaEstadoEconomicos() != null && ce.getRespuestaEstadoEconomicos().size()>0) {
						Set<RespuestaEstadoEconomico> s = ce.getRespuestaEstadoEconomicos();
						Iterator<RespuestaEstadoEconomico> itr = s.iterator();
						int indice;
						while (itr.hasNext()) {
							RespuestaEstadoEconomico elem = itr.next();
							indice = elem.getPreguntaEstadoEconomico().getId()-1;	
							Integer respuesta = null;
							if (pe[indice] != null) {
								respuesta = Integer.parseInt(pe[indice]);
							}
							elem.setPuntuacion(respuesta);
							
							Session sesion = HibernateSessionFactory.getSession();							
							Transaction tx = sesion.beginTransaction();
							
							reDAO.merge(elem);
							
							tx.commit();
							sesion.close();
						}
					} else {
						// The economic questionnaire and person link are committed before the
						// answers are inserted.
						Session sesion = HibernateSessionFactory.getSession();
						Transaction tx = sesion.beginTransaction();
						
						CuestionarioEstadoEconomicoDAO ceDAO = new CuestionarioEstadoEconomicoDAO();
						if (saveeconomico) {
							ceDAO.save(ce);
						} else {
							ceDAO.merge(ce);
						}
						per.setCuestionarioEstadoEconomico(ce);
						perDAO.merge(per);
						
						tx.commit();
						sesion.close();
						
						Integer respuesta = null;
						// One economic answer is inserted per slot, tied to question i+1.
						for (int i=0; i<cform.getPe().length; i++) {
							respuesta = null;
							if (pe[i] != null) {
								respuesta = Integer.parseInt(pe[i]);
							}
							RespuestaEstadoEconomico ree = new RespuestaEstadoEconomico();
							ree.setPuntuacion(respuesta);
							ree.setCuestionarioEstadoEconomico(ce);
							ree.setPreguntaEstadoEconomico(peeDAO.findById(i+1));
							
							Session sesion1 = HibernateSessionFactory.getSession();
							Transaction tx1 = sesion1.beginTransaction();
							reDAO.save(ree);							
							tx1.commit();
							sesion1.close();
						}
					}
					
					// Final merge of the economic questionnaire after its answers.
					Session sesion = HibernateSessionFactory.getSession();
					Transaction tx = sesion.beginTransaction();
					
					CuestionarioEstadoEconomicoDAO ceDAO = new CuestionarioEstadoEconomicoDAO();
					ceDAO.merge(ce);
					
					tx.commit();
					sesion.close();
				}
			}
			
			// Success is reached only after all four sections have run without an exception.
			return mapping.findForward("success");		
			
		} catch (Exception e) {
			// Any failure logs a generic message and forwards to fail. Sections and answers
			// already committed in earlier transactions remain stored.
			logs.error("Error guardando cuestionarios");
			e.printStackTrace();
			return mapping.findForward("fail");
		}
	
	}
}

/*
 * Struts form bean for four groups of answers held in the arrays pf, pp, pfa and pe. Unless the
 * request carries "volver", validate refills each array in place from numbered request parameters
 * and checks its filled entries with correcto. On failure it records an error and sets panel and
 * tab to that group's pair, so the view can reopen that section. Whatever the outcome, it then
 * loads the four groups' question lists through their DAOs and stores them as request attributes.
 * Reset does nothing, so the arrays must already be non-null; their lengths decide how many
 * parameters are read.
 */
package form;

import hibernate.PreguntaEstadoEconomico;
import hibernate.PreguntaEstadoEconomicoDAO;
import hibernate.PreguntaEstadoFamiliar;
import hibernate.PreguntaEstadoFamiliarDAO;
import hibernate.PreguntaEstadoFisico;
import hibernate.PreguntaEstadoFisicoDAO;
import hibernate.PreguntaEstadoPsiquico;
import hibernate.PreguntaEstadoPsiquicoDAO;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.validator.ValidatorForm;

import util.Validaciones;

public class CuestionarioForm extends ValidatorForm{
	
	private String id_persona;
	private String nombre;
	private String id_voluntario;
	private String id_servicio;
	private String tab;
	private String panel;
	private String[] pf;
	private String[] pp;
	private String[] pfa;
	private String[] pe;
	private String puntuacionfisicas;
	private String puntuacionpsiquicas;
	private String puntuacioneconomicas;
	private String puntuacionfamiliares;
	
	/**
	 * Returns true when every non-null entry has no special characters and passes esNumerico. Null
	 * entries count as unanswered and are skipped, and the loop does not stop at the first
	 * failure. For example, an empty array or {null, null} gives true, and one failing entry
	 * anywhere gives false. valores must not be null.
	 */
	public boolean correcto(String [] valores){
		boolean res = true;
		int i=0;
		while (i<valores.length){
			if (valores[i]!= null)
				if (Validaciones.libreCaracteresEspeciales(valores[i])!=null || !Validaciones.esNumerico(valores[i]))
					res = false;
			i++;
		}
		return res;
	}
	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
     	ActionErrors mensajes= new ActionErrors();
     	if(request.getParameter("volver") == null){
     		String c;
     		int j;
     		// pf2 is the same array object as the field pf, not a copy, so the loop overwrites the
     		// form's own values.
     		String[] pf2 = this.getPf();
     		for (int i=0; i<this.getPf().length; i++){
     			j=i+1;
     			// Parameter names are 1-based: slot 0 reads puntuacionfisicas_1 and slot 2 reads
     			// puntuacionfisicas_3.
     			c = "puntuacionfisicas_" + j;
     			// A missing or empty parameter stores null, which correcto skips, so blank answers
     			// are accepted.
     			if (request.getParameter(c)!=null && !"".equals(request.getParameter(c).toString())){
     				pf2[i] = request.getParameter(c).toString();
     			}
     			else pf2[i] = null;
     		}
     		
     		// Each failing group overwrites panel and tab, so with several failures the last group
     		// checked wins. The order is fisicas, psiquicas, familiares, economicas; failures in
     		// the first and last groups leave panel3 and tab3.
     		if (!correcto(pf2)){
     			this.setPanel("panel1");
     			this.setTab("tab1");
     			mensajes.add("puntuacionfisicas", new ActionMessage("error.caracteresespecialescuestionario"));
     		}
     		
     		// Same in-place refill for pp, reading psiquicas_1 upward.
     		String[] pp2 = this.getPp();
     		for (int i=0; i<this.getPp().length; i++){
     			j=i+1;
     			c = "psiquicas_" + j;
     			if (request.getParameter(c)!=null && !"".equals(request.getParameter(c).toString())){
     				pp2[i] = request.getParameter(c).toString();
     			}
     			else pp2[i] = null;
     		}		
     		if (!correcto(pp2)){
     			this.setPanel("panel2");
     			this.setTab("tab2");
     			mensajes.add("puntuacionpsiquicas", new ActionMessage("error.caracteresespecialescuestionario"));
     		}
     		
     		// Same refill for pfa, reading familiares_1 upward.
     		String[] pfa2 = this.getPfa();
     		for (int i=0; i<this.getPfa().length; i++){
     			j=i+1;
     			c = "familiares_" + j;
     			if (request.getParameter(c)!=null && !"".equals(request.getParameter(c).toString())){
     				pfa2[i] = request.getParameter(c).toString();
     			}
     			else pfa2[i] = null;
     		}
     		
     		if (!correcto(pfa2)){
     			// The pairing is not sequential: familiares maps to panel4/tab4 while economicas
     			// maps to panel3/tab3.
     			this.setPanel("panel4");	
    			this.setTab("tab4");
     			mensajes.add("puntuacionfamiliares", new ActionMessage("error.caracteresespecialescuestionario"));
     		}
     		
     		String[] pe2 = this.getPe();
     		for (int i=0; i<this.getPe().length; i++){
     			j=i+1;
     			c = "economicas_" + j;
     			if (request.getParameter(c)!=null && !"".equals(request.getParameter(c).toString())){
     				pe2[i] = request.getParameter(c).toString();
     			}
     			else pe2[i] = null;
     		}
     		
     		if (!correcto(pe2)){
     			this.setPanel("panel3");
     			this.setTab("tab3");
     			mensajes.add("puntuacioneconomicas", new ActionMessage("error.caracteresespecialescuestionario"));
     		}
     		
     		// One general message is added on top of the group messages whenever any group failed,
     		// so two failing groups give three messages.
     		if (mensajes != null && mensajes.size()>0)
     			 mensajes.add("errorgenerico", new ActionMessage("error.genericocuestionario"));
     		
     	}
 	 	// These loads run for "volver" requests too and whether or not errors were found, so after
 	 	// validation the request holds the lists under psiquicas, fisicas, economicas and
 	 	// familiares.
 	 	PreguntaEstadoPsiquicoDAO pepDAO=new PreguntaEstadoPsiquicoDAO();
 	 	Collection<PreguntaEstadoPsiquico> listadopreguntaspsiquico = pepDAO.findAll();
 	 	request.setAttribute("psiquicas", listadopreguntaspsiquico);
 	 	
 	 	PreguntaEstadoFisicoDAO pefDAO=new PreguntaEstadoFisicoDAO();
 	 	Collection<PreguntaEstadoFisico> listadopreguntasfisico = pefDAO.findAll();
 	 	request.setAttribute("fisicas", listadopreguntasfisico);

 	 	PreguntaEstadoEconomicoDAO peeDAO=new PreguntaEstadoEconomicoDAO();
 	 	Collection<PreguntaEstadoEconomico> listadopreguntaseconomico = peeDAO.findAll();
 	 	request.setAttribute("economicas", listadopreguntaseconomico);

 	 	PreguntaEstadoFamiliarDAO pefaDAO=new PreguntaEstadoFamiliarDAO();
  	 	Collection<PreguntaEstadoFamiliar> listadopreguntasfamiliar = pefaDAO.findAll();
  	 	request.setAttribute("familiares", listadopreguntasfamiliar);
  	 	
     	return mensajes;
	 }

	/**
	 * Leaves every field untouched, including the arrays that validate writes into.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	
	}

	public String getId_persona() {
		return id_persona;
	}

	public void setId_persona(String id_persona) {
		this.id_persona = id_persona;
	}

	public String getId_voluntario() {
		return id_voluntario;
	}

	public void setId_voluntario(String id_voluntario) {
		this.id_voluntario = id_voluntario;
	}

	public String getId_servicio() {
		return id_servicio;
	}

	public void setId_servicio(String id_servicio) {
		this.id_servicio = id_servicio;
	}

	public String getTab() {
		return tab;
	}

	public void setTab(String tab) {
		this.tab = tab;
	}

	public String getPanel() {
		return panel;
	}

	public void setPanel(String panel) {
		this.panel = panel;
	}

	public String[] getPf() {
		return pf;
	}

	public void setPf(String[] pf) {
		this.pf = pf;
	}

	public String[] getPp() {
		return pp;
	}

	public void setPp(String[] pp) {
		this.pp = pp;
	}

	public String[] getPfa() {
		return pfa;
	}

	public void setPfa(String[] pfa) {
		this.pfa = pfa;
	}

	public String[] getPe() {
		return pe;
	}

	public void setPe(String[] pe) {
		this.pe = pe;
	}

	public String getPuntuacionfisicas() {
		return puntuacionfisicas;
	}

	public void setPuntuacionfisicas(String puntuacionfisicas) {
		this.puntuacionfisicas = puntuacionfisicas;
	}

	public String getPuntuacionpsiquicas() {
		return puntuacionpsiquicas;
	}

	public void setPuntuacionpsiquicas(String puntuacionpsiquicas) {
		this.puntuacionpsiquicas = puntuacionpsiquicas;
	}

	public String getPuntuacioneconomicas() {
		return puntuacioneconomicas;
	}

	public void setPuntuacioneconomicas(String puntuacioneconomicas) {
		this.puntuacioneconomicas = puntuacioneconomicas;
	}

	public String getPuntuacionfamiliares() {
		return puntuacionfamiliares;
	}

	public void setPuntuacionfamiliares(String puntuacionfamiliares) {
		this.puntuacionfamiliares = puntuacionfamiliares;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
}

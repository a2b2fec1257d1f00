/*
 * Holds four string arrays, four score strings each paired with an evaluated flag, and id_persona
 * and nombre. correcto offers a check that every entry of an array passes Validaciones, while
 * validate itself reports nothing. reset clears only the four flags, so the arrays, scores, id and
 * name keep their prior values when the instance is reused.
 */
package form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

import util.Validaciones;

public class ResultadoForm extends ValidatorForm {
	private String id_persona;
	private String nombre;
	private String[] pf;
	private String[] pp;
	private String[] pfa;
	private String[] pe;
	private String puntuacionfisicas;
	private boolean evaluadofisico;
	private String puntuacionpsiquicas;
	private boolean evaluadopsiquico;
	private String puntuacioneconomicas;
	private boolean evaluadoeconomico;
	private String puntuacionfamiliares;
	private boolean evaluadofamiliar;
	
	/**
	 * Returns true only when every element both yields null from libreCaracteresEspeciales and
	 * passes esNumerico. One failing entry makes the result false, yet the loop still visits the
	 * rest. An empty array gives true, and a null one throws NullPointerException at v.length.
	 * Example: for {"2","7"} with both entries passing the result is true; if the second fails
	 * either test, res flips to false and stays false.
	 */
	public boolean correcto(String v[]){
		boolean res=true;
		for (int i=0;i<v.length;i++){
			if (Validaciones.libreCaracteresEspeciales(v[i])!=null || !Validaciones.esNumerico(v[i])){
				res=false;
			}
		}
		return res;
	}
	
	/**
	 * Struts treats a null return as no errors. Because super.validate is skipped, no
	 * ValidatorForm rules run for this form.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return null;
	}
	
	/**
	 * Unchecked HTML checkboxes send no parameter, so clearing the flags before population is what
	 * lets an unticked box read as false.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
 		setEvaluadofisico(false);
		setEvaluadopsiquico(false);
		setEvaluadoeconomico(false);
		setEvaluadofamiliar(false);
	}

	public String getId_persona() {
		return id_persona;
	}

	public void setId_persona(String id_persona) {
		this.id_persona = id_persona;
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

	public boolean isEvaluadofisico() {
		return evaluadofisico;
	}

	public void setEvaluadofisico(boolean evaluadofisico) {
		this.evaluadofisico = evaluadofisico;
	}

	public boolean isEvaluadopsiquico() {
		return evaluadopsiquico;
	}

	public void setEvaluadopsiquico(boolean evaluadopsiquico) {
		this.evaluadopsiquico = evaluadopsiquico;
	}

	public boolean isEvaluadoeconomico() {
		return evaluadoeconomico;
	}

	public void setEvaluadoeconomico(boolean evaluadoeconomico) {
		this.evaluadoeconomico = evaluadoeconomico;
	}

	public boolean isEvaluadofamiliar() {
		return evaluadofamiliar;
	}

	public void setEvaluadofamiliar(boolean evaluadofamiliar) {
		this.evaluadofamiliar = evaluadofamiliar;
	}
}

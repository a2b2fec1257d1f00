/*
 * Holds the fields of a service entry: idVoluntario, day, start and end hour ids, pd, tarea,
 * subtarea and notes. validate requires the main fields and an end hour not before the start. It
 * also rejects intervals that overlap any service ServicioDAO.findAllDia returns for that day and
 * idVoluntario, naming the day through DiaDAO. A request with a "volver" parameter skips every
 * check. When tarea is filled in, the select flag delays the checks to a later request; when tarea
 * is empty they run at once and subtarea is cleared afterwards.
 */
package form;

import hibernate.DiaDAO;
import hibernate.Servicio;
import hibernate.ServicioDAO;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.validator.ValidatorForm;

public class TareaForm extends ValidatorForm {
	private static Log logs = LogFactory.getLog(TareaForm.class);
	private String idVoluntario;
	private String horaInicio;
	private String horaFin;
	private String dia;
	private String pd;
	private String tarea;
	private String subtarea;
	private String tareaselect;
	/**
	 * Neither reset nor clean touches select, so once it is set to true it stays true for as long
	 * as the form instance lives.
	 */
	private Boolean select;
	private String notas;
	
	public String getNotas() {
		return notas;
	}

	public void setNotas(String notas) {
		this.notas = notas;
	}

	public String getTareaselect() {
		return tareaselect;
	}

	public void setTareaselect(String tareaselect) {
		this.tareaselect = tareaselect;
	}

	public ActionErrors validate(ActionMapping mapping,HttpServletRequest request) {
		ActionErrors mensajes = new ActionErrors();
	  
		// Any "volver" parameter, whatever its value, bypasses validation and returns an empty
		// message set.
		if(request.getParameter("volver")==null){
			if(getTarea()!=null && !"".equals(getTarea())){
				// Solo se valida si la seleccion ya estaba activa antes de esta peticion
				Boolean b=getSelect();
				// b holds the old flag. Autoboxing true yields Boolean.TRUE and == compares
				// references, so the checks run only if select already held that instance. When
				// select was null or false, this request just sets it and validates nothing.
				setSelect(true);
				if(b==getSelect()){
					request.getParameter("tarea").toString();
					if (getDia().equals(""))
						mensajes.add("dia",new ActionMessage("servicio.error.diavacio"));
					if (getTarea().equals("") || getSubtarea().equals(""))
						mensajes.add("subtarea",new ActionMessage("servicio.error.tareavacio"));
					if (getPd().equals("")) 
						mensajes.add("pd",new ActionMessage("servicio.error.pdvacio"));
					if (getHoraInicio().equals("") || getHoraFin().equals(""))
						mensajes.add("horaFin",new ActionMessage("servicio.error.horavacio"));
					else if (!getHoraInicio().equals("") && !getHoraFin().equals("")) {
						// Both hours go through Integer.parseInt, so a non-numeric value throws
						// NumberFormatException out of validate; the empty test above keeps ""
						// away from the parse.
						if (Integer.parseInt(getHoraFin())<Integer.parseInt(getHoraInicio()))
							mensajes.add("horaFin",new ActionMessage("servicio.error.intervaloincorrecto"));
						else {
							ServicioDAO serDAO = new ServicioDAO();
							// Overlap is judged by comparing the stored services' Hora ids as
							// integers against the parsed form hours.
							List l = serDAO.findAllDia(getDia(),getIdVoluntario());
							if (l.size()>0) {
								Iterator<Servicio> i=l.iterator();
								Boolean control=true;
								// The loop stops at the first clash, so at most one
								// intervaloinvalido message is added, naming the day description
								// and the clashing service's start and end intervals.
								while (i.hasNext() && control){
									Servicio s= i.next();
									Integer hi=s.getHoraByHoraInicio().getId();
									String di =s.getHoraByHoraInicio().getIntervalo();
									Integer hf=s.getHoraByHoraFin().getId();
									String df =s.getHoraByHoraFin().getIntervalo();
									DiaDAO diaDAO = new DiaDAO();
									// Inside the loop, this local dia is the description of the
									// chosen day id and shadows the field of the same name.
									String dia=diaDAO.findById(Integer.parseInt(getDia())).getDescripcion();
									// With the new interval I..F and a stored hi..hf, case 1 is
									// the stored service covering the new one. Example: I=3, F=5
									// against a stored 2..6.
									if((hi<=Integer.parseInt(getHoraInicio())) && ((hf>Integer.parseInt(getHoraInicio())) && (hf>=Integer.parseInt(getHoraFin())))){
										logs.debug("CASO 1");
										control=false;
										mensajes.add("horaFin",new ActionMessage("servicio.error.intervaloinvalido",dia,di,df));
									}
									else if(((hi>=Integer.parseInt(getHoraInicio())) && (hf>=Integer.parseInt(getHoraFin()) && (hi<Integer.parseInt(getHoraFin())))) ){
										// Case 2: the stored service starts at or after I, before
										// F, and ends at or after F. Example: I=3, F=5 against a
										// stored 4..6.
										logs.debug("CASO 2");
										control=false;
										mensajes.add("horaFin",new ActionMessage("servicio.error.intervaloinvalido",dia,di,df));
									}		
									else if(((hi<Integer.parseInt(getHoraInicio())) && (hf<=Integer.parseInt(getHoraFin())) && (hf>Integer.parseInt(getHoraInicio())))){
										logs.debug("CASO 3");
										control=false;
										mensajes.add("horaFin",new ActionMessage("servicio.error.intervaloinvalido",dia,di,df));
									}
									else if (((hi>=Integer.parseInt(getHoraInicio())) && (hf<=Integer.parseInt(getHoraFin())))){
										// Case 4: the stored service lies within I..F, for example
										// 3..5 against I=2, F=6. Intervals that only share an
										// endpoint match no case: a stored 5..7 against I=3, F=5
										// fails case 2 because hi<F is false, so back-to-back
										// services are allowed.
										logs.debug("CASO 4");
										control=false;
										mensajes.add("horaFin",new ActionMessage("servicio.error.intervaloinvalido",dia,di,df));
									}
								
								}
							}
						}
					}
				}
			}else{
				// This path handles an empty tarea and validates on the first request without the
				// select gate, running the same required-field, order and overlap checks as above.
				if (getDia().equals(""))
					mensajes.add("dia",new ActionMessage("servicio.error.diavacio"));
				// When tarea is "", this condition is true, so the "subtarea" message is always
				// added on this path.
				if (getTarea().equals("") || getSubtarea().equals(""))
					mensajes.add("subtarea",new ActionMessage("servicio.error.tareavacio"));
				if (getPd().equals("")) 
					mensajes.add("pd",new ActionMessage("servicio.error.pdvacio"));
				if (getHoraInicio().equals("") || getHoraFin().equals(""))
					mensajes.add("horaFin",new ActionMessage("servicio.error.horavacio"));
				else if (!getHoraInicio().equals("") && !getHoraFin().equals("")) {
					if (Integer.parseInt(getHoraFin())<Integer.parseInt(getHoraInicio()))
						mensajes.add("horaFin",new ActionMessage("servicio.error.intervaloincorrecto"));
					else {
						ServicioDAO serDAO = new ServicioDAO();
						List l = serDAO.findAllDia(getDia(),getIdVoluntario());
						if (l.size()>0) {
							Iterator<Servicio> i=l.iterator();
							Boolean control=true;
							while (i.hasNext() && control){
								Servicio s= i.next();
								Integer hi=s.getHoraByHoraInicio().getId();
								String di =s.getHoraByHoraInicio().getIntervalo();
								Integer hf=s.getHoraByHoraFin().getId();
								String df =s.getHoraByHoraFin().getIntervalo();
								DiaDAO diaDAO = new DiaDAO();
								String dia=diaDAO.findById(Integer.parseInt(getDia())).getDescripcion();
								if((hi<=Integer.parseInt(getHoraInicio())) && ((hf>Integer.parseInt(getHoraInicio())) && (hf>=Integer.parseInt(getHoraFin())))){
									logs.debug("CASO 1");
									control=false;
									mensajes.add("horaFin",new ActionMessage("servicio.error.intervaloinvalido",dia,di,df));
								}
								else if(((hi>=Integer.parseInt(getHoraInicio())) && (hf>=Integer.parseInt(getHoraFin()) && (hi<Integer.parseInt(getHoraFin())))) ){
									logs.debug("CASO 2");
									control=false;
									mensajes.add("horaFin",new ActionMessage("servicio.error.intervaloinvalido",dia,di,df));
								}		
								else if(((hi<Integer.parseInt(getHoraInicio())) && (hf<=Integer.parseInt(getHoraFin())) && (hf>Integer.parseInt(getHoraInicio())))){
									logs.debug("CASO 3");
									control=false;
									mensajes.add("horaFin",new ActionMessage("servicio.error.intervaloinvalido",dia,di,df));
								}
								else if (((hi>=Integer.parseInt(getHoraInicio())) && (hf<=Integer.parseInt(getHoraFin())))){
									logs.debug("CASO 4");
									control=false;
									mensajes.add("horaFin",new ActionMessage("servicio.error.intervaloinvalido",dia,di,df));
								}
							
							}
						}
					}
				}
				// subtarea is cleared only after the checks, so the test above saw the submitted
				// value. The empty request attribute "subtarea" is set alongside it.
				setSubtarea("");
				request.setAttribute("subtarea", "");
			}
		}	
		
		
		
		return mensajes;
	}

	 /**
	  * Clears the entry fields before population but leaves idVoluntario, tareaselect and select,
	  * which therefore carry over between requests.
	  */
	 public void reset(ActionMapping mapping, HttpServletRequest request) {
 		setDia("");
		setHoraFin("");
		setHoraInicio("");
		setSubtarea("");
		setTarea("");
		setPd("");
		setNotas(""); 
	}
	 
	/**
	 * Performs the same clearing as reset, but Struts never invokes it by itself, so callers have
	 * to call it explicitly.
	 */
	public void clean(ActionMapping mapping, HttpServletRequest request) {
 		setDia("");
		setHoraFin("");
		setHoraInicio("");
		setSubtarea("");
		setTarea("");
		setPd("");
		setNotas(""); 
	}

	public String getIdVoluntario() {
		return idVoluntario;
	}

	public void setIdVoluntario(String idVoluntario) {
		this.idVoluntario = idVoluntario;
	}

	public String getHoraInicio() {
		return horaInicio;
	}

	public void setHoraInicio(String horaInicio) {
		this.horaInicio = horaInicio;
	}

	public String getHoraFin() {
		return horaFin;
	}

	public void setHoraFin(String horaFin) {
		this.horaFin = horaFin;
	}

	public String getDia() {
		return dia;
	}

	public void setDia(String dia) {
		this.dia = dia;
	}

	public String getPd() {
		return pd;
	}

	public void setPd(String pd) {
		this.pd = pd;
	}

	public String getTarea() {
		return tarea;
	}

	public void setTarea(String tarea) {
		this.tarea = tarea;
	}

	public String getSubtarea() {
		return subtarea;
	}

	public void setSubtarea(String subtarea) {
		this.subtarea = subtarea;
	}

	public Boolean getSelect() {
		return select;
	}

	public void setSelect(Boolean select) {
		this.select = select;
	}
}

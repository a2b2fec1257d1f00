/*
 * Struts form bean holding pregunta and respuesta texts plus names and ids. Validate decides what
 * to check from two request parameters: "nuevo" makes pregunta required, having neither "volver"
 * nor "nuevo" makes respuesta required, and "volver" alone checks nothing. Reset clears only
 * nombreAsociacion, and the ids and names are never validated here.
 */
package form;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import util.Validaciones;

public class ConsultaForm extends ActionForm {
	
	private String nombreAsociacion;
	private String nombreVol;
	private String nombreAso;
	private String pregunta;
	private String respuesta;
	private String id;
	private String id_vol;
	private String id_aso;
	private static Log log = LogFactory.getLog(ConsultaForm.class);
	
	 public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	    {
	        ActionErrors mensajes= new ActionErrors();
	    	// Both parameters are tested for presence only. With nuevo present this block is
	    	// skipped and the next one checks pregunta. With both volver and nuevo present,
	    	// pregunta is still checked, because the second block ignores volver.
	    	if(request.getParameter("volver") == null && request.getParameter("nuevo") == null){		
	    		// Null and empty both give the empty message; only a non-empty answer reaches the
	    		// special-character check, so one field never gets two messages.
	    		if(this.getRespuesta()==null ||"".equals(this.getRespuesta())) {
	    			mensajes.add("respuesta",new ActionMessage("consulta.error.respuestavacia"));			
	    		}
	    		else if(Validaciones.libreCaracteresEspeciales(this.getRespuesta())!=null)
						mensajes.add("respuesta", new ActionMessage("error.caracteresespeciales"));
	    	} 
	    	// Here both null and empty pregunta count as missing, and the two blocks are
	    	// independent, so their messages are added under separate property keys.
	    	if(request.getParameter("nuevo") != null){		
	    		if(this.getPregunta()==null ||"".equals(this.getPregunta())) {
	    			mensajes.add("pregunta",new ActionMessage("consulta.error.preguntavacia"));			
	    		}
	    		else if(Validaciones.libreCaracteresEspeciales(this.getPregunta())!=null)
						mensajes.add("pregunta", new ActionMessage("error.caracteresespeciales"));
	    	}
	        return mensajes;
	    }

	    /**
	     * Only nombreAsociacion is set here; pregunta, respuesta and the ids are not reset by this
	     * method.
	     */
	    public void reset(ActionMapping mapping, HttpServletRequest request)
	    {
	       	this.setNombreAsociacion("");
	    }

		public String getNombreAsociacion() {
			return nombreAsociacion;
		}

		public void setNombreAsociacion(String nombreAsociacion) {
			this.nombreAsociacion = nombreAsociacion;
		}

		public String getNombreVol() {
			return nombreVol;
		}

		public void setNombreVol(String nombreVol) {
			this.nombreVol = nombreVol;
		}

		public String getNombreAso() {
			return nombreAso;
		}

		public void setNombreAso(String nombreAso) {
			this.nombreAso = nombreAso;
		}

		public String getPregunta() {
			return pregunta;
		}

		public void setPregunta(String pregunta) {
			this.pregunta = pregunta;
		}

		public String getRespuesta() {
			return respuesta;
		}

		public void setRespuesta(String respuesta) {
			this.respuesta = respuesta;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getId_vol() {
			return id_vol;
		}

		public void setId_vol(String id_vol) {
			this.id_vol = id_vol;
		}

		public String getId_aso() {
			return id_aso;
		}

		public void setId_aso(String id_aso) {
			this.id_aso = id_aso;
		}
	}

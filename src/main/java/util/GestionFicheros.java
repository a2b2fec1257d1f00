package util;

import hibernate.HibernateSessionFactory;
import hibernate.PersonaDependiente;
import hibernate.PersonaDependienteDAO;

import java.io.OutputStream;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Generacion de los informes y envio del fichero en la respuesta
 * 
 */
public class GestionFicheros {

	private static final Log log = LogFactory.getLog(GestionFicheros.class);

	/** Fichero en formato PDF */
	public static final String FICHERO_PDF = ConstantesProyecto.GLOBAL_INFORME_PDF;

	/**
	 * Genera el informe y lo escribe en la respuesta. Con el parametro ID_PD se
	 * genera la ficha de esa persona dependiente; sin el, el informe general.
	 * @param request
	 * @param tipo formato del fichero (FICHERO_PDF)
	 * @param response
	 */
	public static void generarFichero(HttpServletRequest request, String tipo, HttpServletResponse response) {
		try {
			ServletContext contexto = request.getSession().getServletContext();
			HashMap parametros = new HashMap();
			String informe;
			String titulo;
			String nombre;

			String idPd = request.getParameter(ConstantesProyecto.PARAMETER_ID_PD);
			if (idPd != null && !idPd.trim().equals("")) {
				Integer id = Integer.valueOf(idPd.trim());
				PersonaDependiente pd = new PersonaDependienteDAO().findById(id);
				String nombreAsociacion = (pd != null && pd.getAsociacion() != null) ? pd.getAsociacion().getNombre() : "";
				informe = ConstantesProyecto.PATH_JASPER_INFORME_PD_ESTADO;
				titulo = ConstantesProyecto.TITULO_INFORME_PD_ESTADO + nombreAsociacion;
				nombre = ConstantesProyecto.NOMBRE_INFORME_PD_ESTADO;
				parametros.put(ConstantesProyecto.PARAMETER_ID_PD, id);
			} else {
				informe = ConstantesProyecto.PATH_JASPER_INFORME_BASICO;
				titulo = ConstantesProyecto.TITULO_INFORME_BASICO;
				nombre = ConstantesProyecto.NOMBRE_INFORME_BASICO;
			}

			// Las rutas de ConstantesProyecto llevan "//"; se pasan con una sola barra
			String rutaInforme = contexto.getRealPath(informe.replace("//", "/"));
			String rutaImagen = contexto.getRealPath(ConstantesProyecto.PARAMETER_PATH_IMG_CABECERA.replace("//", "/"));
			parametros.put(ConstantesProyecto.PARAMETER_TITULO_INFORME, titulo);
			parametros.put(ConstantesProyecto.PARAMETER_PATH_IMG_INFORME, rutaImagen);

			if (FICHERO_PDF.equals(tipo)) {
				byte[] fichero = GenerarInforme.GenerarInformePDF(rutaInforme, titulo,
						HibernateSessionFactory.getSession(), parametros);
				if (fichero == null) {
					log.error("No se ha podido generar el informe " + rutaInforme);
					response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					return;
				}
				response.setContentType("application/pdf");
				response.setHeader("Content-Disposition", "attachment; filename=" + nombre + "."
						+ ConstantesProyecto.GLOBAL_EXT_PDF);
				response.setContentLength(fichero.length);
				OutputStream out = response.getOutputStream();
				out.write(fichero);
				out.flush();
				out.close();
			}
		} catch (Exception e) {
			log.error("Error generando el informe", e);
			try {
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			} catch (Exception e2) {
				log.error(e2);
			}
		}
	}
}

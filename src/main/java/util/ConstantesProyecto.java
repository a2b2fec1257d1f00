package util;

/**
 * Constantes que se utilizan en toda la aplicación
 *
 */
public class ConstantesProyecto {
	
	/** Nombre del objeto estatico que contiene lista de usuario del sistema*/
	public final static String GLOBAL_DISPLAY_UID_USUARIOS = "lista_usuarios"; 
	
	/** Informe en formato pdf **/
	public final static String GLOBAL_INFORME_PDF = "PDF";
	
	/** Extension de un fichero PDF*/
	public final static String GLOBAL_EXT_PDF = "pdf";
	
	
	/** Nombre del informe jasper **/
	public final static String NOMBRE_INFORME_BASICO = "informeGeneral";
	
	/** Nombre del informe jasper para el PD**/
	public final static String NOMBRE_INFORME_PD_ESTADO = "InformePD";
	
	/** Ruta donde se encuentra el informe jasper **/
	public final static String PATH_JASPER_INFORME_BASICO = "//informes//" + NOMBRE_INFORME_BASICO + ".jasper";
	
	/** Ruta donde se encuentra el informe jasper para el PD**/
	public final static String PATH_JASPER_INFORME_PD_ESTADO = "//informes//Informe_PD.jasper";
	
	/** Título del informe general **/
	public final static String TITULO_INFORME_BASICO = "Informe";
	
	/** Título del informe para el PD **/
	public final static String TITULO_INFORME_PD_ESTADO = "Asociados a ";
	
	/** Nombre del parámetro para el título del informe **/
	public final static String PARAMETER_TITULO_INFORME = "titulo";
	
	/** Nombre del parámetro para enviar la ruta de la imagen del informe **/
	public final static String PARAMETER_PATH_IMG_INFORME = "fichero";
	
	/** Ruta donde se encuentra la imagen a adjuntar en el informe **/
	public final static String PARAMETER_PATH_IMG_CABECERA = "//images//cabecera.gif"; 
	
	/** Valor para indicar informe general **/
	public final static String PARAMETER_INFORME_BASICO = "BASICO";
	
	/** Parametro usado para el ID de la persona dependiente */
	public final static String PARAMETER_ID_PD = "ID_PD";
	
	/** Acción a realizar: Confirmar cambios en usuario */
	public final static int GLOBAL_CONFIRMAR_USUARIO = 1;
	
	/** Acción a relizar: Confirmar cambios en aso */
	public final static int GLOBAL_CONFIRMAR_ASO = 2;
	
	/** Acción a relizar: Confirmar cambios en voluntario */
	public final static int GLOBAL_CONFIRMAR_VOLUNTARIO = 3;
	
	/** Acción a relizar: Confirmar cambios en persona dependiente */
	public final static int GLOBAL_CONFIRMAR_PD = 4;
	
	/** Acción a relizar: Confirmar cambios en servicio */
	public final static int GLOBAL_CONFIRMAR_SERVICIO = 5;
	
	//Identificadores de perfiles

	/** Perfil de coordinador */
	public final static String PERFIL_COORDINADOR = "3";
	
	/** Perfil de voluntario */
	public final static String PERFIL_VOLUNTARIO = "2";
	
	/** valor para comprobar si un formulario guarda o modifica datos */
	public final static String  PARAMETER_SAVE = "guardar";
	
	/** valor para comprobar si un formulario guarda datos nuevos */
	public final static String  PARAMETER_NUEVO = "nuevo";
	
	/** Tamaño maximo de una clave de usuario */
	public final static int GLOBAL_MAX_LENGHT_KEY = 50;
	
	/** Tamaño minimo de una clave de usuario */
	public final static int GLOBAL_MIN_LENGHT_KEY = 6;
	
	//Mensajes
	
	public final static String MSM_ACEPTAR_MODIFICACION_VOL= "de modificacion del Voluntario ";
	
	/**
	 * The MSM_ACEPTAR_* texts read as the middle of a sentence. They start with a lowercase "de"
	 * and end with a space, so a caller's text goes in front and a name can follow directly.
	 * Trimming the trailing space would run the name into the last word.
	 */
	public final static String MSM_ACEPTAR_MODIFICACION_PD= "de modificacion de la Persona Dependiente ";
	
	public final static String MSM_ACEPTAR_MODIFICACION_SER= "de modificacion del servicio ";
	
	public final static String MSM_ACEPTAR_MODIFICACION_USU= "de modificacion del usuario ";
	
	public final static String MSM_ACEPTAR_MODIFICACION_ASO= "de modificacion de la asocacion ";
	
	/**
	 * Creation has a fragment only for the user; the other entities have modification fragments
	 * only.
	 */
	public final static String MSM_ACEPTAR_CREACION_USU= "de creacion del usuario ";
	
	/**
	 * The MSM_MODIFICADO_* texts open a sentence and end with a space, so appending an identifier
	 * gives text like "Modificado el Usuario " followed by the name. The trailing space has to
	 * stay.
	 */
	public final static String MSM_MODIFICADO_VOL= "Modificado el Voluntario ";
	
	public final static String MSM_MODIFICADO_PD= "Modificada la Persona ";
	
	public final static String MSM_MODIFICADO_SER= "Modificado el Servicio ";
	
	public final static String MSM_MODIFICADO_USU= "Modificado el Usuario ";
	
	/**
	 * Ends with a space like the others, so callers can append the name with no separator.
	 */
	public final static String MSM_MODIFICADO_ASO= "Modificada la Asocacion ";
	
}

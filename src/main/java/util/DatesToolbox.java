package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Conjunto de utilidades de fechas
 * 
 */
public class DatesToolbox {
	
	private static final Log log = LogFactory.getLog(DatesToolbox.class);
	
	private static final String SEPARADOR_FECHA = "/"; 
	private static final String SEPARADOR_HORA = ":";
	
	public static final int SPANISH = 0;
	public static final int US = 1;
	
	/**
	 * Convierte una fecha con formato español en un tipo Date comprensible para
	 * la BBDD.
	 * @param fecha
	 * @return
	 */
	public static Date getDBDateFromSpanish(String fecha){
		Date d = null;
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe. It is
		// not lenient, so "32/01/2020" fails instead of rolling over to 1 February.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		sdf.setLenient(false);
		try {
			// Null or empty input returns null without logging. Unparseable input is logged and
			// also returns null, so callers cannot tell the two cases apart.
			if(fecha==null || fecha.equals("")){
				return null;
			}
			d = sdf.parse(fecha);			
		} 
		catch (ParseException e){
			log.error(e);
			e.printStackTrace();
		}
		
		return d;
	}
	
	/** 
	 * Formateo de representación estándar de fechas/horas para el sistema. 
	 * @param fecha
	 * @param locale - Locale deseado
	 * @param separador - Cadena sobre la que se quiere cortar cada trocito de fecha:
	 * 						"/" para el formato dd/MM/yyyy, etc.
	 * @return String representando a la fechaHora
	 * @see #SPANISH
	 * @see #US
	 */
	public static String getStringDateFromDate(Date fecha, int locale, 
			String separador){
		Calendar c = Calendar.getInstance();
		c.setTime(fecha);
		StringBuffer sb = new StringBuffer();
		// MONTH is zero-based, hence +1. There is no zero padding: 5 March 2021 gives "5/3/2021"
		// for SPANISH and "2021/3/5" for US. Any other locale value gives "".
		switch(locale){
		case DatesToolbox.SPANISH: 	sb.append(c.get(Calendar.DAY_OF_MONTH))
									  .append(separador)
									  .append(c.get(Calendar.MONTH)+1)
									  .append(separador)
									  .append(c.get(Calendar.YEAR));
		break;
		case DatesToolbox.US: 		 sb.append(c.get(Calendar.YEAR))
									  .append(separador)
									  .append(c.get(Calendar.MONTH)+1)
									  .append(separador)
									  .append(c.get(Calendar.DAY_OF_MONTH));
		break;
		}
		return sb.toString();
	}
	
	/** 
	 * Método para definir la representación estándard Española de fechas dentro de la aplicación
	 * @param fecha
	 * @return
	 */
	public static String getStringSpanishDateFromDate(Date fecha){
		return getStringDateFromDate(fecha, SPANISH, SEPARADOR_FECHA);
	}
	
	/** 
	 * Método para definir la representación estándard Española de horas dentro de la aplicación
	 * @param fecha
	 * @return
	 */
	public static String getStringHourFromDate(Date fecha){
		Calendar c = Calendar.getInstance();
		c.setTime(fecha);
		StringBuffer sb = new StringBuffer();
		
		// HOUR_OF_DAY is the 24-hour field (0 to 23), so 15:07:09 becomes "15:07:09".
		// Minutes and seconds are padded to two digits; the hour is not.
		sb.append(c.get(Calendar.HOUR_OF_DAY)).append(SEPARADOR_HORA);
		Integer iAux = c.get(Calendar.MINUTE);
		String strConcatena = "0";
		if (iAux >= 10){
			strConcatena = "";
		}
		sb.append(strConcatena + c.get(Calendar.MINUTE)).append(SEPARADOR_HORA);
		iAux = c.get(Calendar.SECOND);
		strConcatena = "0";
		if (iAux >= 10){
			strConcatena = "";
		}
		sb.append(strConcatena + c.get(Calendar.SECOND));		
		return sb.toString();
	}
	
	public static boolean ComprobarFecha(String strFecha)
	{
		try {
			// Only the shape is checked: three "/"-separated integers, with the first two between
			// 1 and 99 and the year at most 9999. "31/02/2021" passes. Null or non-numeric input
			// is caught and returns false.
			String[] aux = strFecha.split(SEPARADOR_FECHA);
			if(aux.length == 3)
			{
				if(Integer.parseInt(aux[0]) == 0 || Integer.parseInt(aux[0]) > 99)
					return false;
				if(Integer.parseInt(aux[1]) == 0 || Integer.parseInt(aux[1]) > 99)
					return false;
				if(Integer.parseInt(aux[2]) > 9999)
					return false;
			}
			else
			{
				return false;
			}
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();			
			return false;
		}
		
		return true;
	}
	
	public static boolean ComprobarHora(String strHora)
	{
		boolean bReturn = false;
		try {
			String[] aux = strHora.split(SEPARADOR_HORA);
			// More than three parts fail here. Fewer than three make aux[2] throw, which is caught
			// and returns false, so "12:30" is rejected.
			if(aux.length > 3)
				return bReturn;
			if(Integer.parseInt(aux[0]) > 23)
				return bReturn;
			if(Integer.parseInt(aux[1]) > 59)
				return bReturn;
			if(Integer.parseInt(aux[2]) > 59)
				return bReturn;
			
			//Si se sale sin errores, se retorna true
			bReturn = true; 			
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();			
		}
		
		return bReturn;
	}
}

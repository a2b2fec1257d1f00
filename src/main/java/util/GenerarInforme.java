/*
 * Loads a compiled JasperReports file, fills it with the given parameters through the Hibernate
 * session's JDBC connection, and returns the PDF as bytes. It returns null when the file name
 * check matches or when loading or filling throws.
 */
package util;

import java.util.HashMap;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.util.JRLoader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;

public class GenerarInforme {
	private static final Log logs = LogFactory.getLog(GenerarInforme.class);

	public static byte[] GenerarInformePDF (String fileName, String strTitle, 
			Session sesion, HashMap parameters)
    {
        try
        {                   	
        	//Generar informe
            if (fileName == ""){
            	return null;
            }
            JasperReport jasperReport = (JasperReport)JRLoader.loadObject(fileName);
     
            return JasperRunManager.runReportToPdf (jasperReport, parameters, sesion.connection());
            
        }
        catch (JRException e)
        {
            // display stack trace in the console
        	e.printStackTrace();
            // Failures are reported only as null plus a stack trace, so callers must check for
            // null before using the bytes.
            return null;
        }
        catch (Exception p)
        {
        	p.printStackTrace();
        	return null;
        }
        finally {
			// The session is closed on every path, including the early null return and both catch
			// branches, so the caller must not use it after this call.
			sesion.close();
		}
    }
}

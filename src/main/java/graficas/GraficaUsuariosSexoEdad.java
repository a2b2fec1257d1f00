/*
 * Computes percentage breakdowns of every row in persona_dependiente, with no filter on
 * fec_baja_beneficiario, for age and sex charts. Both methods get the Hibernate session, run
 * native count(*) queries and divide each count by a total. The results are values from 0 to 100
 * in the order of LABELS_EDAD or LABELS_SEXO. Any failure is printed, and the method returns null
 * instead of a partial array.
 */
package graficas;

import hibernate.HibernateSessionFactory;

import java.math.BigInteger;

import org.hibernate.Query;
import org.hibernate.Session;

public class GraficaUsuariosSexoEdad extends Grafica {
	// Etiquetas de los intervalos
	public static final String [] LABELS_EDAD= {"- 30 años", "30/40 años", "40/50 años", "+ 50 años"};
	public static final String [] LABELS_SEXO= {"Hombre", "Mujeres"};
	public static final String TITLE_EDAD= "Proporción Personas Dependientes por Edad";
	public static final String TITLE_SEXO= "Proporción Personas Dependientes por Sexo";
	private static final String SQL_TOTAL_PD= "SELECT count(*) from persona_dependiente";
	private static final String SQL_TOTAL_PD_HOMBRES= "SELECT count(*) from persona_dependiente WHERE sexo='H'";
	
	/**
	 * The age denominator counts only rows joined to a persona with a birth date, unlike
	 * SQL_TOTAL_PD used by getDatosSexo, so the two charts can rest on different totals.
	 */
	private static final String SQL_TOTAL_PD_TOTAL =
			"SELECT count(*) FROM persona_dependiente pd "+
			" JOIN persona per ON per.id=pd.id_persona"+
			" WHERE fecha_nacimiento IS NOT NULL";
	/**
	 * Age is current year minus birth year, ignoring month and day. The bands use >= lower and <
	 * upper bounds, so each dependent with a birth date is counted once, and the four percentages
	 * add up to 100 when the total is non-zero.
	 */
	private static final String SQL_TOTAL_PD_LT30 =
			"SELECT count(*) FROM persona_dependiente pd "+
			" JOIN persona per ON per.id=pd.id_persona"+
			" WHERE fecha_nacimiento IS NOT NULL AND ((EXTRACT(year from current_date))"+
			" - (EXTRACT(year from fecha_nacimiento))) < 30";
	private static final String SQL_TOTAL_PD_B30_40 =
			"SELECT count(*) FROM persona_dependiente pd "+
					" JOIN persona per ON per.id=pd.id_persona"+
					" WHERE fecha_nacimiento IS NOT NULL "+
					"AND ((EXTRACT(year from current_date)) - (EXTRACT(year from fecha_nacimiento))) >= 30  "+
					"AND ((EXTRACT(year from current_date)) - (EXTRACT(year from fecha_nacimiento))) < 40";
	private static final String SQL_TOTAL_PD_B40_50 =
			"SELECT count(*) FROM persona_dependiente pd "+
					" JOIN persona per ON per.id=pd.id_persona"+
					" WHERE fecha_nacimiento IS NOT NULL AND ((EXTRACT(year from current_date))"+
					" - (EXTRACT(year from fecha_nacimiento))) >= 40 AND ((EXTRACT(year from current_date))"+
					" - (EXTRACT(year from fecha_nacimiento))) < 50";
	private static final String SQL_TOTAL_PD_GT50 =
			"SELECT count(*) FROM persona_dependiente pd "+
					" JOIN persona per ON per.id=pd.id_persona"+
					" WHERE fecha_nacimiento IS NOT NULL"+
					" AND ((EXTRACT(year from current_date)) - (EXTRACT(year from fecha_nacimiento))) >= 50";


	/**
	 * Each query runs when list() is called, and the same Query variable is reused for the next
	 * count. A zero total turns every entry into NaN.
	 */
	public double[] getDatosEdad() {
	
		double[] data = new double[4];
		try{
			// Rescato la sesión del Hibernate
			Session sesion = HibernateSessionFactory.getSession();
			// Obtengo el total de pacientes
			Query query = sesion.createSQLQuery(SQL_TOTAL_PD_TOTAL);
			BigInteger totalPD = (BigInteger) query.list().get(0);
			// Obtengo el total de pacientes con menos de 30 años
			query = sesion.createSQLQuery(SQL_TOTAL_PD_LT30);
			BigInteger totalPDL30 = (BigInteger) query.list().get(0);			
			// Obtengo el total de pacientes de 30 a 40 años
			query = sesion.createSQLQuery(SQL_TOTAL_PD_B30_40);			
			BigInteger totalPDB3040 = (BigInteger) query.list().get(0);
			// Obtengo el total de pacientes de 40 a 50 años
			query = sesion.createSQLQuery(SQL_TOTAL_PD_B40_50);
			BigInteger totalPDB4050 = (BigInteger) query.list().get(0);
			// Obtengo el total de pacientes con 50 años o más
			query = sesion.createSQLQuery(SQL_TOTAL_PD_GT50);
			BigInteger totalPDG50 = (BigInteger) query.list().get(0);
			// Porcentajes
			data[0]= totalPDL30.doubleValue()/totalPD.doubleValue()*100;
			data[1]= totalPDB3040.doubleValue()/totalPD.doubleValue()*100;
			data[2]= totalPDB4050.doubleValue()/totalPD.doubleValue()*100;
			data[3]= totalPDG50.doubleValue()/totalPD.doubleValue()*100;
			return data;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Only men are counted directly; the second value is the remainder, so any sexo other than
	 * 'H', including null, is reported under "Mujeres". With 100 rows and 40 'H', the result is
	 * [40.0, 60.0].
	 */
	public double[] getDatosSexo() {
		double[] data = new double[2];
		try{
			// Rescato la sesión del Hibernate
			Session sesion = HibernateSessionFactory.getSession();
			// Obtengo los totales
			Query queryTotales = sesion.createSQLQuery(SQL_TOTAL_PD);
			Query queryHombres = sesion.createSQLQuery(SQL_TOTAL_PD_HOMBRES);			
			BigInteger totalPD = (BigInteger) queryTotales.list().get(0);
			BigInteger totalPDHombres= (BigInteger) queryHombres.list().get(0);
			// Porcentajes
			data[0]= totalPDHombres.doubleValue()/totalPD.doubleValue()*100;
			data[1]= (totalPD.doubleValue() - totalPDHombres.doubleValue())/totalPD.doubleValue()*100;
					
			return data;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

}

/*
 * Computes percentage breakdowns of active dependent persons (rows of persona_dependiente with no
 * fec_baja_beneficiario) for charts: by disability status, and among those with a disability, by
 * age band. Each public method gets the Hibernate session, runs native count(*) queries one after
 * another, and divides each count by a matching total. Any exception during the queries or the
 * casts is printed, and the whole result becomes null, so callers must check for null before
 * plotting.
 */
package graficas;

import hibernate.HibernateSessionFactory;

import java.math.BigInteger;

import org.hibernate.Query;
import org.hibernate.Session;

public class GraficaUsuariosDiscapacitados extends Grafica {
	// Etiquetas de los intervalos
	public static final String [] LABELS_EDAD= {"- 30 años", "30/40 años", "40/50 años", "+ 50 años"};
	public static final String [] LABELS_SEXO= {"Hombre", "Mujeres"};
	public static final String TITLE_DISCAPACIDAD= "Usuarios con Discapacidad";
	public static final String TITLE_NO_DISCAPACIDAD= "Usuarios sin Discapacidad";
	
	/**
	 * All three counts require fec_baja_beneficiario to be null. A null discapacidad falls into
	 * the third count (no disability), never the second.
	 */
	private static final String SQL_TOTAL_PD= "SELECT count(*) from persona_dependiente where fec_baja_beneficiario is null";
	private static final String SQL_TOTAL_PD_DISCAPACITADOS= "SELECT count(*) from persona_dependiente WHERE ((discapacidad is not null) and (discapacidad > 0)) and (fec_baja_beneficiario is null)";
	private static final String SQL_TOTAL_PD_NO_DISCAPACITADOS= "SELECT count(*) from persona_dependiente WHERE ((discapacidad is null) or (discapacidad <= 0)) and (fec_baja_beneficiario is null)";

	
	/**
	 * Denominator for getDatosEdad: it joins to persona for fecha_nacimiento and counts active
	 * dependents with a birth date, whatever their disability value.
	 */
	private static final String SQL_TOTAL_PD_TOTAL =
			"SELECT count(*) FROM persona_dependiente pd "+
			" JOIN persona per ON per.id = pd.id_persona"+
			" WHERE fecha_nacimiento IS NOT NULL AND fec_baja_beneficiario IS NULL";
	/**
	 * Age is the difference of calendar years only, so someone counts as 30 for the whole year
	 * they turn 30, even before the birthday. The four band queries share this formula with >=
	 * lower and < upper bounds, so a dependent with a disability and a birth date falls in exactly
	 * one band.
	 */
	private static final String SQL_TOTAL_PD_LT30 =
			"SELECT count(*) FROM persona_dependiente pd "+
			" JOIN persona per ON per.id=pd.id_persona"+
			" WHERE fecha_nacimiento IS NOT NULL AND ((EXTRACT(year from current_date))"+
			" - (EXTRACT(year from fecha_nacimiento))) < 30 AND fec_baja_beneficiario IS NULL AND ((discapacidad is not null) AND (discapacidad > 0))";
	private static final String SQL_TOTAL_PD_B30_40 =
			"SELECT count(*) FROM persona_dependiente pd "+
					" JOIN persona per ON per.id=pd.id_persona"+
					" WHERE fecha_nacimiento IS NOT NULL "+
					"AND ((EXTRACT(year from current_date)) - (EXTRACT(year from fecha_nacimiento))) >= 30  "+
					"AND ((EXTRACT(year from current_date)) - (EXTRACT(year from fecha_nacimiento))) < 40 AND fec_baja_beneficiario IS NULL AND ((discapacidad is not null) AND (discapacidad > 0))";
	private static final String SQL_TOTAL_PD_B40_50 =
			"SELECT count(*) FROM persona_dependiente pd "+
					" JOIN persona per ON per.id=pd.id_persona"+
					" WHERE fecha_nacimiento IS NOT NULL AND ((EXTRACT(year from current_date))"+
					" - (EXTRACT(year from fecha_nacimiento))) >= 40 AND ((EXTRACT(year from current_date))"+
					" - (EXTRACT(year from fecha_nacimiento))) < 50 AND fec_baja_beneficiario IS NULL AND ((discapacidad is not null) AND (discapacidad > 0))";
	private static final String SQL_TOTAL_PD_GT50 =
			"SELECT count(*) FROM persona_dependiente pd "+
					" JOIN persona per ON per.id=pd.id_persona"+
					" WHERE fecha_nacimiento IS NOT NULL"+
					" AND ((EXTRACT(year from current_date)) - (EXTRACT(year from fecha_nacimiento))) >= 50 AND fec_baja_beneficiario IS NULL AND ((discapacidad is not null) AND (discapacidad > 0))";


	/**
	 * Returns four percentages in LABELS_EDAD order. The bands keep only dependents with a
	 * disability and the denominator does not, so the four values add up to the disabled share of
	 * dependents with a birth date, not to 100. For example, a total of 200 and band counts of 20,
	 * 10, 5 and 5 give 10.0, 5.0, 2.5 and 2.5.
	 */
	public double[] getDatosEdad() {
	
		double[] data = new double[4];
		try{
			// Rescato la sesión del Hibernate
			Session sesion = HibernateSessionFactory.getSession();
			// Obtengo el total de pacientes
			Query query = sesion.createSQLQuery(SQL_TOTAL_PD_TOTAL);
			// count(*) comes back as a single-row list whose element is cast to BigInteger. A
			// different numeric type from the driver throws ClassCastException, which ends in the
			// null return.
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
	 * Returns [with disability, without disability] as percentages of all active dependents. The
	 * two conditions split rows on discapacidad > 0 versus null or <= 0, so the values add up to
	 * 100 when the total is non-zero. For example, 80 of 200 gives 40.0 and 60.0.
	 */
	public double[] getDatosDiscapacidad() {
		double[] data = new double[2];
		try{
			// Rescato la sesión del Hibernate
			Session sesion = HibernateSessionFactory.getSession();
			// Obtengo los totales
			Query queryTotales = sesion.createSQLQuery(SQL_TOTAL_PD);
			Query queryDiscapacitados= sesion.createSQLQuery(SQL_TOTAL_PD_DISCAPACITADOS);
			Query queryNoDiscapacitados= sesion.createSQLQuery(SQL_TOTAL_PD_NO_DISCAPACITADOS);
			// The three queries are only built above; they run here, in this order, each as a
			// separate database call.
			BigInteger totalPD = (BigInteger) queryTotales.list().get(0);
			BigInteger totalPDDiscapacitados= (BigInteger) queryDiscapacitados.list().get(0);
			BigInteger totalPDNoDiscapacitados= (BigInteger) queryNoDiscapacitados.list().get(0);
			// Porcentajes
			data[0]= totalPDDiscapacitados.doubleValue()/totalPD.doubleValue()*100;
			data[1]= totalPDNoDiscapacitados.doubleValue()/totalPD.doubleValue()*100;
					
			return data;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
}

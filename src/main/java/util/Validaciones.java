package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class Validaciones
{
	private static final Log log = LogFactory.getLog(Validaciones.class);
	private static final String SEPARADOR_FECHA = "/";

	private static final String SEPARADOR_HORA = ":";

	public static boolean esFechaValida(String strfecha)
	{
		boolean bReturn = false;
		try
		{
			if (strfecha == null || strfecha.trim() == "")
			{
				return false;
			}
			String[] aux = strfecha.split(SEPARADOR_FECHA);
			if (aux.length != 3)
			{
				return bReturn;
			}

			// A non-numeric part throws NumberFormatException, which the outer catch logs before
			// false is returned.
			if (Integer.parseInt(aux[0]) == 0 || Integer.parseInt(aux[0]) > 31)
			{
				return bReturn;
			}
			if (Integer.parseInt(aux[1]) == 0 || Integer.parseInt(aux[1]) > 12)
			{
				return bReturn;
			}
			if (Integer.parseInt(aux[2]) > 9999)
			{
				return bReturn;
			}
			try
			{
				if ((strfecha == null) || (strfecha.equals("")))
				{
					return false;
				}

				bReturn = isValidDate(strfecha);
			}
			catch (Exception e)
			{
			}

		}
		catch (Exception e)
		{
			log.error(e);
			e.printStackTrace();
		}
		return bReturn;
	}

	public static boolean isValidDate(String inDate)
	{

		if (inDate == null)
		{
			return false;
		}

		// set the format to use as a constructor argument
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

		// "dd/MM/yyyy" is 10 characters, so an unpadded date such as "1/2/2020" is rejected before
		// parsing.
		if (inDate.trim().length() != dateFormat.toPattern().length())
		{
			return false;
		}

		// Strict parsing rejects impossible dates such as "31/02/2020", which the range checks
		// above let through.
		dateFormat.setLenient(false);

		try
		{
			// parse the inDate parameter
			dateFormat.parse(inDate.trim());
		}
		catch (ParseException pe)
		{
			pe.printStackTrace();
			return false;
		}
		return true;
	}

	public static boolean esNumerico(String texto)
	{
		try
		{
			// Values outside the int range also return false.
			Integer.parseInt(texto);
			return true;
		}
		catch (NumberFormatException nfe)
		{
			return false;
		}
	}

	public static boolean esDouble(String texto)
	{
		try
		{
			Double.parseDouble(texto);
			return true;
		}
		catch (NumberFormatException nfe)
		{
			return false;
		}
	}

	public static boolean esHoraValida(String strHora)
	{
		boolean bReturn = false;
		try
		{
			if ((strHora == null) || (strHora.trim() == ""))
			{
				return false;
			}
			String[] aux = strHora.split(SEPARADOR_HORA);
			if (aux.length < 2)
			{
				return bReturn;
			}

			if (Integer.parseInt(aux[0]) < 0
				|| Integer.parseInt(aux[0]) > 23)
			{
				return bReturn;
			}
			if (Integer.parseInt(aux[1]) < 0
				|| Integer.parseInt(aux[1]) > 59)
			{
				return bReturn;
			}
			if (aux.length == 3)
			{
				if (Integer.parseInt(aux[2]) < 0
					|| Integer.parseInt(aux[2]) > 59)
				{
					return bReturn;
				}
			}
			bReturn = true;
		}
		catch (Exception e)
		{
			log.error(e);
			e.printStackTrace();
		}
		return bReturn;
	}

	public static boolean esEmailValido(String correo)
	{
		return MailValidator.validarCorreoElectronico(correo);
	}

	public static boolean esTlfValido()
	{
		return true;
	}

	/**
	 * Checks the format of a DNI, or of a NIE starting with X
	 * 
	 * @param nif
	 *            The DNI/NIF/NIE to check
	 * @return true if nif matches the pattern
	 *         "DIGITS[TRWAGMYFPDXBNJZSQVHLCKEtrwagmyfpdxbnjzsqvhlcke]"
	 *         and the letter is the control letter of the digits
	 */
	public static boolean esDniValido(String nif)
	{
		// Strip first character of NIE which should start with X
		if (nif.startsWith("x") || nif.startsWith("X"))
		{
			nif = nif.substring(1);
		}

		// pattern = 1 to 8 digits (\d{1,8}), then one letter of the alphabet
		// (TRWAGMYFPDXBNJZSQVHLCKEtrwagmyfpdxbnjzsqvhlcke)
		Pattern nifPattern = Pattern
			.compile("(\\d{1,8})([TRWAGMYFPDXBNJZSQVHLCKEtrwagmyfpdxbnjzsqvhlcke])");
		Matcher m = nifPattern.matcher(nif);
		if (m.matches())
		{
			String letra = m.group(2);
			// Letter to control the DNI
			String letras = "TRWAGMYFPDXBNJZSQVHLCKE";
			// Up to eight digits always fits in an int. The remainder picks the control letter:
			// 12345678 % 23 = 14, which gives 'Z'.
			int dni = Integer.parseInt(m.group(1));
			dni = dni % 23;
			String reference = letras.substring(dni, dni + 1);
			// The letter is compared ignoring case, so a lower-case control letter is accepted.
			if (reference.equalsIgnoreCase(letra))
			{
				return true;
			}

			return false;
		}
		return false;
	}

	public static boolean esTLFValido(String tlf)
	{
		try
		{
			Long num = Long.valueOf(tlf);
			num.longValue();

			// Long.valueOf has already rejected anything that is not an optionally signed number
			// within long range, so at most 19 digits get this far.
			if (tlf.length() > 50 || tlf.length() < 9 || num < 0)
			{
				return false;
			}
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public static boolean esCPValido(String cp)
	{
		try
		{
			Integer num = Integer.valueOf(cp);
			num.intValue();

			// The length is taken from the text, so a leading zero counts: "08001" passes.
			if (cp.length() == 5 && Character.isDigit(cp.charAt(0)))
			{
				return true;
			}
			return false;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Comprueba si la cadena proporcionada contiene o no caracteres especiales
	 * 
	 * @param cadena
	 *            la cadena a comprobar
	 * @return caracter si la cadena tiene caracteres especiales en caso
	 *         contrario null
	 */
	public static String libreCaracteresEspeciales(String cadena)
	{
		String[] caracteres = { "'", "\\", "/table", "<", ">", "</", "*", "?" };
		try
		{
			for (int i = 0; i < caracteres.length; i++)
			{
				// Returns the first match in array order. A null cadena ends in the catch and also
				// returns null.
				if (cadena.indexOf(caracteres[i]) >= 0)
				{
					return caracteres[i];
				}
			}
			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

}

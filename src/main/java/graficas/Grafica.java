/*
 * Holds the paint settings shared by the chart classes: one gradient for bars and four solid
 * colours, each set when the object is built and exposed through a getter and setter pair.
 */
package graficas;

import java.awt.Color;
import java.awt.GradientPaint;

public class Grafica {
	// Color de la barra
	private GradientPaint colorBarras = new GradientPaint(0.0f, 0.0f, new Color(3, 117, 189, 50), 0.0f, 50, new Color(7, 207, 225,255), true);

	// Color pastel #1
	private Color colorAmarillo = Color.decode("0xf7c411");

	// Color pastel #2
	private Color colorRojo = Color.decode("0x305d30");

	// Color pastel #3
	private Color colorVerdeOscuro = Color.decode("0xaae194");
	
	// Color pastel #4
	private Color colorVerde = Color.decode("0x569056");
	
	/**
	 * The default gradient is cyclic and runs vertically from y=0 to y=50, so a taller bar repeats
	 * it in bands every 50 units, going from a semi-transparent colour (alpha 50) to an opaque
	 * one.
	 */
	public GradientPaint getColorBarras() {
		return colorBarras;
	}

	public void setColorBarras(GradientPaint colorBarras) {
		this.colorBarras = colorBarras;
	}

	public Color getColorAmarillo() {
		return colorAmarillo;
	}

	public void setColorAmarillo(Color colorAmarillo) {
		this.colorAmarillo = colorAmarillo;
	}

	public Color getColorRojo() {
		return colorRojo;
	}

	public void setColorRojo(Color colorRojo) {
		this.colorRojo = colorRojo;
	}

	public Color getColorVerdeOscuro() {
		return colorVerdeOscuro;
	}

	public void setColorVerdeOscuro(Color colorVerdeOscuro) {
		this.colorVerdeOscuro = colorVerdeOscuro;
	}

	public Color getColorVerde() {
		return colorVerde;
	}

	public void setColorVerde(Color colorVerde) {
		this.colorVerde = colorVerde;
	}

	
}

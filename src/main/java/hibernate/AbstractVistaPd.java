package hibernate;

import java.io.Serializable;
import java.util.Date;

/**
 * AbstractVistaPd entity provides the base persistence definition of the
 * VistaPd entity.
 */

public abstract class AbstractVistaPd implements Serializable {

	// Fields

	private VistaPdId id;
	private Integer idAsociacion;
	private Integer idAuxiliar;
	private String nombre;
	private String apellido1;
	private String apellido2;
	private Date fecBaja;
	private String nombre_apellidos;

	/**
	 * @return the idAsociacion
	 */
	public Integer getIdAsociacion() {
		return idAsociacion;
	}

	/**
	 * @param idAsociacion
	 *            the idAsociacion to set
	 */
	public void setIdAsociacion(Integer idAsociacion) {
		this.idAsociacion = idAsociacion;
	}

	/**
	 * @return the nombre
	 */
	public String getNombre() {
		return nombre;
	}

	/**
	 * @param nombre
	 *            the nombre to set
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * @return the apellido1
	 */
	public String getApellido1() {
		return apellido1;
	}

	/**
	 * @param apellido1
	 *            the apellido1 to set
	 */
	public void setApellido1(String apellido1) {
		this.apellido1 = apellido1;
	}

	/**
	 * @return the apellido2
	 */
	public String getApellido2() {
		return apellido2;
	}

	/**
	 * @param apellido2
	 *            the apellido2 to set
	 */
	public void setApellido2(String apellido2) {
		this.apellido2 = apellido2;
	}

	/**
	 * @return the fecBaja
	 */
	public Date getFecBaja() {
		return fecBaja;
	}

	/**
	 * @param fecBaja
	 *            the fecBaja to set
	 */
	public void setFecBaja(Date fecBaja) {
		this.fecBaja = fecBaja;
	}

	/**
	 * Every field, including id, stays null until set.
	 */
	public AbstractVistaPd() {
	}

	/** primary key constructor */
	public AbstractVistaPd(VistaPdId id) {
		this.id = id;
	}

	// Property accessors
	public VistaPdId getId() {
		return this.id;
	}

	public void setId(VistaPdId id) {
		this.id = id;
	}
	/**
	 * @return the idAuxiliar
	 */
	public Integer getIdAuxiliar() {
		return idAuxiliar;
	}

	/**
	 * @param idAuxiliar the idAuxiliar to set
	 */
	public void setIdAuxiliar(Integer idAuxiliar) {
		this.idAuxiliar = idAuxiliar;
	}

	/**
	 * The name is rebuilt from nombre, apellido1 and apellido2 on every call, and the stored
	 * nombre_apellidos field is never read. apellido2 is added only when it is non-null and
	 * non-empty: "Ana", "Ruiz", "" gives "Ana Ruiz". A null nombre or apellido1 is appended as the
	 * text "null".
	 */
	public String getNombre_apellidos() {
		if(getApellido2()!=null && !getApellido2().equals("")){
			return getNombre()+" "+getApellido1()+" "+getApellido2(); 

		}else{
			return getNombre()+" "+getApellido1();
		}
	}

	/**
	 * The value is only stored. getNombre_apellidos builds its result from the name parts, so this
	 * setter does not change what that getter returns.
	 */
	public void setNombre_apellidos(String nombre_apellidos) {
		this.nombre_apellidos = nombre_apellidos;
	}

}

package hibernate;

import java.io.Serializable;

/**
 * AbstractVistaServicio entity provides the base persistence definition of the
 * VistaServicio entity.
 */

public abstract class AbstractVistaServicio implements Serializable {

	// Fields

	private VistaServicioId id;
	/**
	 * dia, horaInicio and horaFin are Integer, while inicio and fin are String. No code here
	 * converts between the two forms, so each must be set separately and can disagree.
	 */
	private Integer dia;
	private Integer horaInicio;
	private Integer horaFin;
	private Integer idTipoevento;
	private String tipoevento;
	private Integer idSubtipoEvento;
	private String subtipoevento;
	private String notas;
	private Integer idAsociacion;
	private String nombrevoluntario;
	private String apellido1voluntario;
	private String apellido2voluntario;
	private String nombrepd;
	private String apellido1pd;
	private String apellido2pd;
	private String direccionpd;
	private String telefonopd;
	/**
	 * inicio and fin are plain text with no format enforced here.
	 */
	private String inicio;
	private String fin;
	private String descripcion;
	private String nombre_apellidos_voluntario;
	private String nombre_apellidos_pd;

	/**
	 * @return the fin
	 */
	public String getFin() {
		return fin;
	}

	/**
	 * @param fin the fin to set
	 */
	public void setFin(String fin) {
		this.fin = fin;
	}

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param descripcion the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	

	/**
	 * @return the dia
	 */
	public Integer getDia() {
		return dia;
	}

	/**
	 * @param dia
	 *            the dia to set
	 */
	public void setDia(Integer dia) {
		this.dia = dia;
	}

	/**
	 * @return the horaInicio
	 */
	public Integer getHoraInicio() {
		return horaInicio;
	}

	/**
	 * @param horaInicio
	 *            the horaInicio to set
	 */
	public void setHoraInicio(Integer horaInicio) {
		this.horaInicio = horaInicio;
	}

	/**
	 * @return the horaFin
	 */
	public Integer getHoraFin() {
		return horaFin;
	}

	/**
	 * @param horaFin
	 *            the horaFin to set
	 */
	public void setHoraFin(Integer horaFin) {
		this.horaFin = horaFin;
	}

	/**
	 * @return the idTipoevento
	 */
	public Integer getIdTipoevento() {
		return idTipoevento;
	}

	/**
	 * @param idTipoevento
	 *            the idTipoevento to set
	 */
	public void setIdTipoevento(Integer idTipoevento) {
		this.idTipoevento = idTipoevento;
	}

	/**
	 * @return the tipoevento
	 */
	public String getTipoevento() {
		return tipoevento;
	}

	/**
	 * @param tipoevento
	 *            the tipoevento to set
	 */
	public void setTipoevento(String tipoevento) {
		this.tipoevento = tipoevento;
	}

	/**
	 * @return the idSubtipoEvento
	 */
	public Integer getIdSubtipoEvento() {
		return idSubtipoEvento;
	}

	/**
	 * @param idSubtipoEvento
	 *            the idSubtipoEvento to set
	 */
	public void setIdSubtipoEvento(Integer idSubtipoEvento) {
		this.idSubtipoEvento = idSubtipoEvento;
	}

	/**
	 * @return the subtipoevento
	 */
	public String getSubtipoevento() {
		return subtipoevento;
	}

	/**
	 * @param subtipoevento
	 *            the subtipoevento to set
	 */
	public void setSubtipoevento(String subtipoevento) {
		this.subtipoevento = subtipoevento;
	}

	/**
	 * @return the notas
	 */
	public String getNotas() {
		return notas;
	}

	/**
	 * @param notas
	 *            the notas to set
	 */
	public void setNotas(String notas) {
		this.notas = notas;
	}
	
	/**
	 * @return the idAsociacion
	 */
	public Integer getIdAsociacion() {
		return idAsociacion;
	}

	/**
	 * @param idAsociacion the idAsociacion to set
	 */
	public void setIdAsociacion(Integer idAsociacion) {
		this.idAsociacion = idAsociacion;
	}

	/**
	 * @return the nombrevoluntario
	 */
	public String getNombrevoluntario() {
		return nombrevoluntario;
	}

	/**
	 * @param nombrevoluntario
	 *            the nombrevoluntario to set
	 */
	public void setNombrevoluntario(String nombrevoluntario) {
		this.nombrevoluntario = nombrevoluntario;
	}

	/**
	 * @return the apellido1voluntario
	 */
	public String getApellido1voluntario() {
		return apellido1voluntario;
	}

	/**
	 * @param apellido1voluntario
	 *            the apellido1voluntario to set
	 */
	public void setApellido1voluntario(String apellido1voluntario) {
		this.apellido1voluntario = apellido1voluntario;
	}

	/**
	 * @return the apellido2voluntario
	 */
	public String getApellido2voluntario() {
		return apellido2voluntario;
	}

	/**
	 * @param apellido2voluntario
	 *            the apellido2voluntario to set
	 */
	public void setApellido2voluntario(String apellido2voluntario) {
		this.apellido2voluntario = apellido2voluntario;
	}

	/**
	 * @return the nombrepd
	 */
	public String getNombrepd() {
		return nombrepd;
	}

	/**
	 * @param nombrepd
	 *            the nombrepd to set
	 */
	public void setNombrepd(String nombrepd) {
		this.nombrepd = nombrepd;
	}

	/**
	 * @return the apellido1pd
	 */
	public String getApellido1pd() {
		return apellido1pd;
	}

	/**
	 * @param apellido1pd
	 *            the apellido1pd to set
	 */
	public void setApellido1pd(String apellido1pd) {
		this.apellido1pd = apellido1pd;
	}

	/**
	 * @return the apellido2pd
	 */
	public String getApellido2pd() {
		return apellido2pd;
	}

	/**
	 * @param apellido2pd
	 *            the apellido2pd to set
	 */
	public void setApellido2pd(String apellido2pd) {
		this.apellido2pd = apellido2pd;
	}

	/**
	 * @return the direccionpd
	 */
	public String getDireccionpd() {
		return direccionpd;
	}

	/**
	 * @param direccionpd
	 *            the direccionpd to set
	 */
	public void setDireccionpd(String direccionpd) {
		this.direccionpd = direccionpd;
	}

	/**
	 * @return the telefonopd
	 */
	public String getTelefonopd() {
		return telefonopd;
	}

	/**
	 * @param telefonopd
	 *            the telefonopd to set
	 */
	public void setTelefonopd(String telefonopd) {
		this.telefonopd = telefonopd;
	}

	/**
	 * @return the inicio
	 */
	public String getInicio() {
		return inicio;
	}

	/**
	 * @param inicio
	 *            the inicio to set
	 */
	public void setInicio(String inicio) {
		this.inicio = inicio;
	}

	/**
	 * The no-argument constructor leaves all fields null. Hibernate needs it to instantiate the
	 * class.
	 */
	public AbstractVistaServicio() {
	}

	/** primary key constructor */
	public AbstractVistaServicio(VistaServicioId id) {
		this.id = id;
	}

	// Property accessors
	public VistaServicioId getId() {
		return this.id;
	}

	public void setId(VistaServicioId id) {
		this.id = id;
	}

	/**
	 * Rebuilt from nombrevoluntario and its two surnames on every call, and the stored field is
	 * ignored. The second surname is added only when it is non-null and non-empty: "Luis", "Gil",
	 * null gives "Luis Gil". A null first name or first surname appears as "null".
	 */
	public String getNombre_apellidos_voluntario() {
		
		if(getApellido2voluntario()!=null && !getApellido2voluntario().equals("")){
			return getNombrevoluntario()+" "+getApellido1voluntario()+" "+getApellido2voluntario();		
		}else{
			return getNombrevoluntario()+" "+getApellido1voluntario();
		}
	}

	/**
	 * Stored only. getNombre_apellidos_voluntario never reads this field.
	 */
	public void setNombre_apellidos_voluntario(String nombreApellidosVoluntario) {
		nombre_apellidos_voluntario = nombreApellidosVoluntario;
	}

	/**
	 * Same rule for the pd name parts: "Eva", "Sanz", "Mora" gives "Eva Sanz Mora", and an empty
	 * apellido2pd drops the trailing space and surname.
	 */
	public String getNombre_apellidos_pd() {
		if(getApellido2pd()!=null && !getApellido2pd().equals("")){
			return getNombrepd()+" "+getApellido1pd()+" "+getApellido2pd();		
		}else{
			return getNombrepd()+" "+getApellido1pd();
		}
		
	}

	/**
	 * Stored only. getNombre_apellidos_pd ignores this value.
	 */
	public void setNombre_apellidos_pd(String nombreApellidosPd) {
		nombre_apellidos_pd = nombreApellidosPd;
	}

}

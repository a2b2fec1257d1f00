/*
 * Reads and writes Auxiliar entities through the Hibernate Session that getSession() supplies,
 * using HQL with values bound as positional parameters. Every method logs at debug level and makes
 * one Session call; on a RuntimeException it logs at error level and rethrows the same exception,
 * so failures still reach the caller's transaction code.
 */
package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Auxiliar entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.Auxiliar
 */
public class AuxiliarDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(AuxiliarDAO.class);

	public void save(Auxiliar transientInstance) {
		log.debug("saving Auxiliar instance");
		try {
			// save makes the instance persistent in the current Session; the row may be written
			// only when the Session flushes or the caller commits.
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public Auxiliar findById(java.lang.Integer id) {
		log.debug("getting Auxiliar instance with id: " + id);
		try {
			// Returns null when no Auxiliar has that id, rather than throwing.
			Auxiliar instance = (Auxiliar) getSession().get("hibernate.Auxiliar", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, Object value) {
		log.debug("finding Auxiliar instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName becomes part of the HQL text, so it must name a mapped property path of
			// Auxiliar; only value goes through parameter binding, at position 0.
			String queryString = "from Auxiliar as model where model."
					+ propertyName + "= ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, value);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Volunteers of the given localidad not yet assigned to any association
	 * (active users only).
	 */
	public List findAllNoAsignados(Integer idLocalidad) {
		log.debug("findAllNoAsignados Auxiliar instances: " + idLocalidad);
		try {
			// Reaches usuario, persona and localidad through implicit joins; an Auxiliar whose
			// usuario has a fecBaja set is left out even when it has no asociacion.
			String queryString = "from Auxiliar as model where model.asociacion is null and model.usuario.persona.localidad.id = ? and model.usuario.fecBaja is null";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, idLocalidad);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllNoAsignados failed", re);
			throw re;
		}
	}

	/**
	 * Volunteers assigned to the association (active users only).
	 */
	public List findAllAsociacion(String idAsociacion) {
		log.debug("findAllAsociacion Auxiliar instances: " + idAsociacion);
		try {
			String queryString = "from Auxiliar as model where model.asociacion.id = ? and model.usuario.fecBaja is null";
			Query queryObject = getSession().createQuery(queryString);
			// Integer.valueOf runs inside the try, so a null or non-numeric idAsociacion throws
			// NumberFormatException, which is logged as findAllAsociacion failed and rethrown.
			queryObject.setParameter(0, Integer.valueOf(idAsociacion));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllAsociacion failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all Auxiliar instances");
		try {
			String queryString = "from Auxiliar";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public Auxiliar merge(Auxiliar detachedInstance) {
		log.debug("merging Auxiliar instance");
		try {
			// merge copies the detached state onto a Session-managed instance and returns that
			// one; the argument stays detached, so callers must go on with the returned object.
			Auxiliar result = (Auxiliar) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

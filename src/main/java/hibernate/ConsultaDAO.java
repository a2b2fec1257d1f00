/*
 * Saves, deletes, loads and lists Consulta entities on the Session from getSession(). The three
 * list queries take their id as a String, convert it with Integer.valueOf and bind it as
 * positional parameter 0. Each method logs, and on a RuntimeException logs at error level and
 * rethrows it unchanged.
 */
package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Consulta entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.Consulta
 */
public class ConsultaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(ConsultaDAO.class);

	public void save(Consulta transientInstance) {
		log.debug("saving Consulta instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Consulta persistentInstance) {
		log.debug("deleting Consulta instance");
		try {
			// delete needs an instance carrying an id the Session can resolve; the row goes when
			// the Session flushes.
			getSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	public Consulta findById(java.lang.Integer id) {
		log.debug("getting Consulta instance with id: " + id);
		try {
			// Gives null when no Consulta has that id.
			Consulta instance = (Consulta) getSession().get("hibernate.Consulta", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Questions addressed to the volunteer.
	 */
	public List findAllVol(String idAuxiliar) {
		log.debug("findAllVol Consulta instances: " + idAuxiliar);
		try {
			String queryString = "from Consulta as model where model.auxiliar.id = ?";
			Query queryObject = getSession().createQuery(queryString);
			// A null or non-numeric idAuxiliar makes Integer.valueOf throw NumberFormatException
			// inside the try, so it is logged and rethrown like a query failure.
			queryObject.setParameter(0, Integer.valueOf(idAuxiliar));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllVol failed", re);
			throw re;
		}
	}

	/**
	 * Questions of the dependant still unanswered.
	 */
	public List findAllAso(String idPersonaDependiente) {
		log.debug("findAllAso Consulta instances: " + idPersonaDependiente);
		try {
			// Together with findAllAsoRes this splits a dependiente's consultas on fecRespuesta:
			// each one lands in exactly one of the two lists, by whether that date is null.
			String queryString = "from Consulta as model where model.personaDependiente.id = ? and model.fecRespuesta is null";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idPersonaDependiente));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllAso failed", re);
			throw re;
		}
	}

	/**
	 * Questions of the dependant already answered.
	 */
	public List findAllAsoRes(String idPersonaDependiente) {
		log.debug("findAllAsoRes Consulta instances: " + idPersonaDependiente);
		try {
			String queryString = "from Consulta as model where model.personaDependiente.id = ? and model.fecRespuesta is not null";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idPersonaDependiente));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllAsoRes failed", re);
			throw re;
		}
	}

	public Consulta merge(Consulta detachedInstance) {
		log.debug("merging Consulta instance");
		try {
			// Returns the Session-managed copy; changes made to detachedInstance afterwards are
			// not tracked.
			Consulta result = (Consulta) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

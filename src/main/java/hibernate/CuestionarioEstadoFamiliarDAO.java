package hibernate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A data access object (DAO) providing persistence and search support for
 * CuestionarioEstadoFamiliar entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.CuestionarioEstadoFamiliar
 */
public class CuestionarioEstadoFamiliarDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(CuestionarioEstadoFamiliarDAO.class);

	public void save(CuestionarioEstadoFamiliar transientInstance) {
		log.debug("saving CuestionarioEstadoFamiliar instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public CuestionarioEstadoFamiliar findById(java.lang.Integer id) {
		log.debug("getting CuestionarioEstadoFamiliar instance with id: " + id);
		try {
			CuestionarioEstadoFamiliar instance = (CuestionarioEstadoFamiliar) getSession().get("hibernate.CuestionarioEstadoFamiliar", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public CuestionarioEstadoFamiliar merge(CuestionarioEstadoFamiliar detachedInstance) {
		log.debug("merging CuestionarioEstadoFamiliar instance");
		try {
			CuestionarioEstadoFamiliar result = (CuestionarioEstadoFamiliar) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

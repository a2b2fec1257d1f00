package hibernate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A data access object (DAO) providing persistence and search support for
 * CuestionarioEstadoEconomico entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.CuestionarioEstadoEconomico
 */
public class CuestionarioEstadoEconomicoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(CuestionarioEstadoEconomicoDAO.class);

	public void save(CuestionarioEstadoEconomico transientInstance) {
		log.debug("saving CuestionarioEstadoEconomico instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public CuestionarioEstadoEconomico findById(java.lang.Integer id) {
		log.debug("getting CuestionarioEstadoEconomico instance with id: " + id);
		try {
			CuestionarioEstadoEconomico instance = (CuestionarioEstadoEconomico) getSession().get("hibernate.CuestionarioEstadoEconomico", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public CuestionarioEstadoEconomico merge(CuestionarioEstadoEconomico detachedInstance) {
		log.debug("merging CuestionarioEstadoEconomico instance");
		try {
			CuestionarioEstadoEconomico result = (CuestionarioEstadoEconomico) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

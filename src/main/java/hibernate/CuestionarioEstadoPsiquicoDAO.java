package hibernate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A data access object (DAO) providing persistence and search support for
 * CuestionarioEstadoPsiquico entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.CuestionarioEstadoPsiquico
 */
public class CuestionarioEstadoPsiquicoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(CuestionarioEstadoPsiquicoDAO.class);

	public void save(CuestionarioEstadoPsiquico transientInstance) {
		log.debug("saving CuestionarioEstadoPsiquico instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public CuestionarioEstadoPsiquico findById(java.lang.Integer id) {
		log.debug("getting CuestionarioEstadoPsiquico instance with id: " + id);
		try {
			CuestionarioEstadoPsiquico instance = (CuestionarioEstadoPsiquico) getSession().get("hibernate.CuestionarioEstadoPsiquico", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public CuestionarioEstadoPsiquico merge(CuestionarioEstadoPsiquico detachedInstance) {
		log.debug("merging CuestionarioEstadoPsiquico instance");
		try {
			CuestionarioEstadoPsiquico result = (CuestionarioEstadoPsiquico) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

package hibernate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A data access object (DAO) providing persistence and search support for
 * CuestionarioEstadoFisico entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.CuestionarioEstadoFisico
 */
public class CuestionarioEstadoFisicoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(CuestionarioEstadoFisicoDAO.class);

	public void save(CuestionarioEstadoFisico transientInstance) {
		log.debug("saving CuestionarioEstadoFisico instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public CuestionarioEstadoFisico findById(java.lang.Integer id) {
		log.debug("getting CuestionarioEstadoFisico instance with id: " + id);
		try {
			CuestionarioEstadoFisico instance = (CuestionarioEstadoFisico) getSession().get("hibernate.CuestionarioEstadoFisico", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public CuestionarioEstadoFisico merge(CuestionarioEstadoFisico detachedInstance) {
		log.debug("merging CuestionarioEstadoFisico instance");
		try {
			CuestionarioEstadoFisico result = (CuestionarioEstadoFisico) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

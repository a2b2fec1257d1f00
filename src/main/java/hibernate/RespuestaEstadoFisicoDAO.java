package hibernate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A data access object (DAO) providing persistence and search support for
 * RespuestaEstadoFisico entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.RespuestaEstadoFisico
 */
public class RespuestaEstadoFisicoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(RespuestaEstadoFisicoDAO.class);

	public void save(RespuestaEstadoFisico transientInstance) {
		log.debug("saving RespuestaEstadoFisico instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public RespuestaEstadoFisico merge(RespuestaEstadoFisico detachedInstance) {
		log.debug("merging RespuestaEstadoFisico instance");
		try {
			RespuestaEstadoFisico result = (RespuestaEstadoFisico) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

package hibernate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A data access object (DAO) providing persistence and search support for
 * RespuestaEstadoEconomico entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.RespuestaEstadoEconomico
 */
public class RespuestaEstadoEconomicoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(RespuestaEstadoEconomicoDAO.class);

	public void save(RespuestaEstadoEconomico transientInstance) {
		log.debug("saving RespuestaEstadoEconomico instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public RespuestaEstadoEconomico merge(RespuestaEstadoEconomico detachedInstance) {
		log.debug("merging RespuestaEstadoEconomico instance");
		try {
			RespuestaEstadoEconomico result = (RespuestaEstadoEconomico) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

package hibernate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A data access object (DAO) providing persistence and search support for
 * RespuestaEstadoPsiquico entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.RespuestaEstadoPsiquico
 */
public class RespuestaEstadoPsiquicoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(RespuestaEstadoPsiquicoDAO.class);

	public void save(RespuestaEstadoPsiquico transientInstance) {
		log.debug("saving RespuestaEstadoPsiquico instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public RespuestaEstadoPsiquico merge(RespuestaEstadoPsiquico detachedInstance) {
		log.debug("merging RespuestaEstadoPsiquico instance");
		try {
			RespuestaEstadoPsiquico result = (RespuestaEstadoPsiquico) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

package hibernate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A data access object (DAO) providing persistence and search support for
 * RespuestaEstadoFamiliar entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.RespuestaEstadoFamiliar
 */
public class RespuestaEstadoFamiliarDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(RespuestaEstadoFamiliarDAO.class);

	public void save(RespuestaEstadoFamiliar transientInstance) {
		log.debug("saving RespuestaEstadoFamiliar instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public RespuestaEstadoFamiliar merge(RespuestaEstadoFamiliar detachedInstance) {
		log.debug("merging RespuestaEstadoFamiliar instance");
		try {
			RespuestaEstadoFamiliar result = (RespuestaEstadoFamiliar) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

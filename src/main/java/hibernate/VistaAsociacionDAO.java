package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * VistaAsociacion entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.VistaAsociacion
 */
public class VistaAsociacionDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(VistaAsociacionDAO.class);

	public List findAll() {
		log.debug("finding all VistaAsociacion instances");
		try {
			String queryString = "from VistaAsociacion";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * VistaUsuarios entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.VistaUsuarios
 */
public class VistaUsuariosDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(VistaUsuariosDAO.class);

	public List findAll() {
		log.debug("finding all VistaUsuarios instances");
		try {
			String queryString = "from VistaUsuarios";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

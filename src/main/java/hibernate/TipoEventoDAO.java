package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * TipoEvento entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.TipoEvento
 */
public class TipoEventoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(TipoEventoDAO.class);

	public TipoEvento findById(java.lang.Integer id) {
		log.debug("getting TipoEvento instance with id: " + id);
		try {
			TipoEvento instance = (TipoEvento) getSession().get("hibernate.TipoEvento", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all TipoEvento instances");
		try {
			String queryString = "from TipoEvento";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

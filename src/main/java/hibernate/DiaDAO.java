package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Dia entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.Dia
 */
public class DiaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(DiaDAO.class);

	public Dia findById(java.lang.Integer id) {
		log.debug("getting Dia instance with id: " + id);
		try {
			Dia instance = (Dia) getSession().get("hibernate.Dia", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all Dia instances");
		try {
			String queryString = "from Dia as model order by model.id";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

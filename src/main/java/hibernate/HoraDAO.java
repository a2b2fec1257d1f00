package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Hora entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.Hora
 */
public class HoraDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(HoraDAO.class);

	public Hora findById(java.lang.Integer id) {
		log.debug("getting Hora instance with id: " + id);
		try {
			Hora instance = (Hora) getSession().get("hibernate.Hora", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all Hora instances");
		try {
			String queryString = "from Hora as model order by model.id";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

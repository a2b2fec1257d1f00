package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Asociacion entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.Asociacion
 */
public class AsociacionDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(AsociacionDAO.class);

	public void save(Asociacion transientInstance) {
		log.debug("saving Asociacion instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public Asociacion findById(java.lang.Integer id) {
		log.debug("getting Asociacion instance with id: " + id);
		try {
			Asociacion instance = (Asociacion) getSession().get("hibernate.Asociacion", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all Asociacion instances");
		try {
			String queryString = "from Asociacion";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public Asociacion merge(Asociacion detachedInstance) {
		log.debug("merging Asociacion instance");
		try {
			Asociacion result = (Asociacion) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

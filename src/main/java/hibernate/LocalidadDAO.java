package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Localidad entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.Localidad
 */
public class LocalidadDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(LocalidadDAO.class);

	public Localidad findById(java.lang.Integer id) {
		log.debug("getting Localidad instance with id: " + id);
		try {
			Localidad instance = (Localidad) getSession().get("hibernate.Localidad", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all Localidad instances");
		try {
			String queryString = "from Localidad";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Perfil entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.Perfil
 */
public class PerfilDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(PerfilDAO.class);

	public Perfil findById(java.lang.Integer id) {
		log.debug("getting Perfil instance with id: " + id);
		try {
			Perfil instance = (Perfil) getSession().get("hibernate.Perfil", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all Perfil instances");
		try {
			String queryString = "from Perfil";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

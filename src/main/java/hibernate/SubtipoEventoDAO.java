package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * SubtipoEvento entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.SubtipoEvento
 */
public class SubtipoEventoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(SubtipoEventoDAO.class);

	public SubtipoEvento findById(java.lang.Integer id) {
		log.debug("getting SubtipoEvento instance with id: " + id);
		try {
			SubtipoEvento instance = (SubtipoEvento) getSession().get("hibernate.SubtipoEvento", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Subtypes of the given TipoEvento.
	 */
	public List findAllTarea(String idTipoEvento) {
		log.debug("findAllTarea SubtipoEvento instances: " + idTipoEvento);
		try {
			String queryString = "from SubtipoEvento as model where model.tipoEvento.id = ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idTipoEvento));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllTarea failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all SubtipoEvento instances");
		try {
			String queryString = "from SubtipoEvento";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Persona entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.Persona
 */
public class PersonaDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(PersonaDAO.class);

	public void save(Persona transientInstance) {
		log.debug("saving Persona instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public Persona findById(java.lang.Integer id) {
		log.debug("getting Persona instance with id: " + id);
		try {
			Persona instance = (Persona) getSession().get("hibernate.Persona", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Personas with this dni, those de baja included.
	 */
	public List findByDni(String dni) {
		log.debug("findByDni Persona instances: " + dni);
		try {
			String queryString = "from Persona as model where model.dni = ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, dni);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findByDni failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all Persona instances");
		try {
			String queryString = "from Persona";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public Persona merge(Persona detachedInstance) {
		log.debug("merging Persona instance");
		try {
			Persona result = (Persona) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

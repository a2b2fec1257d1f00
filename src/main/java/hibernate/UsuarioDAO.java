/*
 * Looks up and stores Usuario rows through the thread's Session. Each method wraps one Hibernate
 * call or one HQL query with positional parameters, and logs and rethrows any RuntimeException.
 * Login lookups come in two forms: findByLogin skips users whose fecBaja is set and
 * findByLoginCompleto does not. A login held only by a deactivated user is therefore found by the
 * second method alone.
 */
package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Usuario entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.Usuario
 */
public class UsuarioDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(UsuarioDAO.class);

	public void save(Usuario transientInstance) {
		log.debug("saving Usuario instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public Usuario findById(java.lang.Integer id) {
		log.debug("getting Usuario instance with id: " + id);
		try {
			// Session.get returns null when no Usuario has this id.
			Usuario instance = (Usuario) getSession().get("hibernate.Usuario", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Active users (no fecBaja) with this login.
	 */
	public List findByLogin(String login) {
		log.debug("findByLogin Usuario instances: " + login);
		try {
			// The result is a List, not a single Usuario. An unknown login gives an empty list,
			// and several active rows sharing the login all appear.
			String queryString = "from Usuario as model where model.login = ? and model.fecBaja is null";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, login);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findByLogin failed", re);
			throw re;
		}
	}

	/**
	 * Every user with this login, those de baja included.
	 */
	public List findByLoginCompleto(String login) {
		log.debug("findByLoginCompleto Usuario instances: " + login);
		try {
			// Rows with fecBaja set are kept. This lets a caller see whether a login is already
			// taken by any user, active or not.
			String queryString = "from Usuario as model where model.login = ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, login);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findByLoginCompleto failed", re);
			throw re;
		}
	}

	/**
	 * Active users with the Coordinador perfil (3).
	 */
	public List findAllCoordinadores() {
		log.debug("findAllCoordinadores Usuario instances");
		try {
			String queryString = "from Usuario as model where model.perfil.id = ? and model.fecBaja is null";
			Query queryObject = getSession().createQuery(queryString);
			// Because the perfil id is fixed in the code, the method needs no argument. As in
			// findByLogin, users with fecBaja set are excluded.
			queryObject.setParameter(0, 3);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllCoordinadores failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all Usuario instances");
		try {
			// Returns all users, including those de baja, with no ordering clause.
			String queryString = "from Usuario";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public Usuario merge(Usuario detachedInstance) {
		log.debug("merging Usuario instance");
		try {
			// The returned object is the Session-managed copy. Keep working on it rather than on
			// detachedInstance, whose later edits are not tracked.
			Usuario result = (Usuario) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

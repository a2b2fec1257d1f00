/*
 * Reads and writes PersonaDependiente rows through the thread's Session. Each method wraps one
 * Hibernate call or one HQL query with positional parameters, and logs and rethrows any
 * RuntimeException unchanged, so callers see the original error and decide about their own
 * transaction. Several finders take ids as Strings and convert them to Integer before binding. The
 * list queries other than findAll and findByProperty keep only rows whose fecBajaBeneficiario is
 * null.
 */
package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * PersonaDependiente entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.PersonaDependiente
 */
public class PersonaDependienteDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(PersonaDependienteDAO.class);

	public void save(PersonaDependiente transientInstance) {
		log.debug("saving PersonaDependiente instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must check for null rather than
	 * expect an exception.
	 */
	public PersonaDependiente findById(java.lang.Integer id) {
		log.debug("getting PersonaDependiente instance with id: " + id);
		try {
			PersonaDependiente instance = (PersonaDependiente) getSession().get("hibernate.PersonaDependiente", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, Object value) {
		log.debug("finding PersonaDependiente instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// propertyName is pasted into the HQL text while value is bound as parameter 0, so
			// propertyName must name a mapped property: for example "x" gives "where model.x= ?".
			// Unlike the named finders, rows with fecBajaBeneficiario set are not filtered out
			// here.
			String queryString = "from PersonaDependiente as model where model."
					+ propertyName + "= ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, value);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * Active dependants of the association.
	 */
	public List findAllAsociacion(Integer idAsociacion) {
		log.debug("findAllAsociacion PersonaDependiente instances: " + idAsociacion);
		try {
			// Unlike findAllAsignados and findAllDesasignados, this method takes the id already as
			// an Integer and binds it without conversion.
			String queryString = "from PersonaDependiente as model where model.asociacion.id = ? and model.fecBajaBeneficiario is null";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, idAsociacion);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllAsociacion failed", re);
			throw re;
		}
	}

	/**
	 * Active dependants assigned to the volunteer.
	 */
	public List findAllAsignados(String idAuxiliar) {
		log.debug("findAllAsignados PersonaDependiente instances: " + idAuxiliar);
		try {
			String queryString = "from PersonaDependiente as model where model.auxiliar.id = ? and model.fecBajaBeneficiario is null";
			Query queryObject = getSession().createQuery(queryString);
			// Integer.valueOf throws NumberFormatException for a null or non-numeric string. Since
			// that is a RuntimeException, it is logged below and rethrown like a query failure.
			queryObject.setParameter(0, Integer.valueOf(idAuxiliar));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllAsignados failed", re);
			throw re;
		}
	}

	/**
	 * Active dependants of the association with no volunteer.
	 */
	public List findAllDesasignados(String idAsociacion) {
		log.debug("findAllDesasignados PersonaDependiente instances: " + idAsociacion);
		try {
			// The three conditions are joined with "and", so a dependant appears here only while
			// it belongs to this association, has no auxiliar and is not de baja. Once an auxiliar
			// is set, it is returned by findAllAsignados for that auxiliar instead.
			String queryString = "from PersonaDependiente as model where model.asociacion.id = ? and model.auxiliar is null and model.fecBajaBeneficiario is null";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idAsociacion));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllDesasignados failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all PersonaDependiente instances");
		try {
			// Returns every row, including those de baja, with no ordering clause.
			String queryString = "from PersonaDependiente";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public PersonaDependiente merge(PersonaDependiente detachedInstance) {
		log.debug("merging PersonaDependiente instance");
		try {
			// The returned object is the instance attached to the Session. Later changes must be
			// made on it, because edits to detachedInstance are not tracked.
			PersonaDependiente result = (PersonaDependiente) getSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
}

package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * VistaPd entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.VistaPd
 */
public class VistaPdDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(VistaPdDAO.class);

	/**
	 * Active dependants of the association.
	 */
	public List findAllAsociacion(String idAsociacion) {
		log.debug("findAllAsociacion VistaPd instances: " + idAsociacion);
		try {
			String queryString = "from VistaPd as model where model.idAsociacion = ? and model.fecBaja is null";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idAsociacion));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllAsociacion failed", re);
			throw re;
		}
	}

	/**
	 * Active dependants assigned to the volunteer.
	 */
	public List findAllVoluntario(String idAuxiliar) {
		log.debug("findAllVoluntario VistaPd instances: " + idAuxiliar);
		try {
			String queryString = "from VistaPd as model where model.idAuxiliar = ? and model.fecBaja is null";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idAuxiliar));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllVoluntario failed", re);
			throw re;
		}
	}

	/**
	 * Active dependants of the association assigned to the volunteer.
	 */
	public List findAllAsociacionVoluntario(String idAsociacion, String idAuxiliar) {
		log.debug("findAllAsociacionVoluntario VistaPd instances: " + idAsociacion + ", " + idAuxiliar);
		try {
			String queryString = "from VistaPd as model where model.idAsociacion = ? and model.idAuxiliar = ? and model.fecBaja is null";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idAsociacion));
			queryObject.setParameter(1, Integer.valueOf(idAuxiliar));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllAsociacionVoluntario failed", re);
			throw re;
		}
	}
}

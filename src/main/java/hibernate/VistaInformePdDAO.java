package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * VistaInformePd entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.VistaInformePd
 */
public class VistaInformePdDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(VistaInformePdDAO.class);

	public List findAll() {
		log.debug("finding all VistaInformePd instances");
		try {
			String queryString = "from VistaInformePd";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Report rows of the association's dependants.
	 */
	public List findAllAsociacion(String idAsociacion) {
		log.debug("findAllAsociacion VistaInformePd instances: " + idAsociacion);
		try {
			String queryString = "from VistaInformePd as model where model.idasociacion = ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idAsociacion));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllAsociacion failed", re);
			throw re;
		}
	}
}

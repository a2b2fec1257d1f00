package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * PreguntaEstadoFamiliar entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.PreguntaEstadoFamiliar
 */
public class PreguntaEstadoFamiliarDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(PreguntaEstadoFamiliarDAO.class);

	public PreguntaEstadoFamiliar findById(java.lang.Integer id) {
		log.debug("getting PreguntaEstadoFamiliar instance with id: " + id);
		try {
			PreguntaEstadoFamiliar instance = (PreguntaEstadoFamiliar) getSession().get("hibernate.PreguntaEstadoFamiliar", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all PreguntaEstadoFamiliar instances");
		try {
			String queryString = "from PreguntaEstadoFamiliar as model order by model.id";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

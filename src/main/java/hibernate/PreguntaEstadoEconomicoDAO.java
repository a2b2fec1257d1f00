package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * PreguntaEstadoEconomico entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.PreguntaEstadoEconomico
 */
public class PreguntaEstadoEconomicoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(PreguntaEstadoEconomicoDAO.class);

	public PreguntaEstadoEconomico findById(java.lang.Integer id) {
		log.debug("getting PreguntaEstadoEconomico instance with id: " + id);
		try {
			PreguntaEstadoEconomico instance = (PreguntaEstadoEconomico) getSession().get("hibernate.PreguntaEstadoEconomico", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all PreguntaEstadoEconomico instances");
		try {
			String queryString = "from PreguntaEstadoEconomico as model order by model.id";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

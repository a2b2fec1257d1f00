package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * PreguntaEstadoPsiquico entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.PreguntaEstadoPsiquico
 */
public class PreguntaEstadoPsiquicoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(PreguntaEstadoPsiquicoDAO.class);

	public PreguntaEstadoPsiquico findById(java.lang.Integer id) {
		log.debug("getting PreguntaEstadoPsiquico instance with id: " + id);
		try {
			PreguntaEstadoPsiquico instance = (PreguntaEstadoPsiquico) getSession().get("hibernate.PreguntaEstadoPsiquico", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all PreguntaEstadoPsiquico instances");
		try {
			String queryString = "from PreguntaEstadoPsiquico as model order by model.id";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * PreguntaEstadoFisico entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.PreguntaEstadoFisico
 */
public class PreguntaEstadoFisicoDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(PreguntaEstadoFisicoDAO.class);

	public PreguntaEstadoFisico findById(java.lang.Integer id) {
		log.debug("getting PreguntaEstadoFisico instance with id: " + id);
		try {
			PreguntaEstadoFisico instance = (PreguntaEstadoFisico) getSession().get("hibernate.PreguntaEstadoFisico", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all PreguntaEstadoFisico instances");
		try {
			String queryString = "from PreguntaEstadoFisico as model order by model.id";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * VistaServicio entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.VistaServicio
 */
public class VistaServicioDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(VistaServicioDAO.class);

	public List findAll() {
		log.debug("finding all VistaServicio instances");
		try {
			String queryString = "from VistaServicio";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The volunteer's services on the day, by starting hour.
	 */
	public List findAllporDia(String idVoluntario, String idDia) {
		log.debug("findAllporDia VistaServicio instances: " + idVoluntario + ", " + idDia);
		try {
			String queryString = "from VistaServicio as model where model.id.idVoluntario = ? and model.dia = ? order by model.horaInicio";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idVoluntario));
			queryObject.setParameter(1, Integer.valueOf(idDia));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllporDia failed", re);
			throw re;
		}
	}
}

package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * Servicio entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.Servicio
 */
public class ServicioDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(ServicioDAO.class);

	public void save(Servicio transientInstance) {
		log.debug("saving Servicio instance");
		try {
			getSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Servicio persistentInstance) {
		log.debug("deleting Servicio instance");
		try {
			getSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete failed", re);
			throw re;
		}
	}

	public Servicio findById(java.lang.Integer id) {
		log.debug("getting Servicio instance with id: " + id);
		try {
			Servicio instance = (Servicio) getSession().get("hibernate.Servicio", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Services of the volunteer on the day.
	 */
	public List findAllDia(String idDia, String idAuxiliar) {
		log.debug("findAllDia Servicio instances: " + idDia + ", " + idAuxiliar);
		try {
			String queryString = "from Servicio as model where model.dia.id = ? and model.auxiliar.id = ?";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idDia));
			queryObject.setParameter(1, Integer.valueOf(idAuxiliar));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllDia failed", re);
			throw re;
		}
	}

	public List findAll() {
		log.debug("finding all Servicio instances");
		try {
			String queryString = "from Servicio";
			Query queryObject = getSession().createQuery(queryString);
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
}

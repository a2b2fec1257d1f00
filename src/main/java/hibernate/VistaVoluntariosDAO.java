package hibernate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;

/**
 * A data access object (DAO) providing persistence and search support for
 * VistaVoluntarios entities. The DAO opens no transaction: the caller begins and
 * commits it on the thread's Session, the one getSession() returns.
 * 
 * @see hibernate.VistaVoluntarios
 */
public class VistaVoluntariosDAO extends BaseHibernateDAO {
	private static final Log log = LogFactory.getLog(VistaVoluntariosDAO.class);

	/**
	 * Active volunteers of the association.
	 */
	public List findAllAsociacion(String idAsociacion) {
		log.debug("findAllAsociacion VistaVoluntarios instances: " + idAsociacion);
		try {
			String queryString = "from VistaVoluntarios as model where model.idAsociacion = ? and model.fecBajaUsuario is null";
			Query queryObject = getSession().createQuery(queryString);
			queryObject.setParameter(0, Integer.valueOf(idAsociacion));
			return queryObject.list();
		} catch (RuntimeException re) {
			log.error("findAllAsociacion failed", re);
			throw re;
		}
	}
}

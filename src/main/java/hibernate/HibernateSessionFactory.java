package hibernate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Hands out one Hibernate Session per thread, opened from a single
 * SessionFactory built from /hibernate.cfg.xml. The connection settings come
 * from /hibernate.properties, overridden by JVM system properties of the same
 * name (Hibernate's Environment merges both before hibernate.cfg.xml is read).
 * 
 * The Session stays with the thread until it is closed; the next call then
 * opens a new one. Transactions are left to the callers; HibernateSessionFilter
 * closes the Session when the request ends.
 */
public class HibernateSessionFactory {

	private static final Log log = LogFactory
			.getLog(HibernateSessionFactory.class);

	private static final ThreadLocal<Session> threadLocal = new ThreadLocal<Session>();

	private static SessionFactory sessionFactory;

	static {
		try {
			sessionFactory = new Configuration().configure()
					.buildSessionFactory();
		} catch (RuntimeException e) {
			log.error("%%%% Error Creating SessionFactory %%%%", e);
			throw e;
		}
	}

	private HibernateSessionFactory() {
	}

	/**
	 * Returns the Session of the current thread, opening a new one when the
	 * thread has none or its Session has been closed.
	 * 
	 * @return Session
	 * @throws HibernateException
	 */
	public static Session getSession() throws HibernateException {
		Session session = threadLocal.get();

		if (session == null || !session.isOpen()) {
			session = sessionFactory.openSession();
			threadLocal.set(session);
		}

		return session;
	}

	/**
	 * Closes the Session of the current thread, if it has one, rolling back a
	 * transaction that was left open. Called at the end of every request.
	 */
	public static void closeSession() throws HibernateException {
		Session session = threadLocal.get();
		threadLocal.set(null);

		if (session != null && session.isOpen()) {
			if (session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			session.close();
		}
	}

}

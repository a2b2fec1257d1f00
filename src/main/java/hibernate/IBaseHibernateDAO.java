/*
 * Contract for DAOs that expose a Hibernate Session through getSession().
 */
package hibernate;

import org.hibernate.Session;

public interface IBaseHibernateDAO {			
	public Session getSession();
}

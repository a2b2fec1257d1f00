/*
 * Entity class that only forwards constructor arguments to AbstractConsulta and adds nothing else.
 */
package hibernate;

import org.hibernate.Session;

public class BaseHibernateDAO implements IBaseHibernateDAO{
    public BaseHibernateDAO() {
    }
    
    public Session getSession() {
        return HibernateSessionFactory.getSession();
    }

}

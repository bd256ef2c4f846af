/*
 * Builds the greenDAO session for the single SEARCH table: the constructor copies the shared
 * DaoConfig for SearchDao, gives the copy an identity scope of the requested type, creates the DAO
 * bound to this session and registers it for the Search entity.
 */
package common.plugins.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the DAOs of this schema, written by hand in the shape greenDAO 3's generator gives.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchDaoConfig;

    private final SearchDao searchDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap must hold an entry for SearchDao.class; cloning keeps the scope set up on
        // the next line out of the shared config.
        searchDaoConfig = daoConfigMap.get(SearchDao.class).clone();
        searchDaoConfig.initIdentityScope(type);

        searchDao = new SearchDao(searchDaoConfig, this);

        registerDao(Search.class, searchDao);
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

}

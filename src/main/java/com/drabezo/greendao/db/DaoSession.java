/*
 * Sets up a session for the PostDetail table. The constructor copies that DAO's config from the
 * map, gives the copy an identity scope of the requested type, then creates the DAO and registers
 * it for the PostDetail entity class.
 */
package com.drabezo.greendao.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig postDetailDaoConfig;

    private final PostDetailDao postDetailDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The scope set next goes on this copy, not on the config held in the map.
        postDetailDaoConfig = daoConfigMap.get(PostDetailDao.class).clone();
        postDetailDaoConfig.initIdentityScope(type);

        postDetailDao = new PostDetailDao(postDetailDaoConfig, this);

        registerDao(PostDetail.class, postDetailDao);
    }
    
    public void clear() {
        postDetailDaoConfig.getIdentityScope().clear();
    }

    public PostDetailDao getPostDetailDao() {
        return postDetailDao;
    }

}

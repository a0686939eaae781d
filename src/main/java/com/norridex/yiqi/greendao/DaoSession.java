/*
 * Builds one greenDAO session over the given database with a single DAO for ReceverInfoBean,
 * registered for that entity class. Callers reach the DAO through the getter, and clear() drops
 * the entities cached in its identity scope.
 */
package com.norridex.yiqi.greendao;

import com.norridex.yiqi.bean.ReceverInfoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig receverInfoBeanDaoConfig;

    private final ReceverInfoBeanDao receverInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up on the next line
        // belongs to it alone.
        receverInfoBeanDaoConfig = daoConfigMap.get(ReceverInfoBeanDao.class).clone();
        receverInfoBeanDaoConfig.initIdentityScope(type);

        receverInfoBeanDao = new ReceverInfoBeanDao(receverInfoBeanDaoConfig, this);

        registerDao(ReceverInfoBean.class, receverInfoBeanDao);
    }
    
    public void clear() {
        receverInfoBeanDaoConfig.clearIdentityScope();
    }

    public ReceverInfoBeanDao getReceverInfoBeanDao() {
        return receverInfoBeanDao;
    }

}

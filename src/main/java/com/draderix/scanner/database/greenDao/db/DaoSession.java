/*
 * Holds the BaseTextBean DAO for one session so that session-level calls such as insert(bean) and
 * loadAll(BaseTextBean.class) reach it.
 */
package com.draderix.scanner.database.greenDao.db;

import com.draderix.scanner.bean.BaseTextBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig baseTextBeanDaoConfig;

    private final BaseTextBeanDao baseTextBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session gets its own identity scope instead of sharing cached entities
        // with other sessions through the master's configuration.
        baseTextBeanDaoConfig = daoConfigMap.get(BaseTextBeanDao.class).clone();
        baseTextBeanDaoConfig.initIdentityScope(type);

        baseTextBeanDao = new BaseTextBeanDao(baseTextBeanDaoConfig, this);

        // Maps the entity class to its DAO for those generic session calls.
        registerDao(BaseTextBean.class, baseTextBeanDao);
    }

}

/*
 * Builds one DAO for each entity for a single session. Each DAO gets its own copy of the master's
 * config, with an identity scope of the requested type. The DAOs are then registered by entity
 * class for the session's generic methods, and clear() empties both scopes.
 */
package com.weltabex.shops.greendao;

import com.weltabex.shops.bean.BeanShoppingCart;
import com.weltabex.shops.bean.home.HomeBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity for a session, as greenDAO 3.3.0's generator writes it.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig beanShoppingCartDaoConfig;
    private final DaoConfig homeBeanDaoConfig;

    private final BeanShoppingCartDao beanShoppingCartDao;
    private final HomeBeanDao homeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The copy gives this session its own identity scope, so cached entities are not shared
        // with other sessions made from the same map.
        beanShoppingCartDaoConfig = daoConfigMap.get(BeanShoppingCartDao.class).clone();
        beanShoppingCartDaoConfig.initIdentityScope(type);

        homeBeanDaoConfig = daoConfigMap.get(HomeBeanDao.class).clone();
        homeBeanDaoConfig.initIdentityScope(type);

        beanShoppingCartDao = new BeanShoppingCartDao(beanShoppingCartDaoConfig, this);
        homeBeanDao = new HomeBeanDao(homeBeanDaoConfig, this);

        // Registering by entity class lets AbstractDaoSession's generic methods find the matching
        // DAO for an entity.
        registerDao(BeanShoppingCart.class, beanShoppingCartDao);
        registerDao(HomeBean.class, homeBeanDao);
    }

    public void clear() {
        // Empties both caches, so the next reads through this session come from the database.
        beanShoppingCartDaoConfig.clearIdentityScope();
        homeBeanDaoConfig.clearIdentityScope();
    }

    public BeanShoppingCartDao getBeanShoppingCartDao() {
        return beanShoppingCartDao;
    }

    public HomeBeanDao getHomeBeanDao() {
        return homeBeanDao;
    }

}

/*
 * Keeps at most one HomeBean in the greenDAO store. insert drops and recreates the table before
 * writing the given bean. queryObject returns the first stored row, or null when the table is
 * empty or any error occurs.
 */
package com.weltabex.shops.greendao;

import com.weltabex.shops.bean.home.HomeBean;

import java.util.List;

public class HomeBeanDaoModel {
    /**
     * 获取对象
     */
    public static HomeBean queryObject() {
        try {
            HomeBeanDao sysUserDao = GreenDaoManager.getInstance().getNewSession().getHomeBeanDao();
            List<HomeBean> userBeanList = sysUserDao.loadAll();
            if (userBeanList == null || userBeanList.size() <= 0) {
                return null;
            }
            return userBeanList.get(0);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 添加
     */
    public static void insert(HomeBean userBean) {
        try {
            HomeBeanDao userBeanDao = GreenDaoManager.getInstance().getSession().getHomeBeanDao();
            // Recreating the table clears every earlier row and resets the schema, so deleteAll
            // runs on an empty table; failures are silently ignored.
            HomeBeanDao.dropTable(GreenDaoManager.getInstance().getNewSession().getDatabase(), true); //如果存在删除表
            HomeBeanDao.createTable(GreenDaoManager.getInstance().getNewSession().getDatabase(), true);
            userBeanDao.deleteAll();
            userBeanDao.insertOrReplace(userBean);
        } catch (Exception ex) {

        }
    }

}

package com.weltabex.shops.greendao;

import com.weltabex.shops.bean.BeanShoppingCart;

import java.util.List;

/**
 * Keeps the last cart the server returned in the local greenDAO table, so the cart can be shown at
 * once on the next start. insertAll replaces the whole table.
 */
public class BeanShoppingCartModel {
    /**
     * 查询全部
     */
    public static List<BeanShoppingCart> queryAll() {
        // Any database error is treated the same as an empty table: the caller gets null.
        try {
            // A new session, so entities cached by the shared session are not returned and the
            // result reflects the table itself.
            BeanShoppingCartDao dao = GreenDaoManager.getInstance().getNewSession().getBeanShoppingCartDao();
            List<BeanShoppingCart> list = dao.loadAll();
            // An empty table gives null, not an empty list.
            if (list == null || list.size() <= 0) {
                return null;
            }
            return list;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 全部替换
     */
    public static void insertAll(List<BeanShoppingCart> list) {
        try {
            BeanShoppingCartDao dao = GreenDaoManager.getInstance().getSession().getBeanShoppingCartDao();
            // The delete runs outside the insert transaction. If the insert throws, the table
            // stays empty and the error is dropped.
            dao.deleteAll();
            if (list != null && list.size() > 0) {
                // Entries with the same shop id overwrite each other; the last one in the list is
                // kept.
                dao.insertOrReplaceInTx(list);
            }
        } catch (Exception ex) {

        }
    }
}

/*
 * Maps BeanShoppingCart entities to rows of one SQLite table whose text primary key is the shop
 * id, not an SQLite row id. Column positions 0 to 9, fixed by Properties and the CREATE TABLE
 * text, are used by every method. The bindValues overloads write an entity into statement
 * parameters, which start at 1. The readEntity methods read a row back from a cursor starting at a
 * given offset. Booleans are stored as 0/1 integers, and the goods list is turned into and out of
 * the single LIST text column by ListConvert.
 */
package com.weltabex.shops.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.weltabex.shops.bean.BeanShoppingCart;
import com.weltabex.shops.bean.BeanShoppingCart.ListConvert;
import com.weltabex.shops.bean.BeanShoppingCartGoods;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BEAN_SHOPPING_CART", written as greenDAO 3.3.0's generator writes it. The key is
 * the shop id; the goods list is kept as JSON text through BeanShoppingCart.ListConvert.
 */
public class BeanShoppingCartDao extends AbstractDao<BeanShoppingCart, String> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "BEAN_SHOPPING_CART";

    /**
     * Properties of entity BeanShoppingCart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, which the readEntity offsets use; true
         * marks SHOP_ID as the primary key.
         */
        public final static Property ShopId = new Property(0, String.class, "shopId", true, "SHOP_ID");
        public final static Property ShopName = new Property(1, String.class, "shopName", false, "SHOP_NAME");
        public final static Property ShopChecked = new Property(2, int.class, "ShopChecked", false, "SHOP_CHECKED");
        public final static Property IsGroupSelected = new Property(3, boolean.class, "isGroupSelected", false, "IS_GROUP_SELECTED");
        public final static Property MsMoney = new Property(4, String.class, "msMoney", false, "MS_MONEY");
        public final static Property MsName = new Property(5, String.class, "msName", false, "MS_NAME");
        public final static Property MsImg = new Property(6, String.class, "msImg", false, "MS_IMG");
        public final static Property MsId = new Property(7, String.class, "msId", false, "MS_ID");
        public final static Property IsEdit = new Property(8, boolean.class, "isEdit", false, "IS_EDIT");
        public final static Property List = new Property(9, String.class, "list", false, "LIST");
    }

    /**
     * One converter instance serves both directions: list to text when binding, text to list when
     * reading.
     */
    private final ListConvert listConverter = new ListConvert();

    public BeanShoppingCartDao(DaoConfig config) {
        super(config);
    }

    public BeanShoppingCartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BEAN_SHOPPING_CART\" (" + //
                "\"SHOP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: shopId
                "\"SHOP_NAME\" TEXT," + // 1: shopName
                "\"SHOP_CHECKED\" INTEGER NOT NULL ," + // 2: ShopChecked
                "\"IS_GROUP_SELECTED\" INTEGER NOT NULL ," + // 3: isGroupSelected
                "\"MS_MONEY\" TEXT," + // 4: msMoney
                "\"MS_NAME\" TEXT," + // 5: msName
                "\"MS_IMG\" TEXT," + // 6: msImg
                "\"MS_ID\" TEXT," + // 7: msId
                "\"IS_EDIT\" INTEGER NOT NULL ," + // 8: isEdit
                "\"LIST\" TEXT);"); // 9: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BEAN_SHOPPING_CART\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BeanShoppingCart entity) {
        // A reused statement keeps earlier bindings, so clearing first means a null field below,
        // which is skipped, goes in as NULL rather than the previous entity's value.
        stmt.clearBindings();

        String shopId = entity.getShopId();
        if (shopId != null) {
            // Statement parameters start at 1, one above the column's Property position: shopId is
            // column 0 and parameter 1.
            stmt.bindString(1, shopId);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(2, shopName);
        }
        // These columns are INTEGER NOT NULL, so they are always bound. Booleans become 1 or 0,
        // for example isEdit true binds 1 to parameter 9.
        stmt.bindLong(3, entity.getShopChecked());
        stmt.bindLong(4, entity.getIsGroupSelected() ? 1L : 0L);

        String msMoney = entity.getMsMoney();
        if (msMoney != null) {
            stmt.bindString(5, msMoney);
        }

        String msName = entity.getMsName();
        if (msName != null) {
            stmt.bindString(6, msName);
        }

        String msImg = entity.getMsImg();
        if (msImg != null) {
            stmt.bindString(7, msImg);
        }

        String msId = entity.getMsId();
        if (msId != null) {
            stmt.bindString(8, msId);
        }
        stmt.bindLong(9, entity.getIsEdit() ? 1L : 0L);

        List<BeanShoppingCartGoods> list = entity.getList();
        // A null list leaves LIST as NULL, which readEntity turns back into a null list. A
        // non-null list, even an empty one, goes through the converter.
        if (list != null) {
            stmt.bindString(10, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BeanShoppingCart entity) {
        stmt.clearBindings();

        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(1, shopId);
        }

        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(2, shopName);
        }
        stmt.bindLong(3, entity.getShopChecked());
        stmt.bindLong(4, entity.getIsGroupSelected() ? 1L : 0L);

        String msMoney = entity.getMsMoney();
        if (msMoney != null) {
            stmt.bindString(5, msMoney);
        }

        String msName = entity.getMsName();
        if (msName != null) {
            stmt.bindString(6, msName);
        }

        String msImg = entity.getMsImg();
        if (msImg != null) {
            stmt.bindString(7, msImg);
        }

        String msId = entity.getMsId();
        if (msId != null) {
            stmt.bindString(8, msId);
        }
        stmt.bindLong(9, entity.getIsEdit() ? 1L : 0L);

        List<BeanShoppingCartGoods> list = entity.getList();
        if (list != null) {
            stmt.bindString(10, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of the row segment that starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BeanShoppingCart readEntity(Cursor cursor, int offset) {
        // The constructor's argument order is not the column order: list (column 9) is third, then
        // columns 4 to 7, then 2, 3 and 8. Any change to the constructor's parameters must be
        // mirrored here.
        BeanShoppingCart entity = new BeanShoppingCart( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // shopId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shopName
                cursor.isNull(offset + 9) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 9)), // list
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msMoney
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // msImg
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // msId
                cursor.getInt(offset + 2), // ShopChecked
                cursor.getShort(offset + 3) != 0, // isGroupSelected
                cursor.getShort(offset + 8) != 0 // isEdit
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BeanShoppingCart entity, int offset) {
        // Refills an existing entity in place, column by column, with the same null handling as
        // the constructing readEntity.
        entity.setShopId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopChecked(cursor.getInt(offset + 2));
        entity.setIsGroupSelected(cursor.getShort(offset + 3) != 0);
        entity.setMsMoney(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsImg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsEdit(cursor.getShort(offset + 8) != 0);
        entity.setList(cursor.isNull(offset + 9) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 9)));
    }

    @Override
    protected final String updateKeyAfterInsert(BeanShoppingCart entity, long rowId) {
        // The key is the shop id the entity already holds, so the rowId returned by the insert is
        // not used.
        return entity.getShopId();
    }

    @Override
    public String getKey(BeanShoppingCart entity) {
        if (entity != null) {
            return entity.getShopId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BeanShoppingCart entity) {
        // Unlike getKey this does not check for a null entity. An entity with no shop id counts as
        // having no key.
        return entity.getShopId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

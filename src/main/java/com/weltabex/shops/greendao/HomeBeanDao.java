package com.weltabex.shops.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.weltabex.shops.bean.home.DataBean;
import com.weltabex.shops.bean.home.HomeBean;
import com.weltabex.shops.bean.home.HomeBean.DataBeanConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_BEAN", written as greenDAO 3.3.0's generator writes it. HomeBean has no key,
 * so rows are only loaded, inserted and deleted as a whole; data is kept as Gson JSON text.
 */
public class HomeBeanDao extends AbstractDao<HomeBean, Void> {

    public static final String TABLENAME = "HOME_BEAN";

    /**
     * Properties of entity HomeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Cmd_id = new Property(0, String.class, "cmd_id", false, "CMD_ID");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Msg = new Property(2, String.class, "msg", false, "MSG");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
    }

    private final DataBeanConverter dataConverter = new DataBeanConverter();

    public HomeBeanDao(DaoConfig config) {
        super(config);
    }

    public HomeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_BEAN\" (" + //
                "\"CMD_ID\" TEXT," + // 0: cmd_id
                "\"DATA\" TEXT," + // 1: data
                "\"MSG\" TEXT," + // 2: msg
                "\"STATUS\" TEXT);"); // 3: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeBean entity) {
        stmt.clearBindings();

        String cmd_id = entity.getCmd_id();
        if (cmd_id != null) {
            stmt.bindString(1, cmd_id);
        }

        DataBean data = entity.getData();
        if (data != null) {
            stmt.bindString(2, dataConverter.convertToDatabaseValue(data));
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeBean entity) {
        stmt.clearBindings();

        String cmd_id = entity.getCmd_id();
        if (cmd_id != null) {
            stmt.bindString(1, cmd_id);
        }

        DataBean data = entity.getData();
        if (data != null) {
            stmt.bindString(2, dataConverter.convertToDatabaseValue(data));
        }

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public HomeBean readEntity(Cursor cursor, int offset) {
        HomeBean entity = new HomeBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cmd_id
                cursor.isNull(offset + 1) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 1)), // data
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msg
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeBean entity, int offset) {
        entity.setCmd_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Void updateKeyAfterInsert(HomeBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(HomeBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(HomeBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

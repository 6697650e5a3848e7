package com.weltabex.shops.greendao;

import android.content.Context;

/**
 * Holds the app's one greenDAO database ("shops.db"). init(Context) must be called once from the
 * Application before getSession()/getNewSession().
 */
public class GreenDaoManager {
    private static final String DB_NAME = "shops.db";

    private static GreenDaoManager mInstance;

    private final Context app;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private GreenDaoManager(Context context) {
        // Only the application context is kept. init compares it to decide whether to reopen the
        // database.
        app = context.getApplicationContext();
        // DevOpenHelper: a change of SCHEMA_VERSION wipes both tables.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        // The database is opened here, on the thread that calls init.
        mDaoMaster = new DaoMaster(helper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
    }

    public static synchronized void init(Context context) {
        // Each Application instance (each process; in tests, each test) opens its own data folder's database.
        if (mInstance == null || mInstance.app != context.getApplicationContext()) {
            mInstance = new GreenDaoManager(context);
        }
    }

    public static GreenDaoManager getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("GreenDaoManager.init(Context) was not called");
        }
        return mInstance;
    }

    public DaoMaster getMaster() {
        return mDaoMaster;
    }

    /** The shared session, whose identity scope caches loaded entities. */
    public DaoSession getSession() {
        return mDaoSession;
    }

    /** A fresh session on the same database, so nothing cached by earlier reads is returned. */
    public DaoSession getNewSession() {
        // Builds a new session on every call, each with an empty identity scope.
        return mDaoMaster.newSession();
    }
}

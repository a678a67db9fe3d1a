/*
 * Room's concrete database for the notification store: it declares one table, Notification, at
 * schema version 2, and hands out one shared NotificationDao. createOpenHelper wires up a
 * RoomOpenHelper whose delegate creates, validates and drops the table and passes lifecycle events
 * on to registered callbacks. createInvalidationTracker lets observers learn when that table
 * changes. No auto-migrations or migration specs are declared, so a version change relies on
 * whatever migrations the builder supplies.
 */
package com.Pelnevel.Neetsolvedpapers.notification;

import androidx.room.InvalidationTracker;

import dao.NotificationDao;
import dao.NotificationDao_Impl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationDatabase_Impl extends NotificationDatabase {
    /**
     * Volatile, for the double-checked creation in getNotificationDao.
     */
    private volatile NotificationDao _notificationDao;

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the converters it requires, so Room can check that they were
        // registered.
        HashMap typeConverters = new HashMap();
        typeConverters.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
        return (Map)typeConverters;
    }

    @Override
    public NotificationDao getNotificationDao() {
        NotificationDao dao;
        // Returns the cached DAO without locking; otherwise it locks and checks again, so only one
        // DAO is built.
        if (this._notificationDao != null) {
            return this._notificationDao;
        } else {
            synchronized(this) {
                if (this._notificationDao == null) {
                    _notificationDao = new NotificationDao_Impl(this);
                }

                dao = _notificationDao;
            }

            return dao;
        }
    }

    @Override
    public void clearAllTables() {
        // Deleting rows does disk work, so this refuses to run on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so observers see one change; the finally block
            // ends the transaction and rolls it back if setTransactionSuccessful was not reached.
            super.beginTransaction();
            db.execSQL("DELETE FROM `Notification`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only the Notification table is tracked, with no shadow tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"Notification"});
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version; a file at another version goes through migration or the
        // destructive drop-and-create path.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `imageUrl` TEXT, `url` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps the schema's identity hash in row 42 of its master table and compares
                // it on each open with the hash passed below, to detect a changed schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ea03b2fd33d232d461c93e15dcb7554')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Notification`");
                // After the drop, registered callbacks are told that data was lost to a
                // destructive migration.
                List mCallbacks = NotificationDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    Iterator iterator = mCallbacks.iterator();
                    while(iterator.hasNext()) {
                        Object mCallback = iterator.next();
                        ((RoomDatabase.Callback) mCallback).onDestructiveMigration(db);

                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List mCallbacks = NotificationDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    Iterator iterator = mCallbacks.iterator();
                    while(iterator.hasNext()) {
                        Object mCallback = iterator.next();
                        ((RoomDatabase.Callback) mCallback).onCreate(db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and the invalidation tracker set up before user
                // callbacks run, so those callbacks can already query and observe.
                NotificationDatabase_Impl.this.mDatabase = db;
                NotificationDatabase_Impl.this.internalInitInvalidationTracker(db);
                List mCallbacks = NotificationDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    Iterator iterator = mCallbacks.iterator();

                    while(iterator.hasNext()) {
                        Object mCallback = iterator.next();
                        ((RoomDatabase.Callback) mCallback).onOpen(db);
                    }
                }

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Any trigger Room keeps for full-text tables is removed before migration starts.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                // Each column gives name, type, not-null flag, primary key position, default value
                // and origin; only id has a primary key position, 1, and no column is declared NOT
                // NULL.
                columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String)null, 1));
                columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String)null, 1));
                columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, (String)null, 1));
                columns.put("url", new TableInfo.Column("url", "TEXT", false, 0, (String)null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("Notification", columns, foreignKeys, indices);
                // The actual layout is read from the database; any difference in columns, keys or
                // indices fails validation, and both layouts go into the message.
                TableInfo existing = TableInfo.read(db, "Notification");
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "Notification(com.Pelnevel.Neetsolvedpapers.model.Notification).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }

                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7ea03b2fd33d232d461c93e15dcb7554", "585a103d7d9d09ef5dd3a07cd9a3b4f7");
        // The helper opens the file named in the configuration with the callback above, through
        // the factory the builder supplied.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }
}

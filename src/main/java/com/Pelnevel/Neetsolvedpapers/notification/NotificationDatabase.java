/*
 * Keeps one process-wide Room database for stored notifications, created on the first call to
 * Companion.getDatabase and read back through the static instance. The database file is named
 * "myDB" and is built from the application context, so the database keeps no activity alive.
 */
package com.Pelnevel.Neetsolvedpapers.notification;

import android.content.Context;

import dao.NotificationDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class NotificationDatabase extends RoomDatabase {
    public static final NotificationDatabase.Companion Companion = new Companion();
    /**
     * Volatile, so a database built under the lock is seen by threads that read it without
     * locking.
     */
    private static volatile NotificationDatabase instance;

    public abstract NotificationDao getNotificationDao();

    public static final NotificationDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(NotificationDatabase database) {
        instance = database;
    }

    public static final class Companion {
        public final NotificationDatabase getInstance() {
            return NotificationDatabase.getInstance();
        }

        public final void setInstance(NotificationDatabase database) {
            NotificationDatabase.setInstance(database);
        }

        public final NotificationDatabase getDatabase(Context context) {
            // This first check skips the lock once the database exists.
            if (getInstance() == null) {
                synchronized(NotificationDatabase.class) {
                    Companion companion = NotificationDatabase.Companion;
                    // Checked again under the lock, so two first callers build one database.
                    if (getInstance() == null) {
                        Context ct=context.getApplicationContext();

                        companion.setInstance((NotificationDatabase) Room
                                .databaseBuilder(ct, NotificationDatabase.class, "myDB").build());
                    }
                }
            }

            return getInstance();
        }

        private Companion() {
        }
    }
}

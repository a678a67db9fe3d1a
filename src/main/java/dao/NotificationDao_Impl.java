/*
 * Runs NotificationDao on Room. The constructor prepares an insert adapter and a shared delete
 * statement once, and each call reuses them. insert and delete each run in their own transaction.
 * getAll maps every cursor row back to a NotificationRecord. SQL NULL and Java null become each
 * other in both directions. Every call runs on the calling thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.NotificationRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * NotificationDao on Room, written as Room's compiler writes it: every value is bound as a
 * parameter.
 */
public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<NotificationRecord> __insertionAdapterOfNotification;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public NotificationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotification = new EntityInsertionAdapter<NotificationRecord>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT: a key that already exists makes the statement fail instead of
                // replacing the row.
                return "INSERT OR ABORT INTO `Notification` (`id`,`name`,`imageUrl`,`url`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NotificationRecord entity) {
                // new NotificationRecord(null, ...) binds NULL, so the database assigns the id. An
                // id of 5 is bound as the number 5.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                bindNullable(statement, 2, entity.getName());
                bindNullable(statement, 3, entity.getImageUrl());
                bindNullable(statement, 4, entity.getUrl());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Notification WHERE id = ?";
            }
        };
    }

    /**
     * Binds SQL NULL for a null string, since bindString does not accept null.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insert(NotificationRecord notification) {
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfNotification.insert(notification);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(String id) {
        __db.assertNotSuspendingTransaction();
        // The statement is released in the outer finally, so it is returned for reuse even when
        // the delete throws.
        SupportSQLiteStatement statement = __preparedStmtOfDelete.acquire();
        // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
        bindNullable(statement, 1, id);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(statement);
        }
    }

    @Override
    public List<NotificationRecord> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Notification", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Columns are looked up by name once, so the mapping does not depend on column order.
            // A missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            // An empty table gives an empty list, not null.
            List<NotificationRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull is checked first because getInt has no null result. Without the check, a
                // NULL id would not come back as null.
                result.add(new NotificationRecord(cursor.isNull(idIndex) ? null : cursor.getInt(idIndex),
                        cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex),
                        cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex)));
            }
            return result;
        } finally {
            // Runs on success and on exception, so neither the cursor nor the pooled query is left
            // open.
            cursor.close();
            statement.release();
        }
    }

    /**
     * No type converters are needed, because every column maps to an Integer or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * insert adds one record, delete removes the rows with a given id, and getAll reads every row in
 * the order the database returns them.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.model.NotificationRecord;

import java.util.List;

/**
 * Reads and writes table Notification. Its implementation is NotificationDao_Impl.
 */
@Dao
public interface NotificationDao {
    @Insert
    void insert(NotificationRecord notification);

    @Query("DELETE FROM Notification WHERE id = :id")
    void delete(String id);

    @Query("SELECT * FROM Notification")
    List<NotificationRecord> getAll();
}

/*
 * Stores each OneSignal remote notification that carries additional data as a row in the local
 * notification database. remoteNotificationReceived lets the notification display and reads three
 * string values from its additional data into instance fields. It then calls dispatchNotification,
 * which copies those fields and inserts a NotificationRecord on an IO thread. The fields are
 * shared between the two methods, so they must be set before dispatch is called. The database and
 * DAO fields are filled inside the background callable.
 */
package com.Pelnevel.Neetsolvedpapers;

import android.content.Context;
import android.util.Log;

import app.model.NotificationRecord;
import app.syllabus.PrefKeys;
import dao.NotificationDao;
import com.Pelnevel.Neetsolvedpapers.notification.NotificationDatabase;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/*
 Receives remote notifications from OneSignal and hands their data to the notification database
 */

public final class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * Assigned inside the background callable on each dispatch and null until then; the static
     * getter and setter below read and replace it.
     */
    private NotificationDatabase database;
    private NotificationDao notificationDao;
    /**
     * These three fields hold the values read from the latest notification's additional data. Each
     * is null when its key is absent, and each new notification overwrites them.
     */
    private String extra;
    private String type;

    private String customKey;

    /**
     * Builds a NotificationRecord row from the customKey, type and extra fields and inserts it
     * through the database's NotificationDao. The callable gets the values these fields hold
     * when it is scheduled, so a later notification can't change them before it runs.
     */
    private final void dispatchNotification(final Context context) {
        final String customKey = this.customKey, type = this.type, extra = this.extra;
        // The insert runs on an IO scheduler and its outcome is delivered on the main thread.
        // subscribe() is given no callbacks, so the returned value is not used.
        Maybe.fromCallable(new Callable<Unit>() {
            @Override
            public final Unit call() {
                // With a null context, database and notificationDao both stay null, so nothing is
                // inserted and the callable returns null.
                database = context == null ? null : NotificationDatabase.Companion.getDatabase(context);
                notificationDao = database == null ? null : database.getNotificationDao();
                Unit result = null;
                // String.valueOf turns a null customKey or type into the text "null", while extra
                // is passed through as it is and may stay null.
                NotificationRecord data = new NotificationRecord(null, String.valueOf(customKey), String.valueOf(type), extra, 1, null);

                NotificationDao dao = notificationDao;
                if(dao!=null){
                    dao.insert(data);
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();

    }

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        // Completing with the received notification displays it unchanged; its data is then read
        // from the same event.
        notificationReceivedEvent.complete(notificationReceivedEvent.getNotification());
        OSNotification notification = notificationReceivedEvent.getNotification();
        // Notifications without additional data are shown but not stored.
        JSONObject data = notification != null ? notification.getAdditionalData() : null;
        if (data != null) {
            customKey = data.optString(PrefKeys.NOTIFICATION_CUSTOM_KEY, null);
            type = data.optString(PrefKeys.NOTIFICATION_TYPE_KEY,null);
            extra = data.optString(PrefKeys.instance.getIdKey(),null);
            if (customKey != null) Log.i("OneSignalExample", "customkey set with value: " + customKey);
            // Called only after all three fields are assigned, since dispatch copies their current
            // values.
            dispatchNotification(context);
        }
    }

    /**
     * These static accessors take the instance as a parameter and read or write its fields
     * directly.
     */
    public static final NotificationDatabase getDatabase(NotificationServiceExtension extension) {
        return extension.database;
    }

    public static final void setDatabase(NotificationServiceExtension extension, NotificationDatabase database) {
        extension.database = database;
    }

    public static final NotificationDao getNotificationDao(NotificationServiceExtension extension) {
        return extension.notificationDao;
    }

    public static final void setNotificationDao(NotificationServiceExtension extension, NotificationDao notificationDao) {
        extension.notificationDao = notificationDao;
    }

    public static final String getExtra(NotificationServiceExtension extension) {
        return extension.extra;
    }

    public static final String getType(NotificationServiceExtension extension) {
        return extension.type;
    }

    public NotificationServiceExtension() {
        new ArrayList<>();
    }

    public final String getCustomKey() {
        return this.customKey;
    }
}

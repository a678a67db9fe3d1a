package com.Pelnevel.Neetsolvedpapers;

import android.content.Context;
import android.util.Log;

import com.Pelnevel.Neetsolvedpapers.models.NotificationData;
import com.Pelnevel.Neetsolvedpapers.notification.NotificationCallback;
import com.Pelnevel.Neetsolvedpapers.notification.NotificationDatabase;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import h.n;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/*
 Receives remote notifications from OneSignal and hands their data to the notification database
 */

public final class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    private NotificationDatabase database;
    private NotificationCallback listener;
    private String extra;
    private String type;

    private String customKey;

    /**
     * Builds a NotificationData row from the customKey, type and extra fields and inserts it
     * through the database's NotificationCallback. The callable reads these fields when it runs,
     * not when it is scheduled.
     */
    private final void dispatchNotification(final Context context) {
        f.e.e_2.e(new Callable<n>() {
            @Override
            public final n call() {
                // With a null context, database and listener both stay null, so nothing is
                // inserted and the callable returns null.
                database = context == null ? null : NotificationDatabase.Companion.getInstance(context);
                listener = database == null ? null : database.notificationCallback();
                n result = null;
                // String.valueOf turns a null customKey or type into the text "null", while extra
                // is passed on as it is and may be null.
                NotificationData data = new NotificationData(null, String.valueOf(customKey), String.valueOf(type), extra, 1, null);

                NotificationCallback callback = listener;
                if(callback!=null){
                    callback.insert(data);
                    result = n.a;
                }
                return result;
            }
        }).k(f.e.p.a.a()).f(f.e.i.b.a.a()).h();

    }

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        // Hands the notification back to OneSignal unchanged before its data is read, so it is
        // completed even when it carries no data.
        notificationReceivedEvent.complete(notificationReceivedEvent.getNotification());
        OSNotification notification = notificationReceivedEvent.getNotification();
        // With no notification or no data object, nothing is stored.
        JSONObject data = notification != null ? notification.b() : null;
        if (data != null) {
            // optString with a null fallback leaves the field null when the key is absent.
            customKey = data.optString(PrefKeys.NOTIFICATION_CUSTOM_KEY, null);
            type = data.optString(PrefKeys.NOTIFICATION_TYPE_KEY,null);
            extra = data.optString(PrefKeys.instance.getIdKey(),null);
            if (customKey != null) Log.i("OneSignalExample", "customkey set with value: " + customKey);
            dispatchNotification(context);
        }
    }

    public static final NotificationDatabase getDatabase(NotificationServiceExtension extension) {
        return extension.database;
    }

    public static final void setDatabase(NotificationServiceExtension extension, NotificationDatabase database) {
        extension.database = database;
    }

    public static final NotificationCallback getListener(NotificationServiceExtension extension) {
        return extension.listener;
    }

    public static final void setListener(NotificationServiceExtension extension, NotificationCallback listener) {
        extension.listener = listener;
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

package com.onesignal;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import org.json.JSONObject;

import java.util.Collections;
import java.util.UUID;

/**
 * Hands a push payload to the app as OneSignal does: its NotificationWorker runs with the payload
 * on a worker thread.
 */
public final class OneSignalPush {
    public static void deliver(Context context, JSONObject payload) throws InterruptedException {
        Data data = new Data.Builder().putInt("android_notif_id", 1).putString("json_payload", payload.toString()).build();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), data, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        Thread worker = new Thread(() -> new OSNotificationWorkManager.NotificationWorker(context, parameters).doWork());
        worker.start();
        worker.join();
    }
}

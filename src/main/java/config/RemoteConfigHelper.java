package config;

import android.app.Activity;
import android.util.Log;

import com.Pelnevel.Neetsolvedpapers.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Sets the remote config's in-app defaults and fetches and activates the server's values. */
public final class RemoteConfigHelper {
    private static final String TAG = "RemoteConfigHelper";

    private RemoteConfigHelper() {
    }

    public static void applyDefaults(FirebaseRemoteConfig remoteConfig, Activity activity) {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    /** The result is only logged; showExitPrompt is the caller's value at the time of the call. */
    public static void fetchAndActivate(FirebaseRemoteConfig remoteConfig, Activity activity, boolean showExitPrompt) {
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, task -> {
            if (task.isSuccessful()) {
                Log.d(TAG, "Config params updated: " + task.getResult() + ", showExitPrompt " + showExitPrompt);
            } else {
                Log.d(TAG, "Fetch failed", task.getException());
            }
        });
    }
}

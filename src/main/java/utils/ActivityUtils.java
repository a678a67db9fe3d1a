package utils;

import android.app.Activity;
import android.content.Intent;

import com.Pelnevel.Neetsolvedpapers.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.syllabus.PrefKeys;

/** Actions the screens start: the colour chooser, sharing and rating the app, and the download progress text. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Lists the colour themes; the choice is saved under the theme key and the screen recreated with it. */
    public static void showColorChooser(Activity activity) {
        new MaterialAlertDialogBuilder(activity)
                .setTitle("Choose Theme")
                .setItems(R.array.theme_names, (dialog, which) -> {
                    activity.getSharedPreferences(PrefKeys.instance.getThemePrefsName(), Activity.MODE_PRIVATE)
                            .edit().putInt(PrefKeys.instance.getThemeKey(), which).apply();
                    dialog.dismiss();
                    activity.recreate();
                })
                .show();
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void rateApp(Activity activity) {
        AppUtils.openStorePage(activity, activity.getPackageName());
    }

    public static String formatProgress(int progress, String downloadedSize, String totalSize) {
        return progress + "% (" + downloadedSize + " / " + totalSize + ")";
    }
}

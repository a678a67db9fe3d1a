package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.chapter.list.ChapterListAdapter;
import app.model.PaperItem;

import com.Pelnevel.Neetsolvedpapers.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers shared by the screens: the colour theme, messages, store pages, the network state,
 * colours and int lists kept in preferences.
 */
public final class AppUtils {
    /** The colour themes in the chooser's order; the saved theme index picks one. */
    public static final int[] THEMES = {R.style.AppTheme_Blue, R.style.AppTheme_Red, R.style.AppTheme_Green,
            R.style.AppTheme_Purple, R.style.AppTheme_Orange};

    private AppUtils() {
    }

    /** Sets the chosen colour theme; call it before super.onCreate so the layout is inflated with it. */
    public static void applyTheme(Activity activity, int themeIndex) {
        if (themeIndex >= 0 && themeIndex < THEMES.length) {
            activity.setTheme(THEMES[themeIndex]);
        }
    }

    public static void showSnackbar(Activity activity, View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showMessage(Activity activity, View view, String message) {
        showSnackbar(activity, view, message);
    }

    public static void showMessage(Activity activity, String message) {
        showSnackbar(activity, activity.findViewById(android.R.id.content), message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens the app's page in the store app, or on the store's web site when no store app is there. */
    public static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /** Stores the list as one comma-separated string under the key. */
    public static SharedPreferences.Editor putIntList(SharedPreferences.Editor editor, String key, List<Integer> list) {
        StringBuilder text = new StringBuilder();
        for (Integer value : list) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(value);
        }
        return editor.putString(key, text.toString());
    }

    /** Reads a list stored by putIntList; a missing key gives an empty list. */
    public static ArrayList<Integer> getIntList(SharedPreferences preferences, String key) {
        ArrayList<Integer> list = new ArrayList<>();
        String text = preferences.getString(key, "");
        for (String part : text.split(",")) {
            if (!part.isEmpty()) {
                list.add(Integer.parseInt(part));
            }
        }
        return list;
    }

    /** Makes the chapter directory and marks the papers whose file is already in it as downloaded. */
    public static void prepareChapterFiles(List<PaperItem> papers, File directory) {
        directory.mkdirs();
        for (PaperItem paper : papers) {
            if (new File(directory, paper.getFileName()).exists()) {
                paper.setDownloaded(true);
            }
        }
    }

    /** Shows the paper's title, with its file's size once it is downloaded. */
    public static void showPaperInfo(Activity activity, List<PaperItem> papers, int position, File file,
            ChapterListAdapter adapter, File directory, View view) {
        String size = file.exists() ? " (" + ChapterListAdapter.FORMATTER.formatSize(file.length(), true) + ")" : "";
        showSnackbar(activity, view, papers.get(position).getTitle() + size);
    }
}

/*
 * Boots the main activity under Robolectric with native graphics and prints the titles of the menu
 * rows that the RecyclerView has laid out. It then draws the window's decor view into a bitmap and
 * writes that bitmap as a PNG. Firebase has to be set up through its content provider before the
 * activity is built. The main looper has to be idled before the menu is read, because rows appear
 * only after pending layout work runs.
 */
package com.Pelnevel.Neetsolvedpapers;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): runs MainActivity under Robolectric, prints the main menu's titles and saves
 * the screen as target/screens/main.png. Not matched by surefire's default pattern, so only
 * `-Dtest=MainScreenExample` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenExample {
    @Test
    public void start() throws Exception {
        // As on a device at process start, the manifest's FirebaseInitProvider initialises Firebase.
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-thread work so the adapter's rows are bound and laid out; without this,
        // getChildCount can be zero.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView menu = activity.findViewById(R.id.recyclerView);
        // Only rows attached as children are printed, so items scrolled off screen are left out.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView title = menu.getChildAt(i).findViewById(R.id.mainText);
            // Newlines in a title become spaces so each row prints on one line, numbered from 1.
            System.out.println((i + 1) + ". " + title.getText().toString().replace("\n", " "));
        }

        View root = activity.getWindow().getDecorView();
        // The decor view's size comes from the layout done by setup; createBitmap throws if that
        // width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/main.png");
        // Creates target/screens when it is missing; the result is ignored, so an existing folder
        // is fine.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getPath());
    }
}

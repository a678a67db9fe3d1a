/*
 * Holds the chapter row's views as fields, each found by id once when the row is bound. Code can
 * then set the name, number, buttons, progress bar and downloaded label without searching the view
 * tree again. inflate always builds the row detached and adds it to the parent only when asked.
 * bind then casts the root to a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Pelnevel.Neetsolvedpapers.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding for item_chapter, written like a generated one.
 */
public final class ItemChapterBinding {
    private final LinearLayout rootView;
    public final MaterialButton buttonText;
    public final MaterialButton buttonTextOnline;
    public final ImageView cancelbtn;
    public final TextView chapterName;
    public final TextView chapterNumber;
    public final ImageView deletebtn;
    public final LinearProgressIndicator googleNow;
    public final TextView textDownloaded;

    private ItemChapterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Field names differ from the ids: buttonText is the chapterButton view and
        // buttonTextOnline is the downloadButton view. findViewById returns null for an id that is
        // not in the layout.
        this.buttonText = rootView.findViewById(R.id.chapterButton);
        this.buttonTextOnline = rootView.findViewById(R.id.downloadButton);
        this.cancelbtn = rootView.findViewById(R.id.cancelButton);
        this.chapterName = rootView.findViewById(R.id.chapterName);
        this.chapterNumber = rootView.findViewById(R.id.chapterNumber);
        this.deletebtn = rootView.findViewById(R.id.deleteButton);
        this.googleNow = rootView.findViewById(R.id.googleNow);
        this.textDownloaded = rootView.findViewById(R.id.textDownloaded);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still takes layout params from the parent. The row is added
        // to it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChapterBinding bind(View rootView) {
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new ItemChapterBinding((LinearLayout) rootView);
    }
}

/*
 * Binds the item_video layout, a LinearLayout with a title text. inflate inflates against the
 * parent without attaching and adds the root only on request. bind casts the root and finds the
 * title once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Pelnevel.Neetsolvedpapers.R;

/**
 * View binding for item_video, written like a generated one.
 */
public final class ItemVideoBinding {
    private final LinearLayout rootView;
    public final TextView videoTitle;

    private ItemVideoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.videoTitle = rootView.findViewById(R.id.videoTitle);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the inflater build layout params for the root even though it is
        // not attached here.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoBinding bind(View rootView) {
        // The root must be a LinearLayout, or this cast throws.
        return new ItemVideoBinding((LinearLayout) rootView);
    }
}

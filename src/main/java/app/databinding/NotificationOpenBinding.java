/*
 * Binds a screen with a toolbar, a list and a progress bar, each looked up by id in the
 * LinearLayout root. The one-argument inflate is for a view that has no parent yet. The
 * three-argument form is for a view placed inside another.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.Pelnevel.Neetsolvedpapers.R;

/** View binding for layout notification_open. */
public final class NotificationOpenBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    private NotificationOpenBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationOpenBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false gives a root with no parent-made layout params.
        // attachToParent has to stay false here, since it would lead to addView on null.
        return inflate(inflater, null, false);
    }

    public static NotificationOpenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationOpenBinding bind(View rootView) {
        return new NotificationOpenBinding((LinearLayout) rootView);
    }
}

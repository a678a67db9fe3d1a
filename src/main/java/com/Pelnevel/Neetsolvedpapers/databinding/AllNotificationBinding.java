/*
 * Binds the all-notifications screen: a toolbar, a list, two progress bars and a button, each
 * found by id in the LinearLayout root. Inflating without a parent gives a root that stands alone.
 * With a parent, the root is added to it only when attachToParent is set.
 */
package com.Pelnevel.Neetsolvedpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.Pelnevel.Neetsolvedpapers.R;

/** View binding for layout all_notification. */
public final class AllNotificationBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    /**
     * loadMoreProgress and progressBar are separate views with separate ids. Changing the
     * visibility of one leaves the other as it was.
     */
    public final ProgressBar loadMoreProgress;
    public final Button button;

    private AllNotificationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.loadMoreProgress = rootView.findViewById(R.id.loadMoreProgress);
        this.button = rootView.findViewById(R.id.button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AllNotificationBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the addView branch is never reached.
        return inflate(inflater, null, false);
    }

    public static AllNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root of any type but LinearLayout fails this cast.
     */
    public static AllNotificationBinding bind(View rootView) {
        return new AllNotificationBinding((LinearLayout) rootView);
    }
}

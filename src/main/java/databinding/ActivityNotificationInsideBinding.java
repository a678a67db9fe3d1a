/*
 * Binds the activity_notification_inside layout, a vertical LinearLayout with a toolbar, a web
 * view and a progress bar. Each inflate path inflates without attaching, optionally adds the root
 * to the parent by hand, and then hands it to bind. The constructor resolves every child once into
 * a public final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.Pelnevel.Neetsolvedpapers.R;

/** View binding for layout activity_notification_inside. */
public final class ActivityNotificationInsideBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final WebView webView;
    public final ProgressBar progressBar;

    private ActivityNotificationInsideBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.webView = rootView.findViewById(R.id.webView);
        // A missing id gives a null field here, not an exception.
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNotificationInsideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNotificationInsideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root and not the
        // parent. Attaching happens below only on request.
        View root = inflater.inflate(R.layout.activity_notification_inside, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNotificationInsideBinding bind(View rootView) {
        // The root must be a LinearLayout, or this cast fails.
        return new ActivityNotificationInsideBinding((LinearLayout) rootView);
    }
}

/*
 * Gives the notification row's image, title and date views as fields, found by id once per bound
 * row. NotificationAdapter fills the title and date through them and passes the image view to its
 * listener. inflate builds the row detached and adds it to the parent only when asked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Pelnevel.Neetsolvedpapers.R;

/** View binding for layout item_notification. */
public final class ItemNotificationBinding {
    private final LinearLayout rootView;
    public final ImageView notificationImage;
    public final TextView notificationTitle;
    public final TextView notificationDate;

    private ItemNotificationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The adapter shown never fills this view. It passes it on to its tap and long-press
        // listeners.
        this.notificationImage = rootView.findViewById(R.id.notificationImage);
        this.notificationTitle = rootView.findViewById(R.id.notificationTitle);
        this.notificationDate = rootView.findViewById(R.id.notificationDate);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNotificationBinding bind(View rootView) {
        return new ItemNotificationBinding((LinearLayout) rootView);
    }
}

/*
 * Binds the activity_main layout: a drawer holding a coordinator, toolbar, title, fragment
 * container and navigation view. Both inflate overloads end in bind, which casts the root. The
 * constructor then looks up each view once and stores it in a public final field, so screens reach
 * views without repeated searches.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.Pelnevel.Neetsolvedpapers.R;
import com.google.android.material.navigation.NavigationView;

/** View binding for layout activity_main. */
public final class ActivityMainBinding {
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final FrameLayout fragmentContainer;
    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        // The drawer is the root itself, so this field and rootView are the same object.
        this.drawerLayout = rootView;
        this.coordinator = rootView.findViewById(R.id.coordinator);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
        this.fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
        // findViewById returns null when the layout has no view with that id, so a renamed id
        // leaves the field null instead of failing here.
        this.navView = rootView.findViewById(R.id.navView);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the view returned is the layout's own root and can be
        // cast in bind. When attachToParent is set, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The layout root must be a DrawerLayout, or the cast throws.
        return new ActivityMainBinding((DrawerLayout) rootView);
    }
}

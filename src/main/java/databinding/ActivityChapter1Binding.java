/*
 * Binds the activity_chapter1 layout. inflate parses the layout and passes its root to bind, which
 * casts it, and the private constructor then looks up the list, toolbar and title once and keeps
 * them in public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Pelnevel.Neetsolvedpapers.R;

/**
 * View binding for activity_chapter1, written like a generated one.
 */
public final class ActivityChapter1Binding {
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinatorProductInfo;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    private ActivityChapter1Binding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        // The same object as rootView, since the layout's root is the coordinator itself; no
        // lookup is needed.
        this.coordinatorProductInfo = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityChapter1Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot itself, for example through
        // setContentView.
        return bind(inflater.inflate(R.layout.activity_chapter1, null, false));
    }

    public static ActivityChapter1Binding bind(View rootView) {
        // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
        return new ActivityChapter1Binding((CoordinatorLayout) rootView);
    }
}

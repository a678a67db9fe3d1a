/*
 * Binds the paper_list layout, a coordinator holding one list. inflate parses it against the
 * parent without attaching, adds the root only when asked, and hands it to bind. The constructor
 * finds the list once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Pelnevel.Neetsolvedpapers.R;

/** View binding for layout paper_list. */
public final class PaperListBinding {
    private final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;

    private PaperListBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static PaperListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind casts.
        View root = inflater.inflate(R.layout.paper_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaperListBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a CoordinatorLayout.
        return new PaperListBinding((CoordinatorLayout) rootView);
    }
}

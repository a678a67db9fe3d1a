/*
 * Binds the fragment_list layout, a coordinator holding one list. inflate inflates without
 * attaching, optionally adds the root to the parent, and returns bind's result. The constructor
 * finds the list once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.Pelnevel.Neetsolvedpapers.R;

/** View binding for layout fragment_list. */
public final class FragmentListBinding {
    private final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;

    private FragmentListBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout params apply to the root. Attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentListBinding bind(View rootView) {
        // The root must be a CoordinatorLayout, otherwise the cast fails.
        return new FragmentListBinding((CoordinatorLayout) rootView);
    }
}

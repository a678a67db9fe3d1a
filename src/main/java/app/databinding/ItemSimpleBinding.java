/*
 * Binds the numbered row, a LinearLayout holding a number text and a main text. Each is found by
 * id once, so callers can set them directly. inflate makes the row detached and adds it to the
 * parent only when attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Pelnevel.Neetsolvedpapers.R;

/** View binding for layout item_simple. */
public final class ItemSimpleBinding {
    private final LinearLayout rootView;
    public final TextView mainNumber;
    public final TextView mainText;

    private ItemSimpleBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mainNumber = rootView.findViewById(R.id.mainNumber);
        this.mainText = rootView.findViewById(R.id.mainText);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSimpleBinding bind(View rootView) {
        // bind expects item_simple's root. A root of any other type fails the cast.
        return new ItemSimpleBinding((LinearLayout) rootView);
    }
}

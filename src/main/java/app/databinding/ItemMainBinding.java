/*
 * Binds the main list card, whose root is the card itself, and finds its one text view by id.
 * inflate builds the card detached and adds it to the parent only on request.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Pelnevel.Neetsolvedpapers.R;
import com.google.android.material.card.MaterialCardView;

/** View binding for layout item_main. */
public final class ItemMainBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView cardView;
    public final TextView mainText;

    private ItemMainBinding(MaterialCardView rootView) {
        this.rootView = rootView;
        // cardView and rootView are the same MaterialCardView object, because the card is the
        // layout's root and not a child inside it.
        this.cardView = rootView;
        this.mainText = rootView.findViewById(R.id.mainText);
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainBinding bind(View rootView) {
        return new ItemMainBinding((MaterialCardView) rootView);
    }
}

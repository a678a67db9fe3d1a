/*
 * Binds the theme card, a MaterialCardView holding a linear layout, an image and a text, each
 * found by id when the card is bound. inflate builds the card unattached, adds it to the parent
 * only when asked, then wraps the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Pelnevel.Neetsolvedpapers.R;
import com.google.android.material.card.MaterialCardView;

/** View binding for layout item_theme. */
public final class ItemThemeBinding {
    private final MaterialCardView rootView;
    public final LinearLayout linearCard;
    public final ImageView mainImage;
    public final TextView mainText;

    private ItemThemeBinding(MaterialCardView rootView) {
        this.rootView = rootView;
        // linearCard is found inside the card. In ItemMainBinding, by contrast, the card field is
        // the root itself.
        this.linearCard = rootView.findViewById(R.id.linearCard);
        this.mainImage = rootView.findViewById(R.id.mainImage);
        this.mainText = rootView.findViewById(R.id.mainText);
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemThemeBinding bind(View rootView) {
        return new ItemThemeBinding((MaterialCardView) rootView);
    }
}

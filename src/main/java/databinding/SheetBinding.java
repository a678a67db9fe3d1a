/*
 * Binds the bottom sheet views: a selection text, a close button and a list. There is no inflate
 * here. Only bind on a view already inflated by its host, as ActivityPdfBinding does, so the
 * sheet's views come from the host layout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Pelnevel.Neetsolvedpapers.R;

/** View binding for layout sheet (included in activity_pdf). */
public final class SheetBinding {
    private final LinearLayout rootView;
    public final LinearLayout bottomSheet;
    public final TextView selectionText;
    public final Button closeButton;
    public final RecyclerView recyclerView;

    private SheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The sheet root is itself the bottom sheet, so both fields hold the same object.
        this.bottomSheet = rootView;
        this.selectionText = rootView.findViewById(R.id.selectionText);
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetBinding bind(View rootView) {
        // The given view must be a LinearLayout, or this cast throws.
        return new SheetBinding((LinearLayout) rootView);
    }
}

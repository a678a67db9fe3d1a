/*
 * Binds the activity_pdf layout: app bar, toolbar, input field, PDF view, and a bottom sheet that
 * has its own SheetBinding. inflate inflates without attaching and optionally adds the root to the
 * parent. bind casts the root, and the constructor resolves every child once, including the nested
 * sheet binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.Pelnevel.Neetsolvedpapers.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;

/** View binding for layout activity_pdf. */
public final class ActivityPdfBinding {
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final TextView inputField;
    public final PDFView pdfView;
    public final SheetBinding sheet;

    private ActivityPdfBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        // The coordinator is the layout root, so it is the same object as rootView.
        this.coordinatorLayout = rootView;
        this.appBar = rootView.findViewById(R.id.appBar);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.inputField = rootView.findViewById(R.id.inputField);
        this.pdfView = rootView.findViewById(R.id.pdfView);
        // The view with id bottomSheet must exist and be a LinearLayout. Otherwise
        // SheetBinding.bind fails on the cast instead of leaving the field null.
        this.sheet = SheetBinding.bind(rootView.findViewById(R.id.bottomSheet));
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityPdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the returned view, which bind needs in order to
        // cast it.
        View root = inflater.inflate(R.layout.activity_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPdfBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a CoordinatorLayout.
        return new ActivityPdfBinding((CoordinatorLayout) rootView);
    }
}

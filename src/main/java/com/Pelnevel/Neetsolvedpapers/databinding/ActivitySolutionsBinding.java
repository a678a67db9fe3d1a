/*
 * Binds the solutions screen's toolbar and its FrameLayout fragmentContainer, both looked up by id
 * in the LinearLayout root. inflate(inflater) gives a root with no parent. The three-argument
 * inflate adds the root to its parent only when asked. Both end in bind.
 */
package com.Pelnevel.Neetsolvedpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.Pelnevel.Neetsolvedpapers.R;

/** View binding for layout activity_solutions. */
public final class ActivitySolutionsBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout fragmentContainer;

    private ActivitySolutionsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent and no layout params from
     * one.
     */
    public static ActivitySolutionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySolutionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_solutions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySolutionsBinding bind(View rootView) {
        return new ActivitySolutionsBinding((LinearLayout) rootView);
    }
}

/*
 * Wraps a layout whose root is the ProgressBar itself and has no child ids to look up. inflate
 * builds the view and bind only casts it, so unlike bindings with children this one never throws
 * the missing-id NullPointerException.
 */
package com.wk.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** View binding of layout_home_loading: the home page's loading spinner. */
public final class LayoutHomeLoadingBinding implements ViewBinding {
    /**
     * The ProgressBar is both the root and the only view this binding exposes.
     */
    @NonNull
    private final ProgressBar rootView;

    private LayoutHomeLoadingBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutHomeLoadingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets parent supply layout params; when attachToParent
        // is true, parent must not be null.
        View root = layoutInflater.inflate(R.layout.layout_home_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeLoadingBinding bind(@NonNull View rootView) {
        // The cast is the only check here: a root that is not a ProgressBar throws
        // ClassCastException.
        return new LayoutHomeLoadingBinding((ProgressBar) rootView);
    }
}

/*
 * Binds the wrapper fragment layout, a FrameLayout root holding one required inner FrameLayout.
 * inflate builds the tree from R.layout.fragment_fuli_wrapper and passes its root to bind. bind
 * reuses the root as container and finds the inner frame by id.
 */
package com.wp.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wp.host.R;

import unnamed.StringDecoder;

public final class FragmentFuliWrapperBinding implements ViewBinding {
    /**
     * The root, returned by getRoot and also stored as container.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout fuliContainer;

    private FragmentFuliWrapperBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull FrameLayout fuliContainer) {
        this.rootView = rootView;
        this.container = container;
        this.fuliContainer = fuliContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFuliWrapperBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for the root's layout params; if attachToParent is true, parent must
     * be non-null for addView.
     */
    @NonNull
    public static FragmentFuliWrapperBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_fuli_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFuliWrapperBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout; this cast throws a ClassCastException before the lookup
        // if it is not.
        FrameLayout container = (FrameLayout) rootView;

        // With one lookup, no labeled block is needed: a missing view is handled right here.
        int id = R.id.fuli_fr_container;
        FrameLayout fuliContainer = rootView.findViewById(id);
        if (fuliContainer == null) {
            // Maps the missing id to its resource name, which the decoded prefix is joined to in
            // the thrown NullPointerException.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        return new FragmentFuliWrapperBinding((FrameLayout) rootView, container, fuliContainer);
    }
}

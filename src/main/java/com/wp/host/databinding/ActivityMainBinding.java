/*
 * Turns the main activity layout into one object holding typed references to its views. inflate
 * builds the view tree from R.layout.activity_main and hands the root to bind. bind looks up each
 * required child by id, wraps the included loading layout in its own binding, and passes
 * everything to the private constructor. The ids come from the R classes of several packages, yet
 * each must resolve inside this one tree. The first id that finds no view ends the lookups with a
 * NullPointerException naming that resource.
 */
package com.wp.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.databinding.LayoutHomeLoadingBinding;
import com.wp.host.R;
import com.wp.host.module.main.view.MainTabView;
import com.wp.host.module.main.view.NoSlideViewPager;

import unnamed.StringDecoder;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The inflated root, reached only through getRoot, so callers can attach or show the whole
     * tree from one reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it with the root view itself, so this field and getRoot
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final View errorView;

    @NonNull
    public final FrameLayout floatContainer;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivChosenGuide;

    @NonNull
    public final ImageView ivFloatClose;

    @NonNull
    public final ImageView ivFloatView;

    @NonNull
    public final ImageView ivPacketGuide;

    @NonNull
    public final ImageView ivPacketGuideClose;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout llPacketGuide;

    /**
     * A nested binding over the included loading layout rather than a plain view; that layout's
     * children are reached through it.
     */
    @NonNull
    public final LayoutHomeLoadingBinding loadingView;

    @NonNull
    public final MainTabView tabView;

    @NonNull
    public final NoSlideViewPager viewPager;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so no field
     * is ever left null.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainContent,
            @NonNull View errorView, @NonNull FrameLayout floatContainer, @NonNull Guideline guideline,
            @NonNull ImageView ivChosenGuide, @NonNull ImageView ivFloatClose, @NonNull ImageView ivFloatView,
            @NonNull ImageView ivPacketGuide, @NonNull ImageView ivPacketGuideClose, @NonNull View line,
            @NonNull RelativeLayout llPacketGuide, @NonNull LayoutHomeLoadingBinding loadingView,
            @NonNull MainTabView tabView, @NonNull NoSlideViewPager viewPager) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.errorView = errorView;
        this.floatContainer = floatContainer;
        this.guideline = guideline;
        this.ivChosenGuide = ivChosenGuide;
        this.ivFloatClose = ivFloatClose;
        this.ivFloatView = ivFloatView;
        this.ivPacketGuide = ivPacketGuide;
        this.ivPacketGuideClose = ivPacketGuideClose;
        this.line = line;
        this.llPacketGuide = llPacketGuide;
        this.loadingView = loadingView;
        this.tabView = tabView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the inflater has no container to build the root's layout params
        // from, and the root is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; false
        // stops the inflater from adding it, and the step below adds it when asked.
        View root = layoutInflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the error code with id still holding the failed lookup's id. For example, if
        // error_view is found but float_container is not, id holds float_container's id at the
        // break.
        missingId: {
            // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException
            // before any lookup runs.
            ConstraintLayout mainContent = (ConstraintLayout) rootView;
            id = com.immers.compi.R.id.error_view;
            View errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }
            id = com.immers.compi.R.id.float_container;
            FrameLayout floatContainer = rootView.findViewById(id);
            if (floatContainer == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = com.immers.compi.R.id.iv_chosen_guide;
            ImageView ivChosenGuide = rootView.findViewById(id);
            if (ivChosenGuide == null) {
                break missingId;
            }
            id = com.immers.compi.R.id.iv_float_close;
            ImageView ivFloatClose = rootView.findViewById(id);
            if (ivFloatClose == null) {
                break missingId;
            }
            id = com.immers.compi.R.id.iv_float_view;
            ImageView ivFloatView = rootView.findViewById(id);
            if (ivFloatView == null) {
                break missingId;
            }
            id = R.id.iv_packet_guide;
            ImageView ivPacketGuide = rootView.findViewById(id);
            if (ivPacketGuide == null) {
                break missingId;
            }
            id = com.immers.compi.R.id.iv_packet_guide_close;
            ImageView ivPacketGuideClose = rootView.findViewById(id);
            if (ivPacketGuideClose == null) {
                break missingId;
            }
            id = com.wk.theme.R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = com.immers.compi.R.id.ll_packet_guide;
            RelativeLayout llPacketGuide = rootView.findViewById(id);
            if (llPacketGuide == null) {
                break missingId;
            }
            id = com.wk.theme.R.id.loading_view;
            View loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            // The included view goes to LayoutHomeLoadingBinding.bind as soon as it is found, so
            // that binding is built before the tab view and view pager lookups.
            LayoutHomeLoadingBinding binding_loadingView = LayoutHomeLoadingBinding.bind(loadingView);
            id = com.immers.compi.R.id.tab_view;
            MainTabView tabView = rootView.findViewById(id);
            if (tabView == null) {
                break missingId;
            }
            id = com.wk.theme.R.id.view_pager;
            NoSlideViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, mainContent, errorView, floatContainer,
                    guideline, ivChosenGuide, ivFloatClose, ivFloatView, ivPacketGuide, ivPacketGuideClose, line,
                    llPacketGuide, binding_loadingView, tabView, viewPager);
        }
        // Maps the failing numeric id to its full resource name, in Android's package:type/entry
        // form, so the message shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined to that name; throwing here means bind never returns a
        // partly filled binding.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}

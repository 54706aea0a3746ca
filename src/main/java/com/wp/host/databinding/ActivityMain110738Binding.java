/*
 * Binds the main layout to one object of final, typed fields that are set once in the private
 * constructor. inflate inflates the layout and hands its root to bind. bind looks up fourteen
 * views in a fixed order and wraps the loading view in its own child binding. It builds the
 * instance only when every lookup succeeds. The first view not found ends the search and is
 * reported as a NullPointerException naming that id, so later views are never checked.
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

import com.noober.background.view.BLLinearLayout;
import com.wk.wallpaper.databinding.LayoutHomeLoadingBinding;
import com.wp.host.R;
import com.wp.host.module.main.view.MainTabView;
import com.wp.host.module.main.view.NoSlideViewPager;

import unnamed.StringDecoder;

public final class ActivityMain110738Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, exposed under a second name; the constructor receives rootView twice.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View errorView;

  @NonNull
  public final FrameLayout floatContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView chosenGuideView;

  @NonNull
  public final ImageView floatCloseView;

  @NonNull
  public final ImageView floatView;

  @NonNull
  public final ImageView packetGuideView;

  @NonNull
  public final ImageView packetGuideCloseView;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout packetGuideLayout;

  /**
   * Holds a child binding rather than a view; its root is the view found under loading_view.
   */
  @NonNull
  public final LayoutHomeLoadingBinding loadingView;

  @NonNull
  public final MainTabView tabView;

  @NonNull
  public final BLLinearLayout tabWrapper;

  @NonNull
  public final NoSlideViewPager viewPager;

  private ActivityMain110738Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View errorView,
      @NonNull FrameLayout floatContainer, @NonNull Guideline guideline,
      @NonNull ImageView chosenGuideView, @NonNull ImageView floatCloseView,
      @NonNull ImageView floatView, @NonNull ImageView packetGuideView,
      @NonNull ImageView packetGuideCloseView, @NonNull View line,
      @NonNull RelativeLayout packetGuideLayout, @NonNull LayoutHomeLoadingBinding loadingView,
      @NonNull MainTabView tabView, @NonNull BLLinearLayout tabWrapper,
      @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.errorView = errorView;
    this.floatContainer = floatContainer;
    this.guideline = guideline;
    this.chosenGuideView = chosenGuideView;
    this.floatCloseView = floatCloseView;
    this.floatView = floatView;
    this.packetGuideView = packetGuideView;
    this.packetGuideCloseView = packetGuideCloseView;
    this.line = line;
    this.packetGuideLayout = packetGuideLayout;
    this.loadingView = loadingView;
    this.tabView = tabView;
    this.tabWrapper = tabWrapper;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain110738Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain110738Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added by the check below, so
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main_110738, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain110738Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported by resource name.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Ids come from the host R class and from the com.immers.compi and com.wk.theme R classes,
      // yet each must resolve to a view inside this root. Every step assigns id before its lookup,
      // so a break leaves id on the view that failed.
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
      ImageView chosenGuideView = rootView.findViewById(id);
      if (chosenGuideView == null) {
        break missingId;
      }

      id = com.immers.compi.R.id.iv_float_close;
      ImageView floatCloseView = rootView.findViewById(id);
      if (floatCloseView == null) {
        break missingId;
      }

      id = com.immers.compi.R.id.iv_float_view;
      ImageView floatView = rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.iv_packet_guide;
      ImageView packetGuideView = rootView.findViewById(id);
      if (packetGuideView == null) {
        break missingId;
      }

      id = com.immers.compi.R.id.iv_packet_guide_close;
      ImageView packetGuideCloseView = rootView.findViewById(id);
      if (packetGuideCloseView == null) {
        break missingId;
      }

      id = com.wk.theme.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.immers.compi.R.id.ll_packet_guide;
      RelativeLayout packetGuideLayout = rootView.findViewById(id);
      if (packetGuideLayout == null) {
        break missingId;
      }

      id = com.wk.theme.R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      // The child binding is built only after the null check, so LayoutHomeLoadingBinding.bind is
      // never handed null.
      LayoutHomeLoadingBinding binding_loadingView = LayoutHomeLoadingBinding.bind(loadingView);

      id = com.immers.compi.R.id.tab_view;
      MainTabView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tab_wrapper;
      BLLinearLayout tabWrapper = rootView.findViewById(id);
      if (tabWrapper == null) {
        break missingId;
      }

      id = com.wk.theme.R.id.view_pager;
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as constraintLayout.
      return new ActivityMain110738Binding((ConstraintLayout) rootView, constraintLayout,
          errorView, floatContainer, guideline, chosenGuideView, floatCloseView, floatView,
          packetGuideView, packetGuideCloseView, line, packetGuideLayout, binding_loadingView,
          tabView, tabWrapper, viewPager);
    }
    // For example, if error_view and float_container are found but guideline is absent, the block
    // breaks with id equal to R.id.guideline. getResourceName then turns that id into a
    // package:id/guideline string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

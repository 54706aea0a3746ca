/*
 * Binds the launch layout, rooted in a ConstraintLayout with one StartupView, to typed fields.
 * Every inflate path passes through bind, which returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.wp.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wp.host.R;
import com.wp.host.module.launch.widgets.StartupView;

import unnamed.StringDecoder;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StartupView startupView;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull StartupView startupView) {
    this.rootView = rootView;
    this.startupView = startupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported by resource name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the StartupView may sit at any
      // depth of the layout.
      id = R.id.startupview;
      StartupView startupview = rootView.findViewById(id);
      if (startupview == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((ConstraintLayout) rootView, startupview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the missing id, in the form
    // package:id/entry.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

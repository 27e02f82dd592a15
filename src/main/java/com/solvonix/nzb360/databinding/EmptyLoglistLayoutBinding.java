/*
 * Gives typed access to the empty_loglist_layout layout: a RelativeLayout root with a Lottie
 * animation view and a message TextView beneath it. inflate creates the tree and passes its root
 * to bind. bind finds both children by id and either returns the binding or throws a
 * NullPointerException naming the first id missing.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class EmptyLoglistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView dashboardEmptyListMessage;

  private EmptyLoglistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView dashboardEmptyListMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.dashboardEmptyListMessage = dashboardEmptyListMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLoglistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLoglistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, which is what bind
    // expects. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.empty_loglist_layout, parent, false);
    // Reaching addView with a null parent is not guarded, so callers must pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLoglistLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are missing, the message names
      // animation_view, because the first failure breaks out before the second lookup runs.
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.dashboard_empty_list_message;
      TextView dashboardEmptyListMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardEmptyListMessage == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children were found, so a wrong root type
      // surfaces as ClassCastException, not as a missing view.
      return new EmptyLoglistLayoutBinding((RelativeLayout) rootView, animationView,
          dashboardEmptyListMessage);
    }
    // The id from the failed step becomes a resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

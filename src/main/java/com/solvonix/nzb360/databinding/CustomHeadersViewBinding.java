/*
 * Binds the custom headers screen: a CoordinatorLayout root with a back button, a description, a
 * copy-all text button, a RecyclerView, a Lottie animation view, an add button, an overlay view,
 * and an included add-header bottom sheet. bind resolves each child by id. For the included sheet
 * it builds a nested CustomHeaderAddBottomsheetBinding from the found view, so one call binds the
 * whole screen. The inflate and bind methods are annotated NonNull, and each either returns a
 * binding or throws.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class CustomHeadersViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addHeaderButton;

  /**
   * Holds a binding rather than a view. Its getRoot() gives the included ConstraintLayout, and its
   * fields reach the sheet's children.
   */
  @NonNull
  public final CustomHeaderAddBottomsheetBinding addLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView copyAllTextbutton;

  @NonNull
  public final TextView description;

  /**
   * Kept as a plain View because bind does not cast it.
   */
  @NonNull
  public final View radarrMoviedetailBlackoverlay;

  @NonNull
  public final RecyclerView recyclerView;

  private CustomHeadersViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addHeaderButton, @NonNull CustomHeaderAddBottomsheetBinding addLayout,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backButton,
      @NonNull TextView copyAllTextbutton, @NonNull TextView description,
      @NonNull View radarrMoviedetailBlackoverlay, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addHeaderButton = addHeaderButton;
    this.addLayout = addLayout;
    this.animationView = animationView;
    this.backButton = backButton;
    this.copyAllTextbutton = copyAllTextbutton;
    this.description = description;
    this.radarrMoviedetailBlackoverlay = radarrMoviedetailBlackoverlay;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeadersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHeadersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_headers_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHeadersViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addHeaderButton;
      Button addHeaderButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addHeaderButton == null) {
        break missingId;
      }

      id = R.id.addLayout;
      // Only the included root is found here. Its own children are checked by the nested bind call
      // below.
      View addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A missing child inside the sheet therefore throws from
      // the nested bind, naming that child, even if views checked later in this method are also
      // absent. A found view that is not a ConstraintLayout fails with ClassCastException.
      CustomHeaderAddBottomsheetBinding binding_addLayout = CustomHeaderAddBottomsheetBinding.bind(addLayout);

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.copy_all_textbutton;
      TextView copyAllTextbutton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyAllTextbutton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_blackoverlay;
      View radarrMoviedetailBlackoverlay = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailBlackoverlay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The constructor stores the nested binding, not the raw addLayout view.
      return new CustomHeadersViewBinding((CoordinatorLayout) rootView, addHeaderButton,
          binding_addLayout, animationView, backButton, copyAllTextbutton, description,
          radarrMoviedetailBlackoverlay, recyclerView);
    }
    // Covers only ids looked up directly in this method. Failures inside the sheet have already
    // thrown from the nested call.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds one dashboard_tvshow_airingnext_item row: four TextViews and an ImageView under a
 * RelativeLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks the five children in a fixed order and calls the private constructor only when all are
 * found, so the public fields are never null. When a child is missing, bind reports it through a
 * NullPointerException carrying its resource name rather than returning a partly filled object.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * bind is the sole place that constructs this class, because the constructor is private.
 */
public final class DashboardTvshowAiringnextItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete RelativeLayout type, which the ViewBinding interface
   * method allows as a covariant return.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dashboardTvshowAiringnextEpisodetitle;

  @NonNull
  public final ImageView dashboardTvshowAiringnextImage;

  @NonNull
  public final TextView dashboardTvshowAiringnextSe;

  @NonNull
  public final TextView dashboardTvshowAiringnextSeriestitle;

  @NonNull
  public final TextView dashboardTvshowAiringnextTimeandnetwork;

  /**
   * The four TextView parameters share one type, so their order must match the call in bind; a
   * swap would compile and put text into the wrong view.
   */
  private DashboardTvshowAiringnextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dashboardTvshowAiringnextEpisodetitle,
      @NonNull ImageView dashboardTvshowAiringnextImage,
      @NonNull TextView dashboardTvshowAiringnextSe,
      @NonNull TextView dashboardTvshowAiringnextSeriestitle,
      @NonNull TextView dashboardTvshowAiringnextTimeandnetwork) {
    this.rootView = rootView;
    this.dashboardTvshowAiringnextEpisodetitle = dashboardTvshowAiringnextEpisodetitle;
    this.dashboardTvshowAiringnextImage = dashboardTvshowAiringnextImage;
    this.dashboardTvshowAiringnextSe = dashboardTvshowAiringnextSe;
    this.dashboardTvshowAiringnextSeriestitle = dashboardTvshowAiringnextSeriestitle;
    this.dashboardTvshowAiringnextTimeandnetwork = dashboardTvshowAiringnextTimeandnetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTvshowAiringnextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach; the caller adds the root to its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTvshowAiringnextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply LayoutParams, while the optional
    // addView below does the attach and fails on a null parent.
    View root = inflater.inflate(R.layout.dashboard_tvshow_airingnext_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after addView, so a partly built row may already sit in the
    // parent.
    return bind(root);
  }

  /**
   * Checks run in the order episodetitle, image, se, seriestitle, timeandnetwork, and the first
   * failure in that order determines the reported id.
   */
  @NonNull
  public static DashboardTvshowAiringnextItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dashboard_tvshow_airingnext_episodetitle;
      // A view found under this id but of a non-TextView class throws ClassCastException here,
      // before the null check.
      TextView dashboardTvshowAiringnextEpisodetitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowAiringnextEpisodetitle == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshow_airingnext_image;
      ImageView dashboardTvshowAiringnextImage = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowAiringnextImage == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshow_airingnext_se;
      TextView dashboardTvshowAiringnextSe = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowAiringnextSe == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshow_airingnext_seriestitle;
      TextView dashboardTvshowAiringnextSeriestitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowAiringnextSeriestitle == null) {
        break missingId;
      }

      id = R.id.dashboard_tvshow_airingnext_timeandnetwork;
      TextView dashboardTvshowAiringnextTimeandnetwork = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTvshowAiringnextTimeandnetwork == null) {
        break missingId;
      }

      // Reached only after all five children are found; the cast then requires a RelativeLayout
      // root.
      return new DashboardTvshowAiringnextItemBinding((RelativeLayout) rootView,
          dashboardTvshowAiringnextEpisodetitle, dashboardTvshowAiringnextImage,
          dashboardTvshowAiringnextSe, dashboardTvshowAiringnextSeriestitle,
          dashboardTvshowAiringnextTimeandnetwork);
    }
    // Example: if only timeandnetwork is absent, the first four lookups pass, id holds
    // R.id.dashboard_tvshow_airingnext_timeandnetwork, and the message ends with a name of the
    // form package:id/dashboard_tvshow_airingnext_timeandnetwork.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

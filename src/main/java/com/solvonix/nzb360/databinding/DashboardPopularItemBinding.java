/*
 * Wraps the dashboard_popular_item layout and exposes its eight children as final fields next to a
 * RelativeLayout root. Either inflate overload creates the views and hands the root to bind. bind
 * looks up each child by id and builds an instance only when all are present; otherwise it throws
 * with the resource name of the first missing one. Callers read the fields after construction, and
 * none of them is reassigned.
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
 * Instances are created only inside bind, which inflate also calls, because the constructor is
 * private.
 */
public final class DashboardPopularItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inlibraryDivider;

  @NonNull
  public final ImageView inlibraryIcon;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchingNow;

  @NonNull
  public final TextView year;

  /**
   * Assigns the views exactly as bind passes them; the argument order must match the parameter
   * order, since several parameters share the TextView type and a swap would still compile.
   */
  private DashboardPopularItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryTitle, @NonNull ImageView image,
      @NonNull TextView inlibraryDivider, @NonNull ImageView inlibraryIcon,
      @NonNull TextView rating, @NonNull TextView title, @NonNull TextView watchingNow,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.image = image;
    this.inlibraryDivider = inlibraryDivider;
    this.inlibraryIcon = inlibraryIcon;
    this.rating = rating;
    this.title = title;
    this.watchingNow = watchingNow;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attach, so the
    // caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dashboard_popular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order categoryTitle, image, inlibraryDivider, inlibraryIcon,
   * rating, title, watchingNow, year, and that order decides which id is named when more than one
   * is absent.
   */
  @NonNull
  public static DashboardPopularItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.categoryTitle;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException rather than the missing-view exception.
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inlibrary_divider;
      TextView inlibraryDivider = ViewBindings.findChildViewById(rootView, id);
      if (inlibraryDivider == null) {
        break missingId;
      }

      id = R.id.inlibrary_icon;
      ImageView inlibraryIcon = ViewBindings.findChildViewById(rootView, id);
      if (inlibraryIcon == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watching_now;
      TextView watchingNow = ViewBindings.findChildViewById(rootView, id);
      if (watchingNow == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new DashboardPopularItemBinding((RelativeLayout) rootView, categoryTitle, image,
          inlibraryDivider, inlibraryIcon, rating, title, watchingNow, year);
    }
    // Example: a layout lacking both watching_now and year has id equal to R.id.watching_now here,
    // so only watching_now is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

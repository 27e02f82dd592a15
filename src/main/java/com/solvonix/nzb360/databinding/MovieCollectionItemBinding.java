/*
 * Binds the twelve required child views of the movie_collection_item layout to public final fields
 * under a FrameLayout root. Callers either inflate the layout through inflate, which then calls
 * bind, or pass an existing tree to bind directly. bind looks up each child in a fixed order, and
 * the first one missing aborts the whole binding with a NullPointerException that names its
 * resource id. Fields are set once in the private constructor and never change, so a binding stays
 * tied to the tree it was built from.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class MovieCollectionItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * gradient, monitorFlagBg and selectedBg are declared as plain View, so code using them gets
   * only View methods unless it casts.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inLibrary;

  @NonNull
  public final ImageView monitorFlag;

  @NonNull
  public final View monitorFlagBg;

  @NonNull
  public final TextView rating;

  @NonNull
  public final View selectedBg;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearHeader;

  private MovieCollectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull View gradient, @NonNull ImageView image,
      @NonNull TextView inLibrary, @NonNull ImageView monitorFlag, @NonNull View monitorFlagBg,
      @NonNull TextView rating, @NonNull View selectedBg, @NonNull TextView size,
      @NonNull TextView title, @NonNull TextView year, @NonNull TextView yearHeader) {
    this.rootView = rootView;
    this.description = description;
    this.gradient = gradient;
    this.image = image;
    this.inLibrary = inLibrary;
    this.monitorFlag = monitorFlag;
    this.monitorFlagBg = monitorFlagBg;
    this.rating = rating;
    this.selectedBg = selectedBg;
    this.size = size;
    this.title = title;
    this.year = year;
    this.yearHeader = yearHeader;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static MovieCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static MovieCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters on the root without
    // attaching it. addView below then attaches it only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.movie_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static MovieCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still set
    // to that lookup's id. The lookups run in the order of the fields: description, gradient,
    // image, in_library, monitorFlag, monitorFlagBg, rating, selectedBg, size, title, year,
    // year_header.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gradient;
      // Lookups typed as View need no cast. The lookups with a cast throw ClassCastException if
      // the view found under that id has a different type.
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.in_library;
      TextView inLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inLibrary == null) {
        break missingId;
      }

      id = R.id.monitorFlag;
      ImageView monitorFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (monitorFlag == null) {
        break missingId;
      }

      id = R.id.monitorFlagBg;
      View monitorFlagBg = ViewBindings.findChildViewById(rootView, id);
      if (monitorFlagBg == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.selectedBg;
      View selectedBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedBg == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // year_header is the last lookup. Only when this and every earlier check pass does control
      // reach the constructor call.
      id = R.id.year_header;
      TextView yearHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root that is not a FrameLayout.
      return new MovieCollectionItemBinding((FrameLayout) rootView, description, gradient, image,
          inLibrary, monitorFlag, monitorFlagBg, rating, selectedBg, size, title, year, yearHeader);
    }
    // Example: if rating and size were both absent, the break happens at rating, so only rating's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

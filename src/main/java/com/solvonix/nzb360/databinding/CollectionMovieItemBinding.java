/*
 * Binds the collection movie item layout: a LinearLayout root holding an image, a gradient view, a
 * flag icon with its background view, and size and year text views. inflate creates the layout and
 * passes its root to bind, which can also be called on an existing view. bind checks six ids in a
 * fixed order and stops at the first missing one.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class CollectionMovieItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View because bind does not cast it, so a view of any type with this id is
   * accepted. The same holds for monitorFlagBg.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView monitorFlag;

  @NonNull
  public final View monitorFlagBg;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView year;

  private CollectionMovieItemBinding(@NonNull LinearLayout rootView, @NonNull View gradient,
      @NonNull ImageView image, @NonNull ImageView monitorFlag, @NonNull View monitorFlagBg,
      @NonNull TextView size, @NonNull TextView year) {
    this.rootView = rootView;
    this.gradient = gradient;
    this.image = image;
    this.monitorFlag = monitorFlag;
    this.monitorFlagBg = monitorFlagBg;
    this.size = size;
    this.year = year;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static CollectionMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static CollectionMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static CollectionMovieItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is gradient, image, monitorFlag, monitorFlagBg, size, year. If both image
    // and year are missing, the break happens at image, and only image's name reaches the
    // exception.
    missingId: {
      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.size;
      TextView size = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded, so no field of the new binding is null.
      return new CollectionMovieItemBinding((LinearLayout) rootView, gradient, image, monitorFlag,
          monitorFlagBg, size, year);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}

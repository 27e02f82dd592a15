/*
 * Binds the row layout for one book entry: a RelativeLayout root holding three text views, three
 * image views and one plain view. Callers create it through inflate or pass an existing row to
 * bind. Both paths look up the seven children in a fixed order and construct the binding only when
 * all are present, otherwise throwing with the name of the first missing ID.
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

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, and all fields are final and non-null after construction.
 */
public final class ReadarrBookItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airdate;

  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView monitorFlag;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ImageView sonarrFlag;

  @NonNull
  public final TextView title;

  private ReadarrBookItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView airdate,
      @NonNull View gradient, @NonNull ImageView image, @NonNull ImageView monitorFlag,
      @NonNull TextView rating, @NonNull ImageView sonarrFlag, @NonNull TextView title) {
    this.rootView = rootView;
    this.airdate = airdate;
    this.gradient = gradient;
    this.image = image;
    this.monitorFlag = monitorFlag;
    this.rating = rating;
    this.sonarrFlag = sonarrFlag;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ReadarrBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout attributes are not resolved against any container, and the
    // row is returned detached.
    return inflate(inflater, null, false);
  }

  public static ReadarrBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself, with parent only supplying
    // layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.readarr_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the first required child view that is missing.
  public static ReadarrBookItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out here with id set to that child's ID, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.airdate;
      TextView airdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (airdate == null) {
        break missingId;
      }

      id = R.id.gradient;
      // Bound as a plain View, so only its presence is checked, not its class.
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.monitor_flag;
      ImageView monitorFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (monitorFlag == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.sonarr_flag;
      ImageView sonarrFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrFlag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout. Any other root class throws
      // ClassCastException here, even after all seven lookups succeed.
      return new ReadarrBookItemBinding((RelativeLayout) rootView, airdate, gradient, image,
          monitorFlag, rating, sonarrFlag, title);
    }
    // Turns the failing ID into its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

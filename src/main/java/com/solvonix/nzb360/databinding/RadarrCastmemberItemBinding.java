/*
 * Binds the radarr_castmember_item layout: a LinearLayout root holding an image, a name text and a
 * character text. inflate builds the layout and calls bind. bind finds the three children by ID,
 * throws on the first one missing, and otherwise builds the object. A root that is not a
 * LinearLayout fails the cast in bind.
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
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class RadarrCastmemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView castCharacter;

  @NonNull
  public final ImageView castImage;

  @NonNull
  public final TextView castName;

  private RadarrCastmemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView castCharacter, @NonNull ImageView castImage, @NonNull TextView castName) {
    this.rootView = rootView;
    this.castCharacter = castCharacter;
    this.castImage = castImage;
    this.castName = castName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarrCastmemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrCastmemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here lets the root get layout params of the parent's type even when it
    // is not attached.
    View root = inflater.inflate(R.layout.radarr_castmember_item, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarrCastmemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order cast_character, cast_image, cast_name, so with two missing views the
      // earlier one is reported.
      id = R.id.cast_character;
      TextView castCharacter = ViewBindings.findChildViewById(rootView, id);
      if (castCharacter == null) {
        break missingId;
      }

      id = R.id.cast_image;
      ImageView castImage = ViewBindings.findChildViewById(rootView, id);
      if (castImage == null) {
        break missingId;
      }

      id = R.id.cast_name;
      TextView castName = ViewBindings.findChildViewById(rootView, id);
      if (castName == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root to be a
      // LinearLayout.
      return new RadarrCastmemberItemBinding((LinearLayout) rootView, castCharacter, castImage,
          castName);
    }
    // For example, a missing name view produces "Missing required view with ID:
    // com.solvonix.nzb360:id/cast_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

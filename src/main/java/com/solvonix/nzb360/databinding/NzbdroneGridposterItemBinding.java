/*
 * Binds the two views of the nzbdrone_gridposter_item layout: a RelativeLayout that holds a poster
 * image and a title text. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the image, then the title, and throws a NullPointerException naming the first one that
 * is absent.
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

public final class NzbdroneGridposterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sickbeardGridposterImage;

  @NonNull
  public final TextView sickbeardShowbannerGridposterTitle;

  private NzbdroneGridposterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sickbeardGridposterImage,
      @NonNull TextView sickbeardShowbannerGridposterTitle) {
    this.rootView = rootView;
    this.sickbeardGridposterImage = sickbeardGridposterImage;
    this.sickbeardShowbannerGridposterTitle = sickbeardShowbannerGridposterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NzbdroneGridposterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root, and its layout attributes
    // get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NzbdroneGridposterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand, so bind always receives the
    // RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.nzbdrone_gridposter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is looked up before the title, so if both are missing only the image id appears in
   * the message, because the first break ends the block.
   */
  @NonNull
  public static NzbdroneGridposterItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.sickbeard_gridposter_image;
      ImageView sickbeardGridposterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardGridposterImage == null) {
        break missingId;
      }

      id = R.id.sickbeard_showbanner_gridposter_title;
      TextView sickbeardShowbannerGridposterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowbannerGridposterTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups, so a root of another
      // type fails with ClassCastException at this point.
      return new NzbdroneGridposterItemBinding((RelativeLayout) rootView, sickbeardGridposterImage,
          sickbeardShowbannerGridposterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

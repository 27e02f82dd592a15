/*
 * Binds the pro_feature_row layout: a RelativeLayout root with a title, a description, an icon and
 * one more TextView bound as upgradetoproviewPrevLicenseButton. inflate expands the layout, and
 * bind resolves the four children by id in the order description, icon, title, then that last
 * TextView. The result is a holder whose fields never change, and any missing child makes bind
 * throw a NullPointerException naming the first absent id.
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

public final class ProFeatureRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView proFeatureRowDescription;

  @NonNull
  public final ImageView proFeatureRowIcon;

  @NonNull
  public final TextView proFeatureRowTitle;

  /**
   * Typed as a TextView, so if the layout puts a different view class at this id, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView upgradetoproviewPrevLicenseButton;

  private ProFeatureRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView proFeatureRowDescription, @NonNull ImageView proFeatureRowIcon,
      @NonNull TextView proFeatureRowTitle, @NonNull TextView upgradetoproviewPrevLicenseButton) {
    this.rootView = rootView;
    this.proFeatureRowDescription = proFeatureRowDescription;
    this.proFeatureRowIcon = proFeatureRowIcon;
    this.proFeatureRowTitle = proFeatureRowTitle;
    this.upgradetoproviewPrevLicenseButton = upgradetoproviewPrevLicenseButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the caller must add getRoot to a container later. With true, parent
   * must be non-null for addView.
   */
  public static ProFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_feature_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProFeatureRowBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.pro_feature_row_description;
      TextView proFeatureRowDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proFeatureRowDescription == null) {
        break missingId;
      }

      id = R.id.pro_feature_row_icon;
      ImageView proFeatureRowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proFeatureRowIcon == null) {
        break missingId;
      }

      id = R.id.pro_feature_row_title;
      TextView proFeatureRowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proFeatureRowTitle == null) {
        break missingId;
      }

      // This id uses the upgradetoproview prefix, unlike the pro_feature_row ids above, yet it
      // must be present in this layout for bind to succeed.
      id = R.id.upgradetoproview_prevLicenseButton;
      TextView upgradetoproviewPrevLicenseButton =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradetoproviewPrevLicenseButton == null) {
        break missingId;
      }

      return new ProFeatureRowBinding((RelativeLayout) rootView, proFeatureRowDescription,
          proFeatureRowIcon, proFeatureRowTitle, upgradetoproviewPrevLicenseButton);
    }
    // For example, with the description and icon present but the title missing, id holds
    // R.id.pro_feature_row_title, and the message reads Missing required view with ID: followed by
    // package:id/pro_feature_row_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a help center row layout: a RelativeLayout with an icon, a title, a description and a
 * further text view whose ID carries the upgradetoproview prefix. bind looks up the description,
 * icon, title and then that text view, and the first absent one is named in the thrown error.
 * inflate only inflates the row and delegates to bind.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class HelpCenterRowBinding {
  private final RelativeLayout rootView;

  public final TextView proFeatureRowDescription;

  public final ImageView proFeatureRowIcon;

  public final TextView proFeatureRowTitle;

  /**
   * Found by the ID upgradetoproview_prevLicenseButton but typed as TextView, so the child must be
   * a TextView or a subclass of it.
   */
  public final TextView upgradetoproviewPrevLicenseButton;

  private HelpCenterRowBinding(RelativeLayout rootView,
      TextView proFeatureRowDescription, ImageView proFeatureRowIcon,
      TextView proFeatureRowTitle, TextView upgradetoproviewPrevLicenseButton) {
    this.rootView = rootView;
    this.proFeatureRowDescription = proFeatureRowDescription;
    this.proFeatureRowIcon = proFeatureRowIcon;
    this.proFeatureRowTitle = proFeatureRowTitle;
    this.upgradetoproviewPrevLicenseButton = upgradetoproviewPrevLicenseButton;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HelpCenterRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params; it must be non-null if attachToParent is true,
   * because addView is called on it.
   */
  public static HelpCenterRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_center_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HelpCenterRowBinding bind(View rootView) {
    int id;
    // Each ID is stored before its lookup, so a row missing only the title reports
    // id/pro_feature_row_title after description and icon succeeded.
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

      id = R.id.upgradetoproview_prevLicenseButton;
      TextView upgradetoproviewPrevLicenseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradetoproviewPrevLicenseButton == null) {
        break missingId;
      }

      return new HelpCenterRowBinding((RelativeLayout) rootView, proFeatureRowDescription,
          proFeatureRowIcon, proFeatureRowTitle, upgradetoproviewPrevLicenseButton);
    }
    // Resolves the numeric ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

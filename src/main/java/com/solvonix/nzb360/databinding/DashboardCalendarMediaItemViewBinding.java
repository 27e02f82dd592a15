/*
 * Binds the dashboard_calendar_media_item_view layout: a RelativeLayout holding an ImageButton, a
 * plain View, an ImageView and four TextViews. inflate creates the tree and bind looks up the
 * seven children by id in a fixed order, constructing the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardCalendarMediaItemViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton itemAddtocalendarBtn;

  /**
   * Declared as plain View, so bind does no cast for it and any view type with this id is
   * accepted.
   */
  @NonNull
  public final View itemBandColor;

  @NonNull
  public final TextView itemDownloaded;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemSummary;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private DashboardCalendarMediaItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton itemAddtocalendarBtn, @NonNull View itemBandColor,
      @NonNull TextView itemDownloaded, @NonNull ImageView itemImage,
      @NonNull TextView itemSummary, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAddtocalendarBtn = itemAddtocalendarBtn;
    this.itemBandColor = itemBandColor;
    this.itemDownloaded = itemDownloaded;
    this.itemImage = itemImage;
    this.itemSummary = itemSummary;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCalendarMediaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCalendarMediaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; the view is attached below only on
    // request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_calendar_media_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCalendarMediaItemViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that when a break leaves the labeled block, id identifies the
    // view that failed.
    int id;
    missingId: {
      id = R.id.item_addtocalendar_btn;
      // A child with this id but of another class makes the cast throw ClassCastException rather
      // than reach the missing-id message.
      ImageButton itemAddtocalendarBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (itemAddtocalendarBtn == null) {
        // Example: with item_addtocalendar_btn present but item_band_color absent, the second
        // break fires, the later five lookups never run and the message names item_band_color.
        break missingId;
      }

      id = R.id.item_band_color;
      View itemBandColor = ViewBindings.findChildViewById(rootView, id);
      if (itemBandColor == null) {
        break missingId;
      }

      id = R.id.item_downloaded;
      TextView itemDownloaded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDownloaded == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_summary;
      TextView itemSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSummary == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires a RelativeLayout.
      return new DashboardCalendarMediaItemViewBinding((RelativeLayout) rootView,
          itemAddtocalendarBtn, itemBandColor, itemDownloaded, itemImage, itemSummary, itemTime,
          itemTitle);
    }
    // getResourceName gives the package-qualified resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

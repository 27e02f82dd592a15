/*
 * Wraps the widget list row layout and exposes its root and nine child views as typed final
 * fields, so callers do not repeat id lookups. Both inflate overloads inflate the layout and hand
 * the root to bind. bind resolves every child by id and calls the private constructor only when
 * all of them are present. A binding does not change once built, and each field refers to a view
 * inside the one root it was bound to.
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

public final class UniversalMediaWidgetListitemBinding {
  /**
   * The row's root view, returned by both getRoot and getRootLayout; it is the same object as
   * sonarrUpcomingWidgetRow.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBandColor;

  @NonNull
  public final TextView sonarrUpcomingWidgetItemAirtime;

  @NonNull
  public final ImageView sonarrUpcomingWidgetItemBackground;

  @NonNull
  public final ImageView sonarrUpcomingWidgetItemDownloadedcheck;

  @NonNull
  public final ImageView sonarrUpcomingWidgetItemDownloadedview;

  @NonNull
  public final TextView sonarrUpcomingWidgetItemEpisodename;

  @NonNull
  public final TextView sonarrUpcomingWidgetItemTitle;

  /**
   * Not found by id: bind sets it to the root itself, so it holds the same view as rootView under
   * a second name.
   */
  @NonNull
  public final RelativeLayout sonarrUpcomingWidgetRow;

  @NonNull
  public final TextView sonarrUpcomingWidgetTimegroup;

  private UniversalMediaWidgetListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemBandColor, @NonNull TextView sonarrUpcomingWidgetItemAirtime,
      @NonNull ImageView sonarrUpcomingWidgetItemBackground,
      @NonNull ImageView sonarrUpcomingWidgetItemDownloadedcheck,
      @NonNull ImageView sonarrUpcomingWidgetItemDownloadedview,
      @NonNull TextView sonarrUpcomingWidgetItemEpisodename,
      @NonNull TextView sonarrUpcomingWidgetItemTitle,
      @NonNull RelativeLayout sonarrUpcomingWidgetRow,
      @NonNull TextView sonarrUpcomingWidgetTimegroup) {
    this.rootView = rootView;
    this.itemBandColor = itemBandColor;
    this.sonarrUpcomingWidgetItemAirtime = sonarrUpcomingWidgetItemAirtime;
    this.sonarrUpcomingWidgetItemBackground = sonarrUpcomingWidgetItemBackground;
    this.sonarrUpcomingWidgetItemDownloadedcheck = sonarrUpcomingWidgetItemDownloadedcheck;
    this.sonarrUpcomingWidgetItemDownloadedview = sonarrUpcomingWidgetItemDownloadedview;
    this.sonarrUpcomingWidgetItemEpisodename = sonarrUpcomingWidgetItemEpisodename;
    this.sonarrUpcomingWidgetItemTitle = sonarrUpcomingWidgetItemTitle;
    this.sonarrUpcomingWidgetRow = sonarrUpcomingWidgetRow;
    this.sonarrUpcomingWidgetTimegroup = sonarrUpcomingWidgetTimegroup;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes have no container to resolve against and the
   * row is left detached.
   */
  @NonNull
  public static UniversalMediaWidgetListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalMediaWidgetListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent, when given, only supplies layout params;
    // attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.universal_media_widget_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static UniversalMediaWidgetListitemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its name.
    int id;
    // Every lookup failure breaks out of this labeled block with id still holding the id that
    // failed; the return inside is the only way to skip the throw below.
    missingId: {
      id = R.id.item_band_color;
      ImageView itemBandColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemBandColor == null) {
        break missingId;
      }

      id = R.id.sonarr_upcoming_widget_item_airtime;
      TextView sonarrUpcomingWidgetItemAirtime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetItemAirtime == null) {
        break missingId;
      }

      id = R.id.sonarr_upcoming_widget_item_background;
      ImageView sonarrUpcomingWidgetItemBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetItemBackground == null) {
        break missingId;
      }

      id = R.id.sonarr_upcoming_widget_item_downloadedcheck;
      ImageView sonarrUpcomingWidgetItemDownloadedcheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetItemDownloadedcheck == null) {
        break missingId;
      }

      id = R.id.sonarr_upcoming_widget_item_downloadedview;
      ImageView sonarrUpcomingWidgetItemDownloadedview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetItemDownloadedview == null) {
        break missingId;
      }

      id = R.id.sonarr_upcoming_widget_item_episodename;
      TextView sonarrUpcomingWidgetItemEpisodename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetItemEpisodename == null) {
        break missingId;
      }

      id = R.id.sonarr_upcoming_widget_item_title;
      TextView sonarrUpcomingWidgetItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetItemTitle == null) {
        break missingId;
      }

      // No lookup here because the root itself is used, so this step cannot take the missing-view
      // path; a root that is not a RelativeLayout throws ClassCastException at this point instead.
      RelativeLayout sonarrUpcomingWidgetRow = (RelativeLayout) rootView;

      id = R.id.sonarr_upcoming_widget_timegroup;
      TextView sonarrUpcomingWidgetTimegroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetTimegroup == null) {
        break missingId;
      }

      return new UniversalMediaWidgetListitemBinding((RelativeLayout) rootView, itemBandColor,
          sonarrUpcomingWidgetItemAirtime, sonarrUpcomingWidgetItemBackground,
          sonarrUpcomingWidgetItemDownloadedcheck, sonarrUpcomingWidgetItemDownloadedview,
          sonarrUpcomingWidgetItemEpisodename, sonarrUpcomingWidgetItemTitle, sonarrUpcomingWidgetRow,
          sonarrUpcomingWidgetTimegroup);
    }
    // Reached only after a break. For example, if sonarr_upcoming_widget_item_title is absent, the
    // six earlier lookups succeed, id holds that title id, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

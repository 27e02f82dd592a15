/*
 * Binds the universal_media_widget layout, a RelativeLayout holding a list, an empty-state text, a
 * title and two image views. inflate builds the tree and passes it to bind, which resolves each
 * child by ID in a fixed order and reuses the root itself as the background field. bind throws on
 * the first child it cannot find, so any instance it returns has every field set.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class UniversalMediaWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Same object as rootView; bind fills it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout sonarrUpcomingWidgetBackground;

  @NonNull
  public final ListView sonarrUpcomingWidgetList;

  @NonNull
  public final ImageView sonarrUpcomingWidgetRefresh;

  @NonNull
  public final ImageView sonarrUpcomingWidgetSettings;

  @NonNull
  public final TextView sonarrUpcomingWidgetTitle;

  private UniversalMediaWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RelativeLayout sonarrUpcomingWidgetBackground,
      @NonNull ListView sonarrUpcomingWidgetList, @NonNull ImageView sonarrUpcomingWidgetRefresh,
      @NonNull ImageView sonarrUpcomingWidgetSettings,
      @NonNull TextView sonarrUpcomingWidgetTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.sonarrUpcomingWidgetBackground = sonarrUpcomingWidgetBackground;
    this.sonarrUpcomingWidgetList = sonarrUpcomingWidgetList;
    this.sonarrUpcomingWidgetRefresh = sonarrUpcomingWidgetRefresh;
    this.sonarrUpcomingWidgetSettings = sonarrUpcomingWidgetSettings;
    this.sonarrUpcomingWidgetTitle = sonarrUpcomingWidgetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalMediaWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalMediaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view so the addView below adds it only
    // once; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.universal_media_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UniversalMediaWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only if the previous one succeeded, so the exception names the first
    // missing ID in this order; a layout lacking both the list and the title reports only
    // sonarr_upcoming_widget_list.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException before the
      // remaining children are looked up.
      RelativeLayout sonarrUpcomingWidgetBackground = (RelativeLayout) rootView;

      id = R.id.sonarr_upcoming_widget_list;
      ListView sonarrUpcomingWidgetList = ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetList == null) {
        break missingId;
      }

      id = R.id.sonarr_upcoming_widget_refresh;
      ImageView sonarrUpcomingWidgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetRefresh == null) {
        break missingId;
      }

      id = R.id.sonarr_upcoming_widget_settings;
      ImageView sonarrUpcomingWidgetSettings = ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetSettings == null) {
        break missingId;
      }

      id = R.id.sonarr_upcoming_widget_title;
      TextView sonarrUpcomingWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sonarrUpcomingWidgetTitle == null) {
        break missingId;
      }

      return new UniversalMediaWidgetBinding((RelativeLayout) rootView, emptyView,
          sonarrUpcomingWidgetBackground, sonarrUpcomingWidgetList, sonarrUpcomingWidgetRefresh,
          sonarrUpcomingWidgetSettings, sonarrUpcomingWidgetTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

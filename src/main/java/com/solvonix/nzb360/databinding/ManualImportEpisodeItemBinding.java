/*
 * Binds the manual_import_episode_item layout, a LinearLayout row with three TextViews, to typed
 * fields. Callers either inflate the layout or pass an existing root to bind. bind looks up the
 * three text views by ID, then takes the root itself as manualimportDirectoryRow and hands
 * everything to the private constructor. A missing text view ends in NullPointerException naming
 * the first absent ID.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ManualImportEpisodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manualImportEpisodeListitemAirdate;

  @NonNull
  public final TextView manualImportEpisodeListitemSeasonnumber;

  @NonNull
  public final TextView manualImportEpisodeListitemTitle;

  /**
   * Same object as rootView: filled by casting the root in bind, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout manualimportDirectoryRow;

  private ManualImportEpisodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView manualImportEpisodeListitemAirdate,
      @NonNull TextView manualImportEpisodeListitemSeasonnumber,
      @NonNull TextView manualImportEpisodeListitemTitle,
      @NonNull LinearLayout manualimportDirectoryRow) {
    this.rootView = rootView;
    this.manualImportEpisodeListitemAirdate = manualImportEpisodeListitemAirdate;
    this.manualImportEpisodeListitemSeasonnumber = manualImportEpisodeListitemSeasonnumber;
    this.manualImportEpisodeListitemTitle = manualImportEpisodeListitemTitle;
    this.manualimportDirectoryRow = manualimportDirectoryRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ManualImportEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ManualImportEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the row root and not parent. Passing attachToParent
    // true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.manual_import_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in the order airdate, seasonnumber, title. So if both the airdate and
   * title views are absent, the message names only the airdate ID.
   */
  public static ManualImportEpisodeItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.manual_import_episode_listitem_airdate;
      TextView manualImportEpisodeListitemAirdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualImportEpisodeListitemAirdate == null) {
        break missingId;
      }

      id = R.id.manual_import_episode_listitem_seasonnumber;
      TextView manualImportEpisodeListitemSeasonnumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualImportEpisodeListitemSeasonnumber == null) {
        break missingId;
      }

      id = R.id.manual_import_episode_listitem_title;
      TextView manualImportEpisodeListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualImportEpisodeListitemTitle == null) {
        break missingId;
      }

      // The root is cast only after all three text lookups pass. A root that is not a LinearLayout
      // throws ClassCastException here, and the same cast is repeated in the constructor call
      // below.
      LinearLayout manualimportDirectoryRow = (LinearLayout) rootView;

      return new ManualImportEpisodeItemBinding((LinearLayout) rootView,
          manualImportEpisodeListitemAirdate, manualImportEpisodeListitemSeasonnumber,
          manualImportEpisodeListitemTitle, manualimportDirectoryRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

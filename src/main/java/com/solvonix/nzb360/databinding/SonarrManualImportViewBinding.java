/*
 * Resolves the views of the sonarr_manual_import_view layout into final fields: a folder path
 * EditText, two RecyclerViews for paths and quick paths, two FancyButtons in a LinearLayout row, a
 * toolbar with its title and a top RelativeLayout, all under an OverlappingPanelsLayout root. Both
 * inflate overloads inflate the layout and hand the root to bind, the only caller of the private
 * constructor. bind casts the root first, then searches for each child in a fixed order and throws
 * NullPointerException naming the first absent id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to every view in sonarr_manual_import_view. They are resolved once in
 * bind, so callers never search the view tree again.
 */
public final class SonarrManualImportViewBinding {
  /**
   * Also stored as overlappingPanels; getRoot and that field return one object.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final FancyButton radarrManualimportFancybuttonsAutomatic;

  @NonNull
  public final FancyButton radarrManualimportFancybuttonsInteractive;

  @NonNull
  public final LinearLayout radarrManualimportFancybuttonsLayout;

  @NonNull
  public final EditText radarrManualimportFolderpath;

  @NonNull
  public final RecyclerView radarrManualimportPathlist;

  @NonNull
  public final LinearLayout radarrManualimportQuickpathslayout;

  @NonNull
  public final RecyclerView radarrManualimportQuickpathslist;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout topportion;

  /**
   * Private, so every instance comes from bind after every lookup has succeeded.
   */
  private SonarrManualImportViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull OverlappingPanelsLayout overlappingPanels,
      @NonNull FancyButton radarrManualimportFancybuttonsAutomatic,
      @NonNull FancyButton radarrManualimportFancybuttonsInteractive,
      @NonNull LinearLayout radarrManualimportFancybuttonsLayout,
      @NonNull EditText radarrManualimportFolderpath,
      @NonNull RecyclerView radarrManualimportPathlist,
      @NonNull LinearLayout radarrManualimportQuickpathslayout,
      @NonNull RecyclerView radarrManualimportQuickpathslist, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull RelativeLayout topportion) {
    this.rootView = rootView;
    this.overlappingPanels = overlappingPanels;
    this.radarrManualimportFancybuttonsAutomatic = radarrManualimportFancybuttonsAutomatic;
    this.radarrManualimportFancybuttonsInteractive = radarrManualimportFancybuttonsInteractive;
    this.radarrManualimportFancybuttonsLayout = radarrManualimportFancybuttonsLayout;
    this.radarrManualimportFolderpath = radarrManualimportFolderpath;
    this.radarrManualimportPathlist = radarrManualimportPathlist;
    this.radarrManualimportQuickpathslayout = radarrManualimportQuickpathslayout;
    this.radarrManualimportQuickpathslist = radarrManualimportQuickpathslist;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topportion = topportion;
  }

  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SonarrManualImportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from its XML attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SonarrManualImportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; attachToRoot false keeps the return value the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.sonarr_manual_import_view, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a child is missing the root has already been added to parent when
      // the exception is thrown; a true attachToParent also needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SonarrManualImportViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException at
      // once while id is still unassigned; the block is left by break only after id is set.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.radarr_manualimport_fancybuttons_automatic;
      // Each lookup searches the root's descendants for the id and casts the result; a view found
      // with that id but of another class throws ClassCastException instead of the missing-view
      // error.
      FancyButton radarrManualimportFancybuttonsAutomatic = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportFancybuttonsAutomatic == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_fancybuttons_interactive;
      FancyButton radarrManualimportFancybuttonsInteractive = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportFancybuttonsInteractive == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_fancybuttons_layout;
      LinearLayout radarrManualimportFancybuttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportFancybuttonsLayout == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_folderpath;
      EditText radarrManualimportFolderpath = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportFolderpath == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_pathlist;
      RecyclerView radarrManualimportPathlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportPathlist == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_quickpathslayout;
      LinearLayout radarrManualimportQuickpathslayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportQuickpathslayout == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_quickpathslist;
      RecyclerView radarrManualimportQuickpathslist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportQuickpathslist == null) {
        break missingId;
      }

      // Order decides the message: a layout lacking both toolbar and toolbarTitle reports toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topportion;
      RelativeLayout topportion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topportion == null) {
        break missingId;
      }

      // The root is cast again and passed for both rootView and overlappingPanels.
      return new SonarrManualImportViewBinding((OverlappingPanelsLayout) rootView,
          overlappingPanels, radarrManualimportFancybuttonsAutomatic,
          radarrManualimportFancybuttonsInteractive, radarrManualimportFancybuttonsLayout,
          radarrManualimportFolderpath, radarrManualimportPathlist,
          radarrManualimportQuickpathslayout, radarrManualimportQuickpathslist, toolbar,
          toolbarTitle, topportion);
    }
    // id holds the last id assigned, which is the one whose lookup returned null; getResourceName
    // gives it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

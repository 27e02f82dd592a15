/*
 * Wraps the inflated manual-import path layout so callers reach its two FancyButtons, folder-path
 * EditText, path and quick-path RecyclerViews, toolbar and container layouts through typed fields.
 * inflate builds the tree and hands its root to bind, which casts the root first and then looks up
 * each child by id before calling the private constructor. The root is an OverlappingPanelsLayout,
 * returned by getRoot() and also stored as overlappingPanels. bind either returns a fully
 * populated binding or throws, naming the first absent view.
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
import androidx.viewbinding.ViewBinding;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class ReadarrManualImportViewBinding implements ViewBinding {
  /**
   * Same instance as overlappingPanels, because bind passes the cast root for both.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  /**
   * Set from the root view itself, not from a child lookup, so it always equals getRoot().
   */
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
   * Called only from bind after all ten child lookups succeed; the root arrives twice, as rootView
   * and as overlappingPanels.
   */
  private ReadarrManualImportViewBinding(@NonNull OverlappingPanelsLayout rootView,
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

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root element's layout params are not applied and the view is returned
   * unattached.
   */
  @NonNull
  public static ReadarrManualImportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadarrManualImportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root and the
    // addView below does the attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.readarr_manual_import_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Never returns null: the end of the labeled block either returns a binding or falls through to
   * the throw.
   */
  @Nullable
  public static ReadarrManualImportViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before id is assigned; the missing-id path is only reached by a later break, after id is
      // set.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.radarr_manualimport_fancybuttons_automatic;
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

      // overlappingPanels fills both the private rootView and the public field.
      return new ReadarrManualImportViewBinding(overlappingPanels,
          overlappingPanels, radarrManualimportFancybuttonsAutomatic,
          radarrManualimportFancybuttonsInteractive, radarrManualimportFancybuttonsLayout,
          radarrManualimportFolderpath, radarrManualimportPathlist,
          radarrManualimportQuickpathslayout, radarrManualimportQuickpathslist, toolbar,
          toolbarTitle, topportion);
    }
    // id names the lookup that failed. For example, if only the folder-path field is absent, id is
    // radarr_manualimport_folderpath and the message ends with that qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

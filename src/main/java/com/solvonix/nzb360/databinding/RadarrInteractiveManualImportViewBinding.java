/*
 * Holds typed references to the views of the radarr_interactive_manual_import_view layout so
 * callers can reach them without repeated lookups. Either inflate overload parses the layout and
 * hands its root to bind. bind finds each required child by id, wraps the searchLayout child in
 * its own RadarrManualimportChoosemovieBottomsheetBinding, and passes everything to the private
 * constructor, which stores it in final fields. Because instances come only from bind, a binding
 * either has every field filled or is never created: the first absent view ends bind with a
 * NullPointerException naming that id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

/**
 * Final and immutable once built; the only way to obtain an instance is through inflate or bind.
 */
public final class RadarrInteractiveManualImportViewBinding {
  /**
   * Same object as overlappingPanels, because bind passes the root view for both; it is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final FancyButton radarrManualimportFancybuttonsImport;

  @NonNull
  public final FancyButton radarrManualimportFancybuttonsImporttype;

  @NonNull
  public final LinearLayout radarrManualimportFancybuttonsLayout;

  @NonNull
  public final RecyclerView radarrManualimportImportlist;

  @NonNull
  public final LinearLayout radarrManualimportNoitemslayout;

  /**
   * Nested binding for the searchLayout sub-tree, so its own fields reach the views inside that
   * included section.
   */
  @NonNull
  public final RadarrManualimportChoosemovieBottomsheetBinding searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSelectall;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout topportion;

  /**
   * Private so that only bind, after checking every view for null, can construct a binding.
   */
  private RadarrInteractiveManualImportViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull LottieAnimationView loadingView,
      @NonNull OverlappingPanelsLayout overlappingPanels,
      @NonNull FancyButton radarrManualimportFancybuttonsImport,
      @NonNull FancyButton radarrManualimportFancybuttonsImporttype,
      @NonNull LinearLayout radarrManualimportFancybuttonsLayout,
      @NonNull RecyclerView radarrManualimportImportlist,
      @NonNull LinearLayout radarrManualimportNoitemslayout,
      @NonNull RadarrManualimportChoosemovieBottomsheetBinding searchLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarSelectall, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle, @NonNull RelativeLayout topportion) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.overlappingPanels = overlappingPanels;
    this.radarrManualimportFancybuttonsImport = radarrManualimportFancybuttonsImport;
    this.radarrManualimportFancybuttonsImporttype = radarrManualimportFancybuttonsImporttype;
    this.radarrManualimportFancybuttonsLayout = radarrManualimportFancybuttonsLayout;
    this.radarrManualimportImportlist = radarrManualimportImportlist;
    this.radarrManualimportNoitemslayout = radarrManualimportNoitemslayout;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.toolbarSelectall = toolbarSelectall;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.topportion = topportion;
  }

  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent-derived layout
   * params, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static RadarrInteractiveManualImportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrInteractiveManualImportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params and the inflater
    // returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.radarr_interactive_manual_import_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrInteractiveManualImportViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // missing. The code after the block turns that id into a readable name; since lookups run in
    // this order, only the first missing view is reported.
    missingId: {
      id = R.id.loading_view;
      LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root itself is the panels layout, so it is cast rather than searched for. A root of
      // any other type fails here with ClassCastException instead of the missing-view error.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.radarr_manualimport_fancybuttons_import;
      FancyButton radarrManualimportFancybuttonsImport = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportFancybuttonsImport == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_fancybuttons_importtype;
      FancyButton radarrManualimportFancybuttonsImporttype = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportFancybuttonsImporttype == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_fancybuttons_layout;
      LinearLayout radarrManualimportFancybuttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportFancybuttonsLayout == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_importlist;
      RecyclerView radarrManualimportImportlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportImportlist == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_noitemslayout;
      LinearLayout radarrManualimportNoitemslayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportNoitemslayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Fetched as a plain View because typed access to its contents goes through the nested
      // binding built just below.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      RadarrManualimportChoosemovieBottomsheetBinding binding_searchLayout = RadarrManualimportChoosemovieBottomsheetBinding.bind(searchLayout);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_selectall;
      TextView toolbarSelectall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectall == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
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

      // Reached only when all eleven looked-up views were found; the root is passed twice, once as
      // rootView and once as overlappingPanels.
      return new RadarrInteractiveManualImportViewBinding((OverlappingPanelsLayout) rootView,
          loadingView, overlappingPanels, radarrManualimportFancybuttonsImport,
          radarrManualimportFancybuttonsImporttype, radarrManualimportFancybuttonsLayout,
          radarrManualimportImportlist, radarrManualimportNoitemslayout, binding_searchLayout,
          toolbar, toolbarSelectall, toolbarSubtitle, toolbarTitle, topportion);
    }
    // getResourceName gives the full resource name of the failing id, so a missing toolbar yields
    // a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

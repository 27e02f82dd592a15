/*
 * Wraps the inflated interactive manual-import layout so callers reach its views through typed
 * final fields instead of repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind, which resolves each required child by id, wraps one child in a nested bottom-sheet
 * binding, and hands everything to the private constructor. The root is an
 * OverlappingPanelsLayout, exposed both through getRoot() and as the overlappingPanels field. A
 * binding is built only after every lookup succeeds; otherwise bind throws, so no field is ever
 * left unset.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.discord.panels.OverlappingPanelsLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class ReadarrInteractiveManualImportViewBinding implements ViewBinding {
  /**
   * Same object as overlappingPanels, because bind casts the root view and passes it in both
   * positions; getRoot() is its only accessor.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  /**
   * Holds a nested binding rather than a View: bind finds the bottom-sheet container by id and
   * wraps it with that layout's own bind, so its children are reached through this object.
   */
  @NonNull
  public final RadarrManualimportChoosemovieBottomsheetBinding chooseMovieBottomSheet;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final FloatingActionMenu nzbdroneShowSeasonDetailFab;

  /**
   * Not looked up by id: it is the root view cast to its type, so it is the same object getRoot()
   * returns.
   */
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
  public final FloatingActionButton radarrManualimportMultiselectSelectauthor;

  @NonNull
  public final FloatingActionButton radarrManualimportMultiselectSelectquality;

  @NonNull
  public final LinearLayout radarrManualimportNoitemslayout;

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
   * Only bind calls this, after every lookup has returned non-null, so each argument is a view
   * from the same inflated tree.
   */
  private ReadarrInteractiveManualImportViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull RadarrManualimportChoosemovieBottomsheetBinding chooseMovieBottomSheet,
      @NonNull LottieAnimationView loadingView,
      @NonNull FloatingActionMenu nzbdroneShowSeasonDetailFab,
      @NonNull OverlappingPanelsLayout overlappingPanels,
      @NonNull FancyButton radarrManualimportFancybuttonsImport,
      @NonNull FancyButton radarrManualimportFancybuttonsImporttype,
      @NonNull LinearLayout radarrManualimportFancybuttonsLayout,
      @NonNull RecyclerView radarrManualimportImportlist,
      @NonNull FloatingActionButton radarrManualimportMultiselectSelectauthor,
      @NonNull FloatingActionButton radarrManualimportMultiselectSelectquality,
      @NonNull LinearLayout radarrManualimportNoitemslayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarSelectall, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle, @NonNull RelativeLayout topportion) {
    this.rootView = rootView;
    this.chooseMovieBottomSheet = chooseMovieBottomSheet;
    this.loadingView = loadingView;
    this.nzbdroneShowSeasonDetailFab = nzbdroneShowSeasonDetailFab;
    this.overlappingPanels = overlappingPanels;
    this.radarrManualimportFancybuttonsImport = radarrManualimportFancybuttonsImport;
    this.radarrManualimportFancybuttonsImporttype = radarrManualimportFancybuttonsImporttype;
    this.radarrManualimportFancybuttonsLayout = radarrManualimportFancybuttonsLayout;
    this.radarrManualimportImportlist = radarrManualimportImportlist;
    this.radarrManualimportMultiselectSelectauthor = radarrManualimportMultiselectSelectauthor;
    this.radarrManualimportMultiselectSelectquality = radarrManualimportMultiselectSelectquality;
    this.radarrManualimportNoitemslayout = radarrManualimportNoitemslayout;
    this.toolbar = toolbar;
    this.toolbarSelectall = toolbarSelectall;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.topportion = topportion;
  }

  @Override
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not applied and the view
   * comes back detached.
   */
  @NonNull
  public static ReadarrInteractiveManualImportViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadarrInteractiveManualImportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater only uses parent to build layout
    // params and returns the layout's own root; addView then attaches it. With attachToParent
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.readarr_interactive_manual_import_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing-child failure is thrown with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * There is no path that returns null: control either reaches the constructor call or falls out
   * of the block to the throw.
   */
  @Nullable
  public static ReadarrInteractiveManualImportViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chooseMovieBottomSheet;
      View chooseMovieBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (chooseMovieBottomSheet == null) {
        break missingId;
      }
      // The nested binding is built at once, so the bottom sheet's children are resolved before
      // loading_view and the later lookups here.
      RadarrManualimportChoosemovieBottomsheetBinding binding_chooseMovieBottomSheet = RadarrManualimportChoosemovieBottomsheetBinding.bind(chooseMovieBottomSheet);

      id = R.id.loading_view;
      LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_season_detail_fab;
      FloatingActionMenu nzbdroneShowSeasonDetailFab = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowSeasonDetailFab == null) {
        break missingId;
      }

      // The root becomes overlappingPanels with no id check; a root of another type throws
      // ClassCastException here, not the missing-view error, and only after the three lookups
      // above have succeeded.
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

      id = R.id.radarr_manualimport_multiselect_selectauthor;
      FloatingActionButton radarrManualimportMultiselectSelectauthor = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportMultiselectSelectauthor == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_multiselect_selectquality;
      FloatingActionButton radarrManualimportMultiselectSelectquality = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportMultiselectSelectquality == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_noitemslayout;
      LinearLayout radarrManualimportNoitemslayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportNoitemslayout == null) {
        break missingId;
      }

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

      // overlappingPanels is passed twice, filling both the private rootView and the public
      // overlappingPanels field.
      return new ReadarrInteractiveManualImportViewBinding(overlappingPanels,
          binding_chooseMovieBottomSheet, loadingView, nzbdroneShowSeasonDetailFab,
          overlappingPanels, radarrManualimportFancybuttonsImport,
          radarrManualimportFancybuttonsImporttype, radarrManualimportFancybuttonsLayout,
          radarrManualimportImportlist, radarrManualimportMultiselectSelectauthor,
          radarrManualimportMultiselectSelectquality, radarrManualimportNoitemslayout, toolbar,
          toolbarSelectall, toolbarSubtitle, toolbarTitle, topportion);
    }
    // id still holds the last attempted lookup, so getResourceName gives that view's qualified
    // name; if toolbar_title were the first absent view, the message would end in
    // ...:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

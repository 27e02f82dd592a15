/*
 * Gives typed access to the views of the lidarr_interactive_manual_import_view layout, so callers
 * reach them without repeated id lookups. A caller either inflates the layout through an inflate
 * overload or passes an already inflated root to bind. Both routes end in bind, which finds each
 * required child by id, wraps the included bottom sheet in its own binding, and hands everything
 * to the private constructor. A binding exists only when every required view was found, so each
 * public field is non-null for the binding's lifetime.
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
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once.
 */
public final class LidarrInteractiveManualImportViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to this type, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  /**
   * Not a View but the binding of the included bottom sheet, built in bind from the child found
   * under chooseMovieBottomSheet. Views inside the sheet are reached through this binding.
   */
  @NonNull
  public final RadarrManualimportChoosemovieBottomsheetBinding chooseMovieBottomSheet;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final FloatingActionMenu nzbdroneShowSeasonDetailFab;

  /**
   * Same object as rootView: bind assigns the cast root to both fields instead of looking it up as
   * a child.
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
  public final FloatingActionButton radarrManualimportMultiselectSelectlanguage;

  @NonNull
  public final FloatingActionButton radarrManualimportMultiselectSelectquality;

  @NonNull
  public final FloatingActionButton radarrManualimportMultiselectSelectseries;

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
   * Only stores its arguments; every null check has already happened in bind before this runs.
   */
  private LidarrInteractiveManualImportViewBinding(
      @NonNull OverlappingPanelsLayout rootView,
      @NonNull RadarrManualimportChoosemovieBottomsheetBinding chooseMovieBottomSheet,
      @NonNull LottieAnimationView loadingView,
      @NonNull FloatingActionMenu nzbdroneShowSeasonDetailFab,
      @NonNull OverlappingPanelsLayout overlappingPanels,
      @NonNull FancyButton radarrManualimportFancybuttonsImport,
      @NonNull FancyButton radarrManualimportFancybuttonsImporttype,
      @NonNull LinearLayout radarrManualimportFancybuttonsLayout,
      @NonNull RecyclerView radarrManualimportImportlist,
      @NonNull FloatingActionButton radarrManualimportMultiselectSelectlanguage,
      @NonNull FloatingActionButton radarrManualimportMultiselectSelectquality,
      @NonNull FloatingActionButton radarrManualimportMultiselectSelectseries,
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
    this.radarrManualimportMultiselectSelectlanguage = radarrManualimportMultiselectSelectlanguage;
    this.radarrManualimportMultiselectSelectquality = radarrManualimportMultiselectSelectquality;
    this.radarrManualimportMultiselectSelectseries = radarrManualimportMultiselectSelectseries;
    this.radarrManualimportNoitemslayout = radarrManualimportNoitemslayout;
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
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static LidarrInteractiveManualImportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  public static LidarrInteractiveManualImportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent only supplies layout params here,
    // and the root is added separately below. With attachToRoot true, inflate would return the
    // parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.lidarr_interactive_manual_import_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the root stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not an OverlappingPanelsLayout or a found child has a
   * different type than expected. Throws NullPointerException naming the first required id that is
   * not found.
   */
  public static LidarrInteractiveManualImportViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block gives one shared failure exit. Each null lookup breaks here with id still
    // holding the id that failed, and only the final return leaves the block normally.
    missingId: {
      id = R.id.chooseMovieBottomSheet;
      View chooseMovieBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (chooseMovieBottomSheet == null) {
        break missingId;
      }
      // Binding the included view also checks that view's own children, so a view missing inside
      // the bottom sheet throws from that nested bind rather than from this one.
      RadarrManualimportChoosemovieBottomsheetBinding binding_chooseMovieBottomSheet = RadarrManualimportChoosemovieBottomsheetBinding.bind(chooseMovieBottomSheet);

      // Lookups run in this fixed order, so when several views are missing, only the earliest one
      // in this sequence is named in the error.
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

      // No lookup here: this is the root itself, so it can never be reported as missing.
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

      id = R.id.radarr_manualimport_multiselect_selectlanguage;
      FloatingActionButton radarrManualimportMultiselectSelectlanguage = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportMultiselectSelectlanguage == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_multiselect_selectquality;
      FloatingActionButton radarrManualimportMultiselectSelectquality = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportMultiselectSelectquality == null) {
        break missingId;
      }

      id = R.id.radarr_manualimport_multiselect_selectseries;
      FloatingActionButton radarrManualimportMultiselectSelectseries = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrManualimportMultiselectSelectseries == null) {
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

      // Reached only after every lookup succeeded; the root is cast again here for the rootView
      // field.
      return new LidarrInteractiveManualImportViewBinding((OverlappingPanelsLayout) rootView,
          binding_chooseMovieBottomSheet, loadingView, nzbdroneShowSeasonDetailFab,
          overlappingPanels, radarrManualimportFancybuttonsImport,
          radarrManualimportFancybuttonsImporttype, radarrManualimportFancybuttonsLayout,
          radarrManualimportImportlist, radarrManualimportMultiselectSelectlanguage,
          radarrManualimportMultiselectSelectquality, radarrManualimportMultiselectSelectseries,
          radarrManualimportNoitemslayout, toolbar, toolbarSelectall, toolbarSubtitle, toolbarTitle,
          topportion);
    }
    // Example: if toolbar_title is the only absent view, id still holds R.id.toolbar_title here,
    // and getResourceName turns it into a full name of the form package:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time with its name in the message, rather than later when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of layout R.layout.generic_indexer_view to typed, final fields so callers reach
 * each widget without their own lookups. The two inflate overloads inflate that layout, optionally
 * add it to a parent, and pass the result to bind, which is the only path to the private
 * constructor. bind looks up each required id in a fixed order inside one labeled block and stops
 * at the first id it cannot find, throwing with that id's resource name. The layout's root must be
 * an OverlappingPanelsLayout. It is cast once for the rootView field and again for
 * overlappingPanels, so both refer to the same object. The fields are the only state, and none of
 * them change after construction.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.MultiSwipeRefreshLayout;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.helpers.rangebar.RangeBar;
import com.solvonix.nzb360.helpers.switchbutton.SwitchMultiButton;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.slidinglayer.SlidingLayer;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view. An instance exists only after bind has found every one,
 * so no field is ever null on a constructed object.
 */
public final class GenericIndexerViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind fills it by casting the view it was
   * given, so it is the very object passed to bind.
   */
  @NonNull
  private final OverlappingPanelsLayout rootView;

  /**
   * Typed as plain View because bind takes it from findChildViewById without a cast, so any view
   * class under R.id.bottomNavColor is accepted.
   */
  @NonNull
  public final View bottomNavColor;

  /**
   * Like every public field here, assigned once in the constructor and then fixed. Callers may
   * change the widget's contents but cannot swap the reference.
   */
  @NonNull
  public final TextView genericIndexerViewCategorytitle;

  /**
   * One of three ListView fields. bind casts each separately, so a view of another class under any
   * of these ids raises ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final ListView genericIndexerViewDirectorylist;

  @NonNull
  public final LinearLayout genericIndexerViewError;

  @NonNull
  public final ListView genericIndexerViewHistorylist;

  @NonNull
  public final ListView genericIndexerViewResultslist;

  @NonNull
  public final TextView genericIndexerViewSearchresultcount;

  /**
   * Declared with the app's MultiSwipeRefreshLayout type rather than a platform class. The layout
   * must put that exact class, or a subclass, under this id for the cast in bind to pass.
   */
  @NonNull
  public final MultiSwipeRefreshLayout genericIndexerviewSwiperefreshlayout;

  /**
   * One of three SwitchMultiButton fields. Each has its own id and is checked and cast on its own.
   */
  @NonNull
  public final SwitchMultiButton genericindexerviewFilter4kswitch;

  @NonNull
  public final SwitchMultiButton genericindexerviewFilterBlurayswitch;

  /**
   * The three divider fields are plain View, like bottomNavColor, and are found without a cast.
   */
  @NonNull
  public final View genericindexerviewFilterDividerGrabs;

  @NonNull
  public final View genericindexerviewFilterDividerRating;

  @NonNull
  public final View genericindexerviewFilterDividerSize;

  @NonNull
  public final SwitchMultiButton genericindexerviewFilterHdrswitch;

  @NonNull
  public final FancyButton genericindexerviewFilterSavebutton;

  /**
   * bind only locates this SlidingLayer, so its open or closed state is whatever the inflated
   * layout or later callers set.
   */
  @NonNull
  public final SlidingLayer genericindexerviewFilterlayer;

  @NonNull
  public final TextView genericindexerviewFiltersFiltercounttext;

  @NonNull
  public final RelativeLayout genericindexerviewGrabsfilterlayout;

  /**
   * One of three RangeBar fields, each listed next to a LinearLayout and a title TextView of
   * similar name. bind treats all of them as independent required ids.
   */
  @NonNull
  public final RangeBar genericindexerviewGrabsrangebar;

  @NonNull
  public final LinearLayout genericindexerviewGrabsrangebarlayout;

  @NonNull
  public final TextView genericindexerviewGrabsrangebartitle;

  @NonNull
  public final TextView genericindexerviewMaxgrabslabel;

  @NonNull
  public final TextView genericindexerviewMaxgrabsvalue;

  @NonNull
  public final TextView genericindexerviewMaxratinglabel;

  @NonNull
  public final TextView genericindexerviewMaxratingvalue;

  @NonNull
  public final TextView genericindexerviewMaxsizelabel;

  @NonNull
  public final TextView genericindexerviewMaxsizevalue;

  @NonNull
  public final TextView genericindexerviewMingrabslabel;

  @NonNull
  public final TextView genericindexerviewMingrabsvalue;

  @NonNull
  public final TextView genericindexerviewMinratinglabel;

  @NonNull
  public final TextView genericindexerviewMinratingvalue;

  @NonNull
  public final TextView genericindexerviewMinsizelabel;

  @NonNull
  public final TextView genericindexerviewMinsizevalue;

  @NonNull
  public final RelativeLayout genericindexerviewMovietypefilterlayout;

  @NonNull
  public final LinearLayout genericindexerviewMovietypelayout;

  @NonNull
  public final TextView genericindexerviewMovietypetitle;

  @NonNull
  public final RelativeLayout genericindexerviewRatingfilterlayout;

  @NonNull
  public final LinearLayout genericindexerviewRatingrangebarlayout;

  @NonNull
  public final TextView genericindexerviewRatingrangebartitle;

  @NonNull
  public final RangeBar genericindexerviewRatingsrangebar;

  /**
   * Declared as ImageView, so the layout may hold any ImageView subclass under this id.
   */
  @NonNull
  public final ImageView genericindexerviewResetFiltersImage;

  @NonNull
  public final RelativeLayout genericindexerviewSizefilterlayout;

  @NonNull
  public final RangeBar genericindexerviewSizerangebar;

  @NonNull
  public final LinearLayout genericindexerviewSizerangebarlayout;

  @NonNull
  public final TextView genericindexerviewSizerangebartitle;

  /**
   * Typed ImageButton, and bind casts to it, so a plain ImageView under R.id.menu_button would
   * fail the cast.
   */
  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final RelativeLayout messagebar;

  /**
   * The same object as rootView, because bind passes the cast root for both arguments. It is the
   * public way to reach the root with its own type without calling getRoot.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  /**
   * space and spaceTwo share a type but come from different ids, R.id.space and R.id.space_two,
   * and both must be present.
   */
  @NonNull
  public final SpaceNavigationView space;

  @NonNull
  public final SpaceNavigationView spaceTwo;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view under
   * R.id.toolbar must be the appcompat class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout topportion;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. The constructor itself does no checks and only stores.
   */
  private GenericIndexerViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull View bottomNavColor, @NonNull TextView genericIndexerViewCategorytitle,
      @NonNull ListView genericIndexerViewDirectorylist, @NonNull LinearLayout genericIndexerViewError,
      @NonNull ListView genericIndexerViewHistorylist, @NonNull ListView genericIndexerViewResultslist,
      @NonNull TextView genericIndexerViewSearchresultcount,
      @NonNull MultiSwipeRefreshLayout genericIndexerviewSwiperefreshlayout,
      @NonNull SwitchMultiButton genericindexerviewFilter4kswitch,
      @NonNull SwitchMultiButton genericindexerviewFilterBlurayswitch,
      @NonNull View genericindexerviewFilterDividerGrabs,
      @NonNull View genericindexerviewFilterDividerRating,
      @NonNull View genericindexerviewFilterDividerSize,
      @NonNull SwitchMultiButton genericindexerviewFilterHdrswitch,
      @NonNull FancyButton genericindexerviewFilterSavebutton,
      @NonNull SlidingLayer genericindexerviewFilterlayer,
      @NonNull TextView genericindexerviewFiltersFiltercounttext,
      @NonNull RelativeLayout genericindexerviewGrabsfilterlayout,
      @NonNull RangeBar genericindexerviewGrabsrangebar,
      @NonNull LinearLayout genericindexerviewGrabsrangebarlayout,
      @NonNull TextView genericindexerviewGrabsrangebartitle,
      @NonNull TextView genericindexerviewMaxgrabslabel,
      @NonNull TextView genericindexerviewMaxgrabsvalue,
      @NonNull TextView genericindexerviewMaxratinglabel,
      @NonNull TextView genericindexerviewMaxratingvalue,
      @NonNull TextView genericindexerviewMaxsizelabel,
      @NonNull TextView genericindexerviewMaxsizevalue,
      @NonNull TextView genericindexerviewMingrabslabel,
      @NonNull TextView genericindexerviewMingrabsvalue,
      @NonNull TextView genericindexerviewMinratinglabel,
      @NonNull TextView genericindexerviewMinratingvalue,
      @NonNull TextView genericindexerviewMinsizelabel,
      @NonNull TextView genericindexerviewMinsizevalue,
      @NonNull RelativeLayout genericindexerviewMovietypefilterlayout,
      @NonNull LinearLayout genericindexerviewMovietypelayout,
      @NonNull TextView genericindexerviewMovietypetitle,
      @NonNull RelativeLayout genericindexerviewRatingfilterlayout,
      @NonNull LinearLayout genericindexerviewRatingrangebarlayout,
      @NonNull TextView genericindexerviewRatingrangebartitle,
      @NonNull RangeBar genericindexerviewRatingsrangebar,
      @NonNull ImageView genericindexerviewResetFiltersImage,
      @NonNull RelativeLayout genericindexerviewSizefilterlayout,
      @NonNull RangeBar genericindexerviewSizerangebar,
      @NonNull LinearLayout genericindexerviewSizerangebarlayout,
      @NonNull TextView genericindexerviewSizerangebartitle, @NonNull ImageButton menuButton,
      @NonNull RelativeLayout messagebar, @NonNull OverlappingPanelsLayout overlappingPanels,
      @NonNull SpaceNavigationView space, @NonNull SpaceNavigationView spaceTwo,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull RelativeLayout topportion) {
    // Plain assignments with no copying or checks. Their order has no effect because nothing reads
    // a field during construction.
    this.rootView = rootView;
    this.bottomNavColor = bottomNavColor;
    this.genericIndexerViewCategorytitle = genericIndexerViewCategorytitle;
    this.genericIndexerViewDirectorylist = genericIndexerViewDirectorylist;
    this.genericIndexerViewError = genericIndexerViewError;
    this.genericIndexerViewHistorylist = genericIndexerViewHistorylist;
    this.genericIndexerViewResultslist = genericIndexerViewResultslist;
    this.genericIndexerViewSearchresultcount = genericIndexerViewSearchresultcount;
    this.genericIndexerviewSwiperefreshlayout = genericIndexerviewSwiperefreshlayout;
    this.genericindexerviewFilter4kswitch = genericindexerviewFilter4kswitch;
    this.genericindexerviewFilterBlurayswitch = genericindexerviewFilterBlurayswitch;
    this.genericindexerviewFilterDividerGrabs = genericindexerviewFilterDividerGrabs;
    this.genericindexerviewFilterDividerRating = genericindexerviewFilterDividerRating;
    this.genericindexerviewFilterDividerSize = genericindexerviewFilterDividerSize;
    this.genericindexerviewFilterHdrswitch = genericindexerviewFilterHdrswitch;
    this.genericindexerviewFilterSavebutton = genericindexerviewFilterSavebutton;
    this.genericindexerviewFilterlayer = genericindexerviewFilterlayer;
    this.genericindexerviewFiltersFiltercounttext = genericindexerviewFiltersFiltercounttext;
    this.genericindexerviewGrabsfilterlayout = genericindexerviewGrabsfilterlayout;
    this.genericindexerviewGrabsrangebar = genericindexerviewGrabsrangebar;
    this.genericindexerviewGrabsrangebarlayout = genericindexerviewGrabsrangebarlayout;
    this.genericindexerviewGrabsrangebartitle = genericindexerviewGrabsrangebartitle;
    this.genericindexerviewMaxgrabslabel = genericindexerviewMaxgrabslabel;
    this.genericindexerviewMaxgrabsvalue = genericindexerviewMaxgrabsvalue;
    this.genericindexerviewMaxratinglabel = genericindexerviewMaxratinglabel;
    this.genericindexerviewMaxratingvalue = genericindexerviewMaxratingvalue;
    this.genericindexerviewMaxsizelabel = genericindexerviewMaxsizelabel;
    this.genericindexerviewMaxsizevalue = genericindexerviewMaxsizevalue;
    this.genericindexerviewMingrabslabel = genericindexerviewMingrabslabel;
    this.genericindexerviewMingrabsvalue = genericindexerviewMingrabsvalue;
    this.genericindexerviewMinratinglabel = genericindexerviewMinratinglabel;
    this.genericindexerviewMinratingvalue = genericindexerviewMinratingvalue;
    this.genericindexerviewMinsizelabel = genericindexerviewMinsizelabel;
    this.genericindexerviewMinsizevalue = genericindexerviewMinsizevalue;
    this.genericindexerviewMovietypefilterlayout = genericindexerviewMovietypefilterlayout;
    this.genericindexerviewMovietypelayout = genericindexerviewMovietypelayout;
    this.genericindexerviewMovietypetitle = genericindexerviewMovietypetitle;
    this.genericindexerviewRatingfilterlayout = genericindexerviewRatingfilterlayout;
    this.genericindexerviewRatingrangebarlayout = genericindexerviewRatingrangebarlayout;
    this.genericindexerviewRatingrangebartitle = genericindexerviewRatingrangebartitle;
    this.genericindexerviewRatingsrangebar = genericindexerviewRatingsrangebar;
    this.genericindexerviewResetFiltersImage = genericindexerviewResetFiltersImage;
    this.genericindexerviewSizefilterlayout = genericindexerviewSizefilterlayout;
    this.genericindexerviewSizerangebar = genericindexerviewSizerangebar;
    this.genericindexerviewSizerangebarlayout = genericindexerviewSizerangebarlayout;
    this.genericindexerviewSizerangebartitle = genericindexerviewSizerangebartitle;
    this.menuButton = menuButton;
    this.messagebar = messagebar;
    this.overlappingPanels = overlappingPanels;
    this.space = space;
    this.spaceTwo = spaceTwo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topportion = topportion;
  }

  /**
   * Returns the root cast in bind. After inflate, this is the view the caller adds to a parent, or
   * that inflate has already added.
   */
  @NonNull
  public OverlappingPanelsLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null root, LayoutInflater
   * does not resolve the root's XML layout parameters against any parent.
   */
  @NonNull
  public static GenericIndexerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the addView branch never dereferences the null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters during inflation even if attachToParent is
   * false.
   */
  public static GenericIndexerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // With true, LayoutInflater would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.generic_indexer_view, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true and parent null, the
    // addView call throws NullPointerException, so callers must supply a parent whenever they ask
    // for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id or wrongly typed view surfaces here as an exception from bind, possibly after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated hierarchy, not only one from inflate. Its root must be an
   * OverlappingPanelsLayout, and every required id must appear below that root.
   */
  public static GenericIndexerViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the code after the block can name it.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of this block. Only
    // the return at the end of the block leaves the method normally, so reaching the code after
    // the block means some id was missing.
    missingId: {
      // id is updated before each lookup, so at any break it equals the id under test.
      id = R.id.bottomNavColor;
      // findChildViewById searches the descendants of rootView, so a view is found at any depth.
      // If two views share an id, the one found first wins, as with findViewById.
      View bottomNavColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavColor == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_categorytitle;
      // The cast happens before the null check. A null result casts without error, while a view of
      // the wrong class throws ClassCastException rather than the missing-id exception.
      TextView genericIndexerViewCategorytitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewCategorytitle == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_directorylist;
      ListView genericIndexerViewDirectorylist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewDirectorylist == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_error;
      LinearLayout genericIndexerViewError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewError == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_historylist;
      ListView genericIndexerViewHistorylist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewHistorylist == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_resultslist;
      ListView genericIndexerViewResultslist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewResultslist == null) {
        break missingId;
      }

      id = R.id.generic_indexer_view_searchresultcount;
      TextView genericIndexerViewSearchresultcount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerViewSearchresultcount == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing. For example,
      // if both menu_button and toolbar are absent, the break at menu_button comes first and only
      // that id appears in the message.
      id = R.id.generic_indexerview_swiperefreshlayout;
      MultiSwipeRefreshLayout genericIndexerviewSwiperefreshlayout = (MultiSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericIndexerviewSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.genericindexerview_filter_4kswitch;
      SwitchMultiButton genericindexerviewFilter4kswitch = (SwitchMultiButton) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewFilter4kswitch == null) {
        break missingId;
      }

      id = R.id.genericindexerview_filter_blurayswitch;
      SwitchMultiButton genericindexerviewFilterBlurayswitch = (SwitchMultiButton) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewFilterBlurayswitch == null) {
        break missingId;
      }

      id = R.id.genericindexerview_filter_divider_grabs;
      View genericindexerviewFilterDividerGrabs = ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewFilterDividerGrabs == null) {
        break missingId;
      }

      id = R.id.genericindexerview_filter_divider_rating;
      View genericindexerviewFilterDividerRating = ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewFilterDividerRating == null) {
        break missingId;
      }

      id = R.id.genericindexerview_filter_divider_size;
      View genericindexerviewFilterDividerSize = ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewFilterDividerSize == null) {
        break missingId;
      }

      id = R.id.genericindexerview_filter_hdrswitch;
      SwitchMultiButton genericindexerviewFilterHdrswitch = (SwitchMultiButton) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewFilterHdrswitch == null) {
        break missingId;
      }

      id = R.id.genericindexerview_filter_savebutton;
      FancyButton genericindexerviewFilterSavebutton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewFilterSavebutton == null) {
        break missingId;
      }

      id = R.id.genericindexerview_filterlayer;
      SlidingLayer genericindexerviewFilterlayer = (SlidingLayer) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewFilterlayer == null) {
        break missingId;
      }

      id = R.id.genericindexerview_filters_filtercounttext;
      TextView genericindexerviewFiltersFiltercounttext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewFiltersFiltercounttext == null) {
        break missingId;
      }

      id = R.id.genericindexerview_grabsfilterlayout;
      // For RelativeLayout and LinearLayout fields, the cast accepts the named class or any
      // subclass, but not a different ViewGroup such as a FrameLayout.
      RelativeLayout genericindexerviewGrabsfilterlayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewGrabsfilterlayout == null) {
        break missingId;
      }

      id = R.id.genericindexerview_grabsrangebar;
      RangeBar genericindexerviewGrabsrangebar = (RangeBar) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewGrabsrangebar == null) {
        break missingId;
      }

      id = R.id.genericindexerview_grabsrangebarlayout;
      LinearLayout genericindexerviewGrabsrangebarlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewGrabsrangebarlayout == null) {
        break missingId;
      }

      id = R.id.genericindexerview_grabsrangebartitle;
      TextView genericindexerviewGrabsrangebartitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewGrabsrangebartitle == null) {
        break missingId;
      }

      id = R.id.genericindexerview_maxgrabslabel;
      TextView genericindexerviewMaxgrabslabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMaxgrabslabel == null) {
        break missingId;
      }

      id = R.id.genericindexerview_maxgrabsvalue;
      TextView genericindexerviewMaxgrabsvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMaxgrabsvalue == null) {
        break missingId;
      }

      id = R.id.genericindexerview_maxratinglabel;
      TextView genericindexerviewMaxratinglabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMaxratinglabel == null) {
        break missingId;
      }

      id = R.id.genericindexerview_maxratingvalue;
      TextView genericindexerviewMaxratingvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMaxratingvalue == null) {
        break missingId;
      }

      id = R.id.genericindexerview_maxsizelabel;
      TextView genericindexerviewMaxsizelabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMaxsizelabel == null) {
        break missingId;
      }

      id = R.id.genericindexerview_maxsizevalue;
      TextView genericindexerviewMaxsizevalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMaxsizevalue == null) {
        break missingId;
      }

      id = R.id.genericindexerview_mingrabslabel;
      TextView genericindexerviewMingrabslabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMingrabslabel == null) {
        break missingId;
      }

      id = R.id.genericindexerview_mingrabsvalue;
      TextView genericindexerviewMingrabsvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMingrabsvalue == null) {
        break missingId;
      }

      id = R.id.genericindexerview_minratinglabel;
      TextView genericindexerviewMinratinglabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMinratinglabel == null) {
        break missingId;
      }

      id = R.id.genericindexerview_minratingvalue;
      TextView genericindexerviewMinratingvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMinratingvalue == null) {
        break missingId;
      }

      id = R.id.genericindexerview_minsizelabel;
      TextView genericindexerviewMinsizelabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMinsizelabel == null) {
        break missingId;
      }

      id = R.id.genericindexerview_minsizevalue;
      TextView genericindexerviewMinsizevalue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMinsizevalue == null) {
        break missingId;
      }

      id = R.id.genericindexerview_movietypefilterlayout;
      RelativeLayout genericindexerviewMovietypefilterlayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMovietypefilterlayout == null) {
        break missingId;
      }

      id = R.id.genericindexerview_movietypelayout;
      LinearLayout genericindexerviewMovietypelayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMovietypelayout == null) {
        break missingId;
      }

      id = R.id.genericindexerview_movietypetitle;
      TextView genericindexerviewMovietypetitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewMovietypetitle == null) {
        break missingId;
      }

      id = R.id.genericindexerview_ratingfilterlayout;
      RelativeLayout genericindexerviewRatingfilterlayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewRatingfilterlayout == null) {
        break missingId;
      }

      id = R.id.genericindexerview_ratingrangebarlayout;
      LinearLayout genericindexerviewRatingrangebarlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewRatingrangebarlayout == null) {
        break missingId;
      }

      id = R.id.genericindexerview_ratingrangebartitle;
      TextView genericindexerviewRatingrangebartitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewRatingrangebartitle == null) {
        break missingId;
      }

      id = R.id.genericindexerview_ratingsrangebar;
      RangeBar genericindexerviewRatingsrangebar = (RangeBar) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewRatingsrangebar == null) {
        break missingId;
      }

      id = R.id.genericindexerview_reset_filters_image;
      ImageView genericindexerviewResetFiltersImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewResetFiltersImage == null) {
        break missingId;
      }

      id = R.id.genericindexerview_sizefilterlayout;
      RelativeLayout genericindexerviewSizefilterlayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewSizefilterlayout == null) {
        break missingId;
      }

      id = R.id.genericindexerview_sizerangebar;
      RangeBar genericindexerviewSizerangebar = (RangeBar) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewSizerangebar == null) {
        break missingId;
      }

      id = R.id.genericindexerview_sizerangebarlayout;
      LinearLayout genericindexerviewSizerangebarlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewSizerangebarlayout == null) {
        break missingId;
      }

      id = R.id.genericindexerview_sizerangebartitle;
      TextView genericindexerviewSizerangebartitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genericindexerviewSizerangebartitle == null) {
        break missingId;
      }

      // Reaching this lookup means every earlier id in the sequence has been found.
      id = R.id.menu_button;
      ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.messagebar;
      RelativeLayout messagebar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (messagebar == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself supplies this reference by cast.
      // A root of any other class fails with ClassCastException at this line, after all earlier
      // ids have already been found.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      // Lookups resume after the cast. id still holds R.id.messagebar until this assignment, which
      // is harmless because the cast cannot break out of the block.
      id = R.id.space;
      SpaceNavigationView space = (SpaceNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_two;
      SpaceNavigationView spaceTwo = (SpaceNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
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

      // Last required id. If it is found, every local is non-null and the constructor call below
      // can proceed.
      id = R.id.topportion;
      RelativeLayout topportion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topportion == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter and passed again as
      // overlappingPanels, so both fields hold the same instance.
      return new GenericIndexerViewBinding((OverlappingPanelsLayout) rootView, bottomNavColor,
          genericIndexerViewCategorytitle, genericIndexerViewDirectorylist, genericIndexerViewError,
          genericIndexerViewHistorylist, genericIndexerViewResultslist,
          genericIndexerViewSearchresultcount, genericIndexerviewSwiperefreshlayout,
          genericindexerviewFilter4kswitch, genericindexerviewFilterBlurayswitch,
          genericindexerviewFilterDividerGrabs, genericindexerviewFilterDividerRating,
          genericindexerviewFilterDividerSize, genericindexerviewFilterHdrswitch,
          genericindexerviewFilterSavebutton, genericindexerviewFilterlayer,
          genericindexerviewFiltersFiltercounttext, genericindexerviewGrabsfilterlayout,
          genericindexerviewGrabsrangebar, genericindexerviewGrabsrangebarlayout,
          genericindexerviewGrabsrangebartitle, genericindexerviewMaxgrabslabel,
          genericindexerviewMaxgrabsvalue, genericindexerviewMaxratinglabel,
          genericindexerviewMaxratingvalue, genericindexerviewMaxsizelabel,
          genericindexerviewMaxsizevalue, genericindexerviewMingrabslabel,
          genericindexerviewMingrabsvalue, genericindexerviewMinratinglabel,
          genericindexerviewMinratingvalue, genericindexerviewMinsizelabel,
          genericindexerviewMinsizevalue, genericindexerviewMovietypefilterlayout,
          genericindexerviewMovietypelayout, genericindexerviewMovietypetitle,
          genericindexerviewRatingfilterlayout, genericindexerviewRatingrangebarlayout,
          genericindexerviewRatingrangebartitle, genericindexerviewRatingsrangebar,
          genericindexerviewResetFiltersImage, genericindexerviewSizefilterlayout,
          genericindexerviewSizerangebar, genericindexerviewSizerangebarlayout,
          genericindexerviewSizerangebartitle, menuButton, messagebar, overlappingPanels, space,
          spaceTwo, toolbar, toolbarTitle, topportion);
    }
    // Only reached after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing toolbar gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException. A caller that catches it gets a message such as "Missing
    // required view with ID: " followed by that resource name, which points to the exact view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

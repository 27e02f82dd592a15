/*
 * Binds the book detail screen's layout to typed final fields, so callers can reach each widget
 * without repeated lookups. Callers either inflate the layout through an inflate overload or pass
 * an already inflated tree to bind. Both paths end in bind, which finds every required child by ID
 * in a fixed order and hands them to the private constructor. The root must be an
 * OverlappingPanelsLayout, and it is exposed twice, through getRoot and through the
 * overlappingPanels field. A nested binding for the release bottom sheet is built in the same
 * pass, so that sheet's views are reached through releaseBottomSheet.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.ExpandableTextView;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. Every field is final and set once, so a binding keeps referring to the view tree it was
 * built from.
 */
public final class ReadarrBookDetailViewBinding {
  @NonNull
  private final OverlappingPanelsLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Button author;

  @NonNull
  public final TextView authorRating;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final ExpandableTextView bookOverview;

  @NonNull
  public final TextView bookReleasedate;

  @NonNull
  public final ImageView couchpotatoMoviedetailPagerDetailsPosterart;

  @NonNull
  public final ImageView couchpotatoMoviedetailPagerDetailsPosterartBg;

  @NonNull
  public final FancyButton deleteFileButton;

  /**
   * This binding only exposes the list and sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView filelistRv;

  @NonNull
  public final FancyButton goodreadsButton;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ExpandableLayout mediaInfoExpandableLayout;

  @NonNull
  public final FancyButton monitorButton;

  @NonNull
  public final TextView noReleaseTitle;

  @NonNull
  public final TextView nzbdroneShowDetailViewTitle;

  /**
   * Same object as rootView. bind fills it by casting the root instead of searching, because the
   * root is not one of its own children.
   */
  @NonNull
  public final OverlappingPanelsLayout overlappingPanels;

  @NonNull
  public final View radarrMoviedetailBlackoverlay;

  @NonNull
  public final LinearLayout radarrMoviedetailFancybuttonsLayout;

  @NonNull
  public final RelativeLayout radarrMoviedetailFoundreleaseLayout;

  @NonNull
  public final RelativeLayout radarrMoviedetailNoreleaseLayout;

  @NonNull
  public final ImageView radarrMoviedetailReleaseCheckmark;

  @NonNull
  public final ImageView radarrMoviedetailReleaseCheckmark1;

  @NonNull
  public final TextView radarrMoviedetailReleaseCustomformat;

  @NonNull
  public final TextView radarrMoviedetailReleaseDateadded;

  @NonNull
  public final TextView radarrMoviedetailReleaseQuality;

  @NonNull
  public final TextView radarrMoviedetailReleaseSize;

  @NonNull
  public final TextView radarrMoviedetailReleaseTitle;

  @NonNull
  public final CardView radarrMoviedetailReleaselayout;

  /**
   * Nested binding for the bottom sheet, built by passing the view found under
   * R.id.releaseBottomSheet to that class's own bind. The sheet's children are reached through
   * this binding's fields.
   */
  @NonNull
  public final RadarrManualreleaseBottomsheetBinding releaseBottomSheet;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FancyButton searchButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references. All lookups and null checks happen in bind, so every argument arrives
   * already non-null.
   */
  private ReadarrBookDetailViewBinding(@NonNull OverlappingPanelsLayout rootView,
      @NonNull ImageView arrow, @NonNull Button author, @NonNull TextView authorRating,
      @NonNull TextView bookCount, @NonNull ExpandableTextView bookOverview,
      @NonNull TextView bookReleasedate,
      @NonNull ImageView couchpotatoMoviedetailPagerDetailsPosterart,
      @NonNull ImageView couchpotatoMoviedetailPagerDetailsPosterartBg,
      @NonNull FancyButton deleteFileButton, @NonNull RecyclerView filelistRv,
      @NonNull FancyButton goodreadsButton, @NonNull CoordinatorLayout mainLayout,
      @NonNull ExpandableLayout mediaInfoExpandableLayout, @NonNull FancyButton monitorButton,
      @NonNull TextView noReleaseTitle, @NonNull TextView nzbdroneShowDetailViewTitle,
      @NonNull OverlappingPanelsLayout overlappingPanels,
      @NonNull View radarrMoviedetailBlackoverlay,
      @NonNull LinearLayout radarrMoviedetailFancybuttonsLayout,
      @NonNull RelativeLayout radarrMoviedetailFoundreleaseLayout,
      @NonNull RelativeLayout radarrMoviedetailNoreleaseLayout,
      @NonNull ImageView radarrMoviedetailReleaseCheckmark,
      @NonNull ImageView radarrMoviedetailReleaseCheckmark1,
      @NonNull TextView radarrMoviedetailReleaseCustomformat,
      @NonNull TextView radarrMoviedetailReleaseDateadded,
      @NonNull TextView radarrMoviedetailReleaseQuality,
      @NonNull TextView radarrMoviedetailReleaseSize,
      @NonNull TextView radarrMoviedetailReleaseTitle, @NonNull CardView radarrMoviedetailReleaselayout,
      @NonNull RadarrManualreleaseBottomsheetBinding releaseBottomSheet,
      @NonNull NestedScrollView scrollView, @NonNull FancyButton searchButton,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.author = author;
    this.authorRating = authorRating;
    this.bookCount = bookCount;
    this.bookOverview = bookOverview;
    this.bookReleasedate = bookReleasedate;
    this.couchpotatoMoviedetailPagerDetailsPosterart = couchpotatoMoviedetailPagerDetailsPosterart;
    this.couchpotatoMoviedetailPagerDetailsPosterartBg = couchpotatoMoviedetailPagerDetailsPosterartBg;
    this.deleteFileButton = deleteFileButton;
    this.filelistRv = filelistRv;
    this.goodreadsButton = goodreadsButton;
    this.mainLayout = mainLayout;
    this.mediaInfoExpandableLayout = mediaInfoExpandableLayout;
    this.monitorButton = monitorButton;
    this.noReleaseTitle = noReleaseTitle;
    this.nzbdroneShowDetailViewTitle = nzbdroneShowDetailViewTitle;
    this.overlappingPanels = overlappingPanels;
    this.radarrMoviedetailBlackoverlay = radarrMoviedetailBlackoverlay;
    this.radarrMoviedetailFancybuttonsLayout = radarrMoviedetailFancybuttonsLayout;
    this.radarrMoviedetailFoundreleaseLayout = radarrMoviedetailFoundreleaseLayout;
    this.radarrMoviedetailNoreleaseLayout = radarrMoviedetailNoreleaseLayout;
    this.radarrMoviedetailReleaseCheckmark = radarrMoviedetailReleaseCheckmark;
    this.radarrMoviedetailReleaseCheckmark1 = radarrMoviedetailReleaseCheckmark1;
    this.radarrMoviedetailReleaseCustomformat = radarrMoviedetailReleaseCustomformat;
    this.radarrMoviedetailReleaseDateadded = radarrMoviedetailReleaseDateadded;
    this.radarrMoviedetailReleaseQuality = radarrMoviedetailReleaseQuality;
    this.radarrMoviedetailReleaseSize = radarrMoviedetailReleaseSize;
    this.radarrMoviedetailReleaseTitle = radarrMoviedetailReleaseTitle;
    this.radarrMoviedetailReleaselayout = radarrMoviedetailReleaselayout;
    this.releaseBottomSheet = releaseBottomSheet;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public OverlappingPanelsLayout getRoot() {
    // The view to attach or display. It is the same object as the overlappingPanels field.
    return rootView;
  }

  public static ReadarrBookDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout attributes have no parent
    // to be resolved against and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters for the root from its XML
   * attributes. Attachment is done separately below.
   */
  public static ReadarrBookDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root. With true it
    // would return parent, and bind would then search the wrong tree and fail the cast to
    // OverlappingPanelsLayout.
    View root = inflater.inflate(R.layout.readarr_book_detail_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      // Added only after inflation, so the root carries the layout parameters generated from
      // parent. bind below still runs on the inflated root, never on parent.
      parent.addView(root);
    }
    // Both inflate overloads converge here, so a layout missing a required ID surfaces as the
    // exception thrown at the end of bind.
    return bind(root);
  }

  // Returns null after reporting the first required child view that is missing.
  public static ReadarrBookDetailViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a check breaks out of the labeled block, this
    // is the ID the error message names.
    int id;
    // A failed null check breaks out of this block, skipping the return and reaching the throw, so
    // only a complete set of views reaches the constructor. Lookups run in a fixed order: if both
    // author and toolbar were absent, the message would name author, because its check comes
    // first.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns null when the ID is absent below the root. If the ID belongs to
      // a view of another class, the cast throws ClassCastException instead of reaching the null
      // check.
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // Stopping here leaves id equal to R.id.arrow, which the message after the block reports.
      if (arrow == null) {
        break missingId;
      }

      id = R.id.author;
      Button author = (Button) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_rating;
      TextView authorRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorRating == null) {
        break missingId;
      }

      id = R.id.book_count;
      TextView bookCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookCount == null) {
        break missingId;
      }

      id = R.id.book_overview;
      // ExpandableTextView is a custom view class, so the layout must declare this class or a
      // subclass under this ID for the cast to pass.
      ExpandableTextView bookOverview = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookOverview == null) {
        break missingId;
      }

      id = R.id.book_releasedate;
      TextView bookReleasedate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookReleasedate == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_posterart;
      ImageView couchpotatoMoviedetailPagerDetailsPosterart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsPosterart == null) {
        break missingId;
      }

      id = R.id.couchpotato_moviedetail_pager_details_posterart_bg;
      ImageView couchpotatoMoviedetailPagerDetailsPosterartBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoMoviedetailPagerDetailsPosterartBg == null) {
        break missingId;
      }

      id = R.id.delete_file_button;
      FancyButton deleteFileButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteFileButton == null) {
        break missingId;
      }

      id = R.id.filelist_rv;
      RecyclerView filelistRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filelistRv == null) {
        break missingId;
      }

      id = R.id.goodreads_button;
      FancyButton goodreadsButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (goodreadsButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.media_info_expandable_layout;
      ExpandableLayout mediaInfoExpandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoExpandableLayout == null) {
        break missingId;
      }

      id = R.id.monitor_button;
      FancyButton monitorButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (monitorButton == null) {
        break missingId;
      }

      id = R.id.no_release_title;
      TextView noReleaseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noReleaseTitle == null) {
        break missingId;
      }

      id = R.id.nzbdrone_show_detail_view_title;
      TextView nzbdroneShowDetailViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneShowDetailViewTitle == null) {
        break missingId;
      }

      // No lookup is done here because this view is the root itself, and findChildViewById
      // searches the root's children, not the root. The cast also enforces that rootView is an
      // OverlappingPanelsLayout, throwing ClassCastException otherwise.
      OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

      id = R.id.radarr_moviedetail_blackoverlay;
      // Kept as a plain View, so any view class satisfies this lookup. Only its presence is
      // checked.
      View radarrMoviedetailBlackoverlay = ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailBlackoverlay == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_fancybuttons_layout;
      LinearLayout radarrMoviedetailFancybuttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailFancybuttonsLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_foundrelease_layout;
      RelativeLayout radarrMoviedetailFoundreleaseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailFoundreleaseLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_norelease_layout;
      RelativeLayout radarrMoviedetailNoreleaseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailNoreleaseLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_checkmark;
      ImageView radarrMoviedetailReleaseCheckmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseCheckmark == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_checkmark;
      ImageView radarrMoviedetailReleaseCheckmark1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseCheckmark1 == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_customformat;
      TextView radarrMoviedetailReleaseCustomformat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseCustomformat == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_dateadded;
      TextView radarrMoviedetailReleaseDateadded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseDateadded == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_quality;
      TextView radarrMoviedetailReleaseQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseQuality == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_size;
      TextView radarrMoviedetailReleaseSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseSize == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_release_title;
      TextView radarrMoviedetailReleaseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaseTitle == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_releaselayout;
      CardView radarrMoviedetailReleaselayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailReleaselayout == null) {
        break missingId;
      }

      id = R.id.releaseBottomSheet;
      // Found as a plain View because the bottom sheet's contents are bound by their own binding
      // class rather than by fields of this one.
      View releaseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (releaseBottomSheet == null) {
        break missingId;
      }
      // The outer binding keeps only this nested binding, not the raw sheet view. It is built
      // before the constructor call, so it is complete when the outer binding is returned.
      RadarrManualreleaseBottomsheetBinding binding_releaseBottomSheet = RadarrManualreleaseBottomsheetBinding.bind(releaseBottomSheet);

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_button;
      FancyButton searchButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as overlappingPanels, so getRoot and
      // that field return the same object.
      return new ReadarrBookDetailViewBinding((OverlappingPanelsLayout) rootView, arrow, author,
          authorRating, bookCount, bookOverview, bookReleasedate,
          couchpotatoMoviedetailPagerDetailsPosterart, couchpotatoMoviedetailPagerDetailsPosterartBg,
          deleteFileButton, filelistRv, goodreadsButton, mainLayout, mediaInfoExpandableLayout,
          monitorButton, noReleaseTitle, nzbdroneShowDetailViewTitle, overlappingPanels,
          radarrMoviedetailBlackoverlay, radarrMoviedetailFancybuttonsLayout,
          radarrMoviedetailFoundreleaseLayout, radarrMoviedetailNoreleaseLayout,
          radarrMoviedetailReleaseCheckmark, radarrMoviedetailReleaseCheckmark1,
          radarrMoviedetailReleaseCustomformat, radarrMoviedetailReleaseDateadded,
          radarrMoviedetailReleaseQuality, radarrMoviedetailReleaseSize, radarrMoviedetailReleaseTitle,
          radarrMoviedetailReleaselayout, binding_releaseBottomSheet, scrollView, searchButton,
          swipeContainer, toolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // expands the numeric ID into its package:type/entry form so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails at bind time with this exception rather than returning a partially filled
    // binding, so a layout out of step with this class is caught as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

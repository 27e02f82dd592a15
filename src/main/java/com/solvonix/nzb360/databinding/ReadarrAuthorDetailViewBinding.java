/*
 * Binds the views of the readarr_author_detail_view layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind looks up every required child by id in a fixed order and builds the binding
 * only once all of them are found. The root must be an OverlappingPanelsLayout, and it fills both
 * the private rootView and the public overlappingPanels field, so both name one view. A binding
 * holds no other state, and its fields never change once it is built.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.discord.panels.OverlappingPanelsLayout;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so a binding never exists with
 * one of its views missing.
 */
public final class ReadarrAuthorDetailViewBinding {
    @NonNull
    public final TextView allbooksHeaderText;

    @NonNull
    public final LinearLayout allbooksSection;

    @NonNull
    public final TextView authorRating;

    @NonNull
    public final TextView bookCount;

    @NonNull
    public final FancyButton bookMonitoringButton;

    @NonNull
    public final EditText bookSearchEdittext;

    /**
     * This list and seriesRv are both ShimmerRecyclerView, and each is found by its own id, so a
     * plain RecyclerView under either id would fail the cast in bind.
     */
    @NonNull
    public final ShimmerRecyclerView booksRv;

    @NonNull
    public final ImageView couchpotatoMoviedetailPagerDetailsPosterart;

    @NonNull
    public final ImageView couchpotatoMoviedetailPagerDetailsPosterartBg;

    @NonNull
    public final FancyButton goodreadsButton;

    @NonNull
    public final CoordinatorLayout mainLayout;

    @NonNull
    public final FancyButton menuButton;

    @NonNull
    public final FancyButton monitorButton;

    @NonNull
    public final CardView nextBookLayout;

    @NonNull
    public final TextView nzbdroneShowDetailViewTitle;

    /**
     * Backing field for getRoot, kept private so the root is reached through that method, although
     * overlappingPanels holds the same object.
     */
    @NonNull
    private final OverlappingPanelsLayout rootView;

    /**
     * Not found by id: bind casts the root itself into this field, so it is the same instance that
     * getRoot returns.
     */
    @NonNull
    public final OverlappingPanelsLayout overlappingPanels;

    @NonNull
    public final TextView quality;

    @NonNull
    public final View radarrMoviedetailBlackoverlay;

    @NonNull
    public final View radarrMoviedetailDivider;

    @NonNull
    public final LinearLayout radarrMoviedetailFancybuttonsLayout;

    @NonNull
    public final RelativeLayout radarrMoviedetailNoreleaseLayout;

    @NonNull
    public final ImageView radarrMoviedetailReleaseCheckmark;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout seriesFilters;

    @NonNull
    public final TextView seriesHeaderText;

    @NonNull
    public final ShimmerRecyclerView seriesRv;

    @NonNull
    public final LinearLayout seriesSection;

    @NonNull
    public final Button seriesSortButton;

    @NonNull
    public final TextView sonarrShowDetailViewNextEpisodeAirdate;

    @NonNull
    public final TextView sonarrShowDetailViewNextEpisodeTitle;

    @NonNull
    public final TextView sonarrShowDetailViewNextEpisodeTitleHeader;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only stores its arguments, because every presence check happens in bind before this runs.
     * The parameter order here must match the argument order of the call at the end of bind.
     */
    private ReadarrAuthorDetailViewBinding(@NonNull OverlappingPanelsLayout rootView,
            @NonNull TextView allbooksHeaderText, @NonNull LinearLayout allbooksSection,
            @NonNull TextView authorRating, @NonNull TextView bookCount,
            @NonNull FancyButton bookMonitoringButton, @NonNull EditText bookSearchEdittext,
            @NonNull ShimmerRecyclerView booksRv,
            @NonNull ImageView couchpotatoMoviedetailPagerDetailsPosterart,
            @NonNull ImageView couchpotatoMoviedetailPagerDetailsPosterartBg,
            @NonNull FancyButton goodreadsButton, @NonNull CoordinatorLayout mainLayout,
            @NonNull FancyButton menuButton, @NonNull FancyButton monitorButton,
            @NonNull CardView nextBookLayout, @NonNull TextView nzbdroneShowDetailViewTitle,
            @NonNull OverlappingPanelsLayout overlappingPanels, @NonNull TextView quality,
            @NonNull View radarrMoviedetailBlackoverlay, @NonNull View radarrMoviedetailDivider,
            @NonNull LinearLayout radarrMoviedetailFancybuttonsLayout,
            @NonNull RelativeLayout radarrMoviedetailNoreleaseLayout,
            @NonNull ImageView radarrMoviedetailReleaseCheckmark, @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout seriesFilters, @NonNull TextView seriesHeaderText,
            @NonNull ShimmerRecyclerView seriesRv, @NonNull LinearLayout seriesSection,
            @NonNull Button seriesSortButton,
            @NonNull TextView sonarrShowDetailViewNextEpisodeAirdate,
            @NonNull TextView sonarrShowDetailViewNextEpisodeTitle,
            @NonNull TextView sonarrShowDetailViewNextEpisodeTitleHeader,
            @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.allbooksHeaderText = allbooksHeaderText;
        this.allbooksSection = allbooksSection;
        this.authorRating = authorRating;
        this.bookCount = bookCount;
        this.bookMonitoringButton = bookMonitoringButton;
        this.bookSearchEdittext = bookSearchEdittext;
        this.booksRv = booksRv;
        this.couchpotatoMoviedetailPagerDetailsPosterart = couchpotatoMoviedetailPagerDetailsPosterart;
        this.couchpotatoMoviedetailPagerDetailsPosterartBg = couchpotatoMoviedetailPagerDetailsPosterartBg;
        this.goodreadsButton = goodreadsButton;
        this.mainLayout = mainLayout;
        this.menuButton = menuButton;
        this.monitorButton = monitorButton;
        this.nextBookLayout = nextBookLayout;
        this.nzbdroneShowDetailViewTitle = nzbdroneShowDetailViewTitle;
        this.overlappingPanels = overlappingPanels;
        this.quality = quality;
        this.radarrMoviedetailBlackoverlay = radarrMoviedetailBlackoverlay;
        this.radarrMoviedetailDivider = radarrMoviedetailDivider;
        this.radarrMoviedetailFancybuttonsLayout = radarrMoviedetailFancybuttonsLayout;
        this.radarrMoviedetailNoreleaseLayout = radarrMoviedetailNoreleaseLayout;
        this.radarrMoviedetailReleaseCheckmark = radarrMoviedetailReleaseCheckmark;
        this.scrollView = scrollView;
        this.seriesFilters = seriesFilters;
        this.seriesHeaderText = seriesHeaderText;
        this.seriesRv = seriesRv;
        this.seriesSection = seriesSection;
        this.seriesSortButton = seriesSortButton;
        this.sonarrShowDetailViewNextEpisodeAirdate = sonarrShowDetailViewNextEpisodeAirdate;
        this.sonarrShowDetailViewNextEpisodeTitle = sonarrShowDetailViewNextEpisodeTitle;
        this.sonarrShowDetailViewNextEpisodeTitleHeader = sonarrShowDetailViewNextEpisodeTitleHeader;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
    }

    /**
     * Returns the OverlappingPanelsLayout that bind received as its root view.
     */
    @NonNull
    public OverlappingPanelsLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the inflater gives the root no layout
     * params from a parent. Use the three-argument form when the parent is known.
     */
    @NonNull
    public static ReadarrAuthorDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With a null parent and true,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ReadarrAuthorDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params, but attachToRoot
        // is always false. That keeps the returned view the inflated root rather than the parent,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.readarr_author_detail_view, parent, false);
        // Attaching happens before bind, but bind searches only under root, so the result is the
        // same whether or not the view was added.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw, so inflate never returns a partial binding.
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first child not found ends the search, so a layout
     * missing several views reports only the earliest one. A view of the wrong class under one of
     * these ids fails its cast with a ClassCastException instead. ViewBindings.findChildViewById
     * searches below the root, not the root itself, which is why the root-backed field is cast
     * rather than looked up.
     */
    public static ReadarrAuthorDetailViewBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Only a break reaches the code after this block, because a full pass returns from inside
        // it, so the throw below runs only after a failed lookup.
        missingId: {
            // id is set before each lookup, not after, so that when the null check fails it
            // already holds the id of the view that was absent.
            id = R.id.allbooks_header_text;
            TextView allbooksHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allbooksHeaderText == null) {
                break missingId;
            }

            id = R.id.allbooks_section;
            LinearLayout allbooksSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (allbooksSection == null) {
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

            id = R.id.book_monitoring_button;
            FancyButton bookMonitoringButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (bookMonitoringButton == null) {
                break missingId;
            }

            id = R.id.book_search_edittext;
            EditText bookSearchEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (bookSearchEdittext == null) {
                break missingId;
            }

            id = R.id.books_rv;
            ShimmerRecyclerView booksRv = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (booksRv == null) {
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

            id = R.id.menu_button;
            FancyButton menuButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.monitor_button;
            FancyButton monitorButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (monitorButton == null) {
                break missingId;
            }

            id = R.id.next_book_layout;
            CardView nextBookLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (nextBookLayout == null) {
                break missingId;
            }

            id = R.id.nzbdrone_show_detail_view_title;
            TextView nzbdroneShowDetailViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nzbdroneShowDetailViewTitle == null) {
                break missingId;
            }

            // The root cast sits between lookups and leaves id alone. If the root is another
            // class, the ClassCastException is thrown here, after fifteen lookups have succeeded,
            // and the missing-view path below is never reached.
            OverlappingPanelsLayout overlappingPanels = (OverlappingPanelsLayout) rootView;

            id = R.id.quality;
            TextView quality = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quality == null) {
                break missingId;
            }

            id = R.id.radarr_moviedetail_blackoverlay;
            // Kept as a plain View, so any view class under this id is accepted and no cast can
            // fail for it; the same holds for the divider below.
            View radarrMoviedetailBlackoverlay = ViewBindings.findChildViewById(rootView, id);
            if (radarrMoviedetailBlackoverlay == null) {
                break missingId;
            }

            id = R.id.radarr_moviedetail_divider;
            View radarrMoviedetailDivider = ViewBindings.findChildViewById(rootView, id);
            if (radarrMoviedetailDivider == null) {
                break missingId;
            }

            id = R.id.radarr_moviedetail_fancybuttons_layout;
            LinearLayout radarrMoviedetailFancybuttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (radarrMoviedetailFancybuttonsLayout == null) {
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

            // This id and swipeContainer use camelCase resource names, unlike the snake_case ids
            // around them; the lookup itself works the same way.
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.series_filters;
            LinearLayout seriesFilters = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (seriesFilters == null) {
                break missingId;
            }

            id = R.id.series_header_text;
            TextView seriesHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seriesHeaderText == null) {
                break missingId;
            }

            id = R.id.series_rv;
            ShimmerRecyclerView seriesRv = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (seriesRv == null) {
                break missingId;
            }

            id = R.id.series_section;
            LinearLayout seriesSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (seriesSection == null) {
                break missingId;
            }

            id = R.id.series_sort_button;
            Button seriesSortButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (seriesSortButton == null) {
                break missingId;
            }

            id = R.id.sonarr_show_detail_view_next_episode_airdate;
            TextView sonarrShowDetailViewNextEpisodeAirdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sonarrShowDetailViewNextEpisodeAirdate == null) {
                break missingId;
            }

            id = R.id.sonarr_show_detail_view_next_episode_title;
            TextView sonarrShowDetailViewNextEpisodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sonarrShowDetailViewNextEpisodeTitle == null) {
                break missingId;
            }

            id = R.id.sonarr_show_detail_view_next_episode_title_header;
            TextView sonarrShowDetailViewNextEpisodeTitleHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sonarrShowDetailViewNextEpisodeTitleHeader == null) {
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

            // Reached only when every lookup found its view. The root is cast again for the
            // rootView argument, so rootView and overlappingPanels end up as the same object.
            return new ReadarrAuthorDetailViewBinding((OverlappingPanelsLayout) rootView, allbooksHeaderText,
                    allbooksSection, authorRating, bookCount, bookMonitoringButton, bookSearchEdittext,
                    booksRv, couchpotatoMoviedetailPagerDetailsPosterart,
                    couchpotatoMoviedetailPagerDetailsPosterartBg, goodreadsButton, mainLayout,
                    menuButton, monitorButton, nextBookLayout, nzbdroneShowDetailViewTitle,
                    overlappingPanels, quality, radarrMoviedetailBlackoverlay,
                    radarrMoviedetailDivider, radarrMoviedetailFancybuttonsLayout,
                    radarrMoviedetailNoreleaseLayout, radarrMoviedetailReleaseCheckmark, scrollView,
                    seriesFilters, seriesHeaderText, seriesRv, seriesSection, seriesSortButton,
                    sonarrShowDetailViewNextEpisodeAirdate, sonarrShowDetailViewNextEpisodeTitle,
                    sonarrShowDetailViewNextEpisodeTitleHeader, swipeContainer, toolbar);
        }
        // getResourceName turns the saved numeric id into a name of the form package:id/toolbar,
        // so when only the last lookup failed, the message names the toolbar instead of printing a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is used, so neither bind nor the inflate overloads
        // declare a throws clause, and the failure surfaces wherever the layout is first bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

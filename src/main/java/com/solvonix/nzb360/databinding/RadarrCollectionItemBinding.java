/*
 * Binds the radarr_collection_item layout to fourteen typed, final fields. These cover a card with
 * fanart, poster, title and status, a menu button, a monitor flag, a search row, a horizontal
 * movie list and a view-more button. inflate builds the layout and passes the root to bind. bind
 * finds thirteen children by ID and throws on the first one missing. The root itself fills both
 * rootView and container, so both fields point to one RelativeLayout.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.CustomViews.FadedEdgeRecyclerView;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class RadarrCollectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the same RelativeLayout as rootView; bind obtains it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView fanart;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView monitorFlag;

  /**
   * Typed as the app's FadedEdgeRecyclerView. This binding sets no adapter or layout manager, so
   * callers must supply them before items can appear.
   */
  @NonNull
  public final FadedEdgeRecyclerView movieList;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView searchCloseBtn;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchtext;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Comes from the fancybuttons library; a view of any other class under this ID fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final FancyButton viewMoreButton;

  @NonNull
  public final RelativeLayout viewMoreLayout;

  private RadarrCollectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout container, @NonNull ImageView fanart,
      @NonNull ImageView menuButton, @NonNull ImageView monitorFlag,
      @NonNull FadedEdgeRecyclerView movieList, @NonNull ImageView poster,
      @NonNull ImageView searchCloseBtn, @NonNull LinearLayout searchLayout,
      @NonNull EditText searchtext, @NonNull TextView status, @NonNull TextView title,
      @NonNull FancyButton viewMoreButton, @NonNull RelativeLayout viewMoreLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.fanart = fanart;
    this.menuButton = menuButton;
    this.monitorFlag = monitorFlag;
    this.movieList = movieList;
    this.poster = poster;
    this.searchCloseBtn = searchCloseBtn;
    this.searchLayout = searchLayout;
    this.searchtext = searchtext;
    this.status = status;
    this.title = title;
    this.viewMoreButton = viewMoreButton;
    this.viewMoreLayout = viewMoreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarrCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked, is done by the next
    // step.
    View root = inflater.inflate(R.layout.radarr_collection_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarrCollectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The checks run in declaration order, and id holds the current one. If both cardView and
      // title are missing, only cardView's ID appears in the message.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast because the child lookup searches below it and cannot return the root. A
      // root of another type throws a ClassCastException here, before fanart is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fanart;
      ImageView fanart = ViewBindings.findChildViewById(rootView, id);
      if (fanart == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.monitorFlag;
      ImageView monitorFlag = ViewBindings.findChildViewById(rootView, id);
      if (monitorFlag == null) {
        break missingId;
      }

      id = R.id.movieList;
      FadedEdgeRecyclerView movieList = ViewBindings.findChildViewById(rootView, id);
      if (movieList == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      // The resource ID is search_close_btn while the field is searchCloseBtn, so a search for
      // either spelling alone misses the other.
      id = R.id.search_close_btn;
      ImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchtext;
      EditText searchtext = ViewBindings.findChildViewById(rootView, id);
      if (searchtext == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewMoreButton;
      FancyButton viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      id = R.id.viewMoreLayout;
      RelativeLayout viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLayout == null) {
        break missingId;
      }

      // Runs only once all thirteen child lookups have succeeded; rootView and container receive
      // the same object.
      return new RadarrCollectionItemBinding((RelativeLayout) rootView, cardView, container,
          fanart, menuButton, monitorFlag, movieList, poster, searchCloseBtn, searchLayout,
          searchtext, status, title, viewMoreButton, viewMoreLayout);
    }
    // The missing ID becomes its package:type/entry name, for example
    // "com.solvonix.nzb360:id/viewMoreLayout", appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a movie list item, whose root is a RelativeLayout
 * wrapping a CardView and the item's text, icon and search views. The two inflate overloads
 * inflate the layout and pass its root to bind, which also accepts a root inflated elsewhere. bind
 * resolves seventeen child views by ID in a fixed order, takes the container directly from the
 * root, and passes all nineteen references to the private constructor. A single missing child
 * aborts the whole binding with an exception that names the ID of that child, so a layout change
 * that drops or renames any of these IDs breaks every caller of bind.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code radarr_movie_listitem.xml}.
 */
public final class RadarrMovieListitemBinding {
  
  /**
   * Root of the layout; the public container field refers to this same object, so both names reach
   * one view.
   */
  private final RelativeLayout rootView;
  
  /** Value from {@code R.id.card_view}. */
  public final CardView cardView;
  
  /** Value from {@code R.id.container}. */
  public final RelativeLayout container;
  
  /** Value from {@code R.id.couchpotato_wantedstandard_listitem_title}. */
  public final TextView couchpotatoWantedstandardListitemTitle;
  
  /** Value from {@code R.id.couchpotato_wantedstandard_listitem_year}. */
  public final TextView couchpotatoWantedstandardListitemYear;
  
  /** Value from {@code R.id.couchpotato_wantedtandard_listitem_icon}. */
  public final ImageView couchpotatoWantedtandardListitemIcon;
  
  /** Value from {@code R.id.disc_icon}. */
  public final ImageView discIcon;
  
  /** Value from {@code R.id.file_icon}. */
  public final ImageView fileIcon;
  
  /** Value from {@code R.id.file_size}. */
  public final TextView fileSize;
  
  /** Value from {@code R.id.imdb_logo}. */
  public final ImageView imdbLogo;
  
  /** Value from {@code R.id.quality_text}. */
  public final TextView qualityText;
  
  /** Value from {@code R.id.search_close_btn}. */
  public final ImageView searchCloseBtn;
  
  /** Value from {@code R.id.search_container}. */
  public final RelativeLayout searchContainer;
  
  /** Value from {@code R.id.search_edit_text}. */
  public final EditText searchEditText;
  
  /** Value from {@code R.id.sickbeard_showstandard_listitem_fanart}. */
  public final ImageView sickbeardShowstandardListitemFanart;
  
  /** Value from {@code R.id.sickbeard_showstandard_listitem_menubutton}. */
  public final ImageView sickbeardShowstandardListitemMenubutton;
  
  /** Value from {@code R.id.sickbeard_showstandard_listitem_monitoringflag}. */
  public final ImageView sickbeardShowstandardListitemMonitoringflag;
  
  /** Value from {@code R.id.smartFilterMessage}. */
  public final TextView smartFilterMessage;
  
  /** Value from {@code R.id.theaters_icon}. */
  public final ImageView theatersIcon;
  
  /**
   * Private; bind is its only caller and has already ensured that every argument is non-null.
   * rootView and container are passed the same view, which bind casts to RelativeLayout once for
   * each.
   */
  private RadarrMovieListitemBinding(RelativeLayout rootView, CardView cardView,
      RelativeLayout container, TextView couchpotatoWantedstandardListitemTitle,
      TextView couchpotatoWantedstandardListitemYear, ImageView couchpotatoWantedtandardListitemIcon,
      ImageView discIcon, ImageView fileIcon, TextView fileSize, ImageView imdbLogo,
      TextView qualityText, ImageView searchCloseBtn, RelativeLayout searchContainer,
      EditText searchEditText, ImageView sickbeardShowstandardListitemFanart,
      ImageView sickbeardShowstandardListitemMenubutton,
      ImageView sickbeardShowstandardListitemMonitoringflag, TextView smartFilterMessage,
      ImageView theatersIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.couchpotatoWantedstandardListitemTitle = couchpotatoWantedstandardListitemTitle;
    this.couchpotatoWantedstandardListitemYear = couchpotatoWantedstandardListitemYear;
    this.couchpotatoWantedtandardListitemIcon = couchpotatoWantedtandardListitemIcon;
    this.discIcon = discIcon;
    this.fileIcon = fileIcon;
    this.fileSize = fileSize;
    this.imdbLogo = imdbLogo;
    this.qualityText = qualityText;
    this.searchCloseBtn = searchCloseBtn;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.sickbeardShowstandardListitemFanart = sickbeardShowstandardListitemFanart;
    this.sickbeardShowstandardListitemMenubutton = sickbeardShowstandardListitemMenubutton;
    this.sickbeardShowstandardListitemMonitoringflag = sickbeardShowstandardListitemMonitoringflag;
    this.smartFilterMessage = smartFilterMessage;
    this.theatersIcon = theatersIcon;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RadarrMovieListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from the layout's root tag have no container
    // to apply to and the item is not attached anywhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarrMovieListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the item's own root instead of parent, while parent
    // still supplies layout parameters. Attaching is done by hand below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.radarr_movie_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadarrMovieListitemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and breaks out of this block on null, so the error
    // path below always sees the ID of the first missing view. For example, if card_view is found
    // but couchpotato_wantedstandard_listitem_title is not, the break leaves id equal to
    // R.id.couchpotato_wantedstandard_listitem_title and none of the fifteen later IDs are tried.
    missingId: {
      id = R.id.card_view;
      // findChildViewById looks among the views below rootView; the cast throws ClassCastException
      // if the view found under this ID is not a CardView.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // container is not looked up: it is the root itself, cast to RelativeLayout, so it can never
      // cause a break. A root of another type throws ClassCastException here, before any later
      // lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.couchpotato_wantedstandard_listitem_title;
      TextView couchpotatoWantedstandardListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoWantedstandardListitemTitle == null) {
        break missingId;
      }

      id = R.id.couchpotato_wantedstandard_listitem_year;
      TextView couchpotatoWantedstandardListitemYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoWantedstandardListitemYear == null) {
        break missingId;
      }

      id = R.id.couchpotato_wantedtandard_listitem_icon;
      ImageView couchpotatoWantedtandardListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoWantedtandardListitemIcon == null) {
        break missingId;
      }

      id = R.id.disc_icon;
      ImageView discIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discIcon == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.imdb_logo;
      ImageView imdbLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imdbLogo == null) {
        break missingId;
      }

      id = R.id.quality_text;
      TextView qualityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      ImageView searchCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_container;
      // searchContainer is a separate RelativeLayout found below the root, distinct from
      // container, which is the root itself.
      RelativeLayout searchContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_fanart;
      ImageView sickbeardShowstandardListitemFanart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemFanart == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_menubutton;
      ImageView sickbeardShowstandardListitemMenubutton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemMenubutton == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_monitoringflag;
      ImageView sickbeardShowstandardListitemMonitoringflag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemMonitoringflag == null) {
        break missingId;
      }

      id = R.id.smartFilterMessage;
      TextView smartFilterMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smartFilterMessage == null) {
        break missingId;
      }

      id = R.id.theaters_icon;
      ImageView theatersIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (theatersIcon == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the root is cast to RelativeLayout
      // again for the rootView argument.
      return new RadarrMovieListitemBinding((RelativeLayout) rootView, cardView, container,
          couchpotatoWantedstandardListitemTitle, couchpotatoWantedstandardListitemYear,
          couchpotatoWantedtandardListitemIcon, discIcon, fileIcon, fileSize, imdbLogo, qualityText,
          searchCloseBtn, searchContainer, searchEditText, sickbeardShowstandardListitemFanart,
          sickbeardShowstandardListitemMenubutton, sickbeardShowstandardListitemMonitoringflag,
          smartFilterMessage, theatersIcon);
    }
    // id still holds the ID assigned just before the failed lookup; getResourceName turns it into
    // its qualified resource name for the message, and throws Resources.NotFoundException instead
    // if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so bind either returns a complete binding or
    // fails; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

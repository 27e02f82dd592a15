/*
 * Gives typed access to the views of one artist row in the artist list. The row's top-level view
 * is a RelativeLayout holding a card, fanart and icon images, titles and counts, two plain
 * progress views, size-on-disk views, a search field with a close button, and a smart filter
 * message. Both inflate overloads hand the inflated root to bind, which can also be called on an
 * existing root. bind resolves seventeen children by id and casts the root itself. It returns a
 * binding only when every lookup succeeds, or else throws with the name of the first missing id.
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

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * A binding can be created only through bind, because the constructor is private; after that its
 * final fields never change.
 */
public final class LidarrArtistListitemBinding {
  /**
   * Returned by getRoot; sickbeardShowbannerListitemLayout holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView lidarrArtistListitemAlbumname;

  /**
   * Plain View, since bind takes it from findChildViewById without a cast, so any view class under
   * this id is accepted.
   */
  @NonNull
  public final View lidarrArtistListitemProgressbar;

  /**
   * Also a plain View taken without a cast, like lidarrArtistListitemProgressbar.
   */
  @NonNull
  public final View lidarrArtistListitemProgressbarbg;

  @NonNull
  public final ImageView searchCloseBtn;

  /**
   * A RelativeLayout child found by id; the search field and close button are separate fields,
   * found by their own ids and not through this container.
   */
  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  /**
   * Not found by id: bind casts rootView into this field, so it is the same RelativeLayout as
   * getRoot.
   */
  @NonNull
  public final RelativeLayout sickbeardShowbannerListitemLayout;

  @NonNull
  public final ImageView sickbeardShowstandardListitemFanart;

  @NonNull
  public final ImageView sickbeardShowstandardListitemIcon;

  @NonNull
  public final ImageView sickbeardShowstandardListitemMenubutton;

  @NonNull
  public final ImageView sickbeardShowstandardListitemMonitoringflag;

  @NonNull
  public final TextView sickbeardShowstandardListitemSeasonsCount;

  @NonNull
  public final TextView sickbeardShowstandardListitemTimeDisplay;

  @NonNull
  public final TextView sickbeardShowstandardListitemTitle;

  @NonNull
  public final TextView sizeOnDiskText;

  @NonNull
  public final LinearLayout sizeOnDiskView;

  /**
   * Found under the camel-case id smartFilterMessage, unlike the snake-case ids used for the other
   * lookups.
   */
  @NonNull
  public final TextView smartFilterMessage;

  /**
   * Only assigns its arguments; bind has already made sure none of them is null before calling
   * this.
   */
  private LidarrArtistListitemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView lidarrArtistListitemAlbumname,
      @NonNull View lidarrArtistListitemProgressbar,
      @NonNull View lidarrArtistListitemProgressbarbg, @NonNull ImageView searchCloseBtn,
      @NonNull RelativeLayout searchContainer, @NonNull EditText searchEditText,
      @NonNull RelativeLayout sickbeardShowbannerListitemLayout,
      @NonNull ImageView sickbeardShowstandardListitemFanart,
      @NonNull ImageView sickbeardShowstandardListitemIcon,
      @NonNull ImageView sickbeardShowstandardListitemMenubutton,
      @NonNull ImageView sickbeardShowstandardListitemMonitoringflag,
      @NonNull TextView sickbeardShowstandardListitemSeasonsCount,
      @NonNull TextView sickbeardShowstandardListitemTimeDisplay,
      @NonNull TextView sickbeardShowstandardListitemTitle, @NonNull TextView sizeOnDiskText,
      @NonNull LinearLayout sizeOnDiskView, @NonNull TextView smartFilterMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lidarrArtistListitemAlbumname = lidarrArtistListitemAlbumname;
    this.lidarrArtistListitemProgressbar = lidarrArtistListitemProgressbar;
    this.lidarrArtistListitemProgressbarbg = lidarrArtistListitemProgressbarbg;
    this.searchCloseBtn = searchCloseBtn;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.sickbeardShowbannerListitemLayout = sickbeardShowbannerListitemLayout;
    this.sickbeardShowstandardListitemFanart = sickbeardShowstandardListitemFanart;
    this.sickbeardShowstandardListitemIcon = sickbeardShowstandardListitemIcon;
    this.sickbeardShowstandardListitemMenubutton = sickbeardShowstandardListitemMenubutton;
    this.sickbeardShowstandardListitemMonitoringflag = sickbeardShowstandardListitemMonitoringflag;
    this.sickbeardShowstandardListitemSeasonsCount = sickbeardShowstandardListitemSeasonsCount;
    this.sickbeardShowstandardListitemTimeDisplay = sickbeardShowstandardListitemTimeDisplay;
    this.sickbeardShowstandardListitemTitle = sickbeardShowstandardListitemTitle;
    this.sizeOnDiskText = sizeOnDiskText;
    this.sizeOnDiskView = sizeOnDiskView;
    this.smartFilterMessage = smartFilterMessage;
  }

  /**
   * Returns the top RelativeLayout that contains every bound child, which is what a caller adds to
   * a parent when inflate did not attach it.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @Nullable
  public static LidarrArtistListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root afterwards, because an attaching inflate returns
   * the parent, while bind needs the row's own root. Giving parent to inflate still lets the root
   * receive layout params made for that parent. When attachToParent is true, parent must not be
   * null, since addView is called on it directly.
   */
  @Nullable
  public static LidarrArtistListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lidarr_artist_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static LidarrArtistListitemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any null lookup breaks out of this block to the throw. Because lookups follow this fixed
    // order, a root missing both card_view and smartFilterMessage reports card_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lidarr_artist_listitem_albumname;
      TextView lidarrArtistListitemAlbumname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lidarrArtistListitemAlbumname == null) {
        break missingId;
      }

      id = R.id.lidarr_artist_listitem_progressbar;
      // Assigned without a cast, matching the plain View field type.
      View lidarrArtistListitemProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (lidarrArtistListitemProgressbar == null) {
        break missingId;
      }

      id = R.id.lidarr_artist_listitem_progressbarbg;
      View lidarrArtistListitemProgressbarbg = ViewBindings.findChildViewById(rootView, id);
      if (lidarrArtistListitemProgressbarbg == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      ImageView searchCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_container;
      // Cast to RelativeLayout, so a view of another class under this id throws ClassCastException
      // instead of breaking to the missing-id path.
      RelativeLayout searchContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      // An EditText is expected here, so a plain TextView under this id fails the cast.
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only through
      // rootView's children. A root that is not a RelativeLayout throws ClassCastException before
      // the fanart lookup.
      RelativeLayout sickbeardShowbannerListitemLayout = (RelativeLayout) rootView;

      id = R.id.sickbeard_showstandard_listitem_fanart;
      ImageView sickbeardShowstandardListitemFanart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemFanart == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_icon;
      ImageView sickbeardShowstandardListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemIcon == null) {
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

      id = R.id.sickbeard_showstandard_listitem_seasons_count;
      TextView sickbeardShowstandardListitemSeasonsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemSeasonsCount == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_time_display;
      TextView sickbeardShowstandardListitemTimeDisplay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemTimeDisplay == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_title;
      TextView sickbeardShowstandardListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemTitle == null) {
        break missingId;
      }

      id = R.id.size_on_disk_text;
      TextView sizeOnDiskText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeOnDiskText == null) {
        break missingId;
      }

      id = R.id.size_on_disk_view;
      LinearLayout sizeOnDiskView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeOnDiskView == null) {
        break missingId;
      }

      id = R.id.smartFilterMessage;
      TextView smartFilterMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smartFilterMessage == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast root is passed twice,
      // once as rootView and once as sickbeardShowbannerListitemLayout, so both fields point to
      // one view.
      return new LidarrArtistListitemBinding(sickbeardShowbannerListitemLayout, cardView,
          lidarrArtistListitemAlbumname, lidarrArtistListitemProgressbar,
          lidarrArtistListitemProgressbarbg, searchCloseBtn, searchContainer, searchEditText,
          sickbeardShowbannerListitemLayout, sickbeardShowstandardListitemFanart,
          sickbeardShowstandardListitemIcon, sickbeardShowstandardListitemMenubutton,
          sickbeardShowstandardListitemMonitoringflag, sickbeardShowstandardListitemSeasonsCount,
          sickbeardShowstandardListitemTimeDisplay, sickbeardShowstandardListitemTitle,
          sizeOnDiskText, sizeOnDiskView, smartFilterMessage);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name; a missing
    // size_on_disk_view, for example, produces a message ending in id/size_on_disk_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The shown paths either return a complete binding or throw here; none returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

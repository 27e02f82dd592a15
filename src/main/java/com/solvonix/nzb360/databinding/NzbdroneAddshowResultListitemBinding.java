/*
 * Binds the views of R.layout.nzbdrone_addshow_result_listitem, whose root is a RelativeLayout,
 * into final public fields. inflate builds the tree and calls bind. bind looks up seven children
 * in a fixed order and then either constructs the binding or throws, naming the first ID it could
 * not find. The root is available through getRoot as a View or through getRootLayout as a
 * RelativeLayout.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbdroneAddshowResultListitemBinding {
  private final RelativeLayout rootView;

  /**
   * Found under R.id.card_view, the first ID bind tries, so its absence is reported before any
   * other missing view.
   */
  public final CardView cardView;

  public final TextView nzbdroneAddshowResultListitemAlreadyinlibrary;

  public final TextView nzbdroneAddshowResultListitemDescription;

  public final ImageView nzbdroneAddshowResultListitemIcon;

  public final TextView nzbdroneAddshowResultListitemTitle;

  public final TextView nzbdroneAddshowResultListitemYear;

  /**
   * Looked up by R.id.sickbeard_showstandard_listitem_menubutton. The field name follows that ID
   * as it stands, not this layout's own prefix.
   */
  public final ImageView sickbeardShowstandardListitemMenubutton;

  private NzbdroneAddshowResultListitemBinding(RelativeLayout rootView,
      CardView cardView,
      TextView nzbdroneAddshowResultListitemAlreadyinlibrary,
      TextView nzbdroneAddshowResultListitemDescription,
      ImageView nzbdroneAddshowResultListitemIcon,
      TextView nzbdroneAddshowResultListitemTitle,
      TextView nzbdroneAddshowResultListitemYear,
      ImageView sickbeardShowstandardListitemMenubutton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.nzbdroneAddshowResultListitemAlreadyinlibrary = nzbdroneAddshowResultListitemAlreadyinlibrary;
    this.nzbdroneAddshowResultListitemDescription = nzbdroneAddshowResultListitemDescription;
    this.nzbdroneAddshowResultListitemIcon = nzbdroneAddshowResultListitemIcon;
    this.nzbdroneAddshowResultListitemTitle = nzbdroneAddshowResultListitemTitle;
    this.nzbdroneAddshowResultListitemYear = nzbdroneAddshowResultListitemYear;
    this.sickbeardShowstandardListitemMenubutton = sickbeardShowstandardListitemMenubutton;
  }

  /**
   * Same object as getRootLayout, typed as View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static NzbdroneAddshowResultListitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NzbdroneAddshowResultListitemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned root is the item layout itself. When parent is
    // given it only supplies layout params, and the view is attached by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.nzbdrone_addshow_result_listitem, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null (after reporting the missing ID) when a required child view is absent.
  public static NzbdroneAddshowResultListitemBinding bind(View rootView) {
    // id records the lookup currently being tried, so after a break it names the first child that
    // was not found.
    int id;
    missingId: {
      id = R.id.card_view;
      // A null result means no view under rootView carries this ID. A view of another type makes
      // the cast throw ClassCastException instead.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_result_listitem_alreadyinlibrary;
      TextView nzbdroneAddshowResultListitemAlreadyinlibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowResultListitemAlreadyinlibrary == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_result_listitem_description;
      TextView nzbdroneAddshowResultListitemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowResultListitemDescription == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_result_listitem_icon;
      ImageView nzbdroneAddshowResultListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowResultListitemIcon == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_result_listitem_title;
      TextView nzbdroneAddshowResultListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowResultListitemTitle == null) {
        break missingId;
      }

      id = R.id.nzbdrone_addshow_result_listitem_year;
      TextView nzbdroneAddshowResultListitemYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nzbdroneAddshowResultListitemYear == null) {
        break missingId;
      }

      id = R.id.sickbeard_showstandard_listitem_menubutton;
      ImageView sickbeardShowstandardListitemMenubutton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowstandardListitemMenubutton == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views. The root cast to
      // RelativeLayout can still throw if the layout's root type differs.
      return new NzbdroneAddshowResultListitemBinding((RelativeLayout) rootView, cardView,
          nzbdroneAddshowResultListitemAlreadyinlibrary, nzbdroneAddshowResultListitemDescription,
          nzbdroneAddshowResultListitemIcon, nzbdroneAddshowResultListitemTitle,
          nzbdroneAddshowResultListitemYear, sickbeardShowstandardListitemMenubutton);
    }
    // The message uses the resource's full name. For example, a missing year view gives a name
    // ending in id/nzbdrone_addshow_result_listitem_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

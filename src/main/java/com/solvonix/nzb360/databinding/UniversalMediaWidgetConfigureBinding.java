/*
 * Holds typed references to the universal_media_widget_configure layout, a ScrollView containing a
 * form of buttons, a text field, spinners, checkboxes, row containers and preview views. Either
 * inflate overload builds the view tree and delegates to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up every field by ID in a fixed order and stops at the first
 * missing one to throw with its resource name. Otherwise it passes all the views to the private
 * constructor, so callers only ever receive a binding whose fields are all non-null.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class UniversalMediaWidgetConfigureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the passed view, so the layout's top element must
   * be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public final fields are set once in the constructor and never re-queried, so a view later
   * removed from or replaced in the tree is still the one referenced here.
   */
  @NonNull
  public final Button addButton;

  @NonNull
  public final EditText appwidgetText;

  @NonNull
  public final TextView notificationServiceCheckIntervalTitle;

  @NonNull
  public final TextView notificationServiceTitle;

  /**
   * bind sets no adapter or listener on this Spinner; it comes back exactly as the layout declared
   * it.
   */
  @NonNull
  public final Spinner sonarrWidgetLookaheadlist;

  /**
   * Typed as the androidx CardView, so the view with this ID must be that class or a subclass; any
   * other type fails in bind with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CardView sonarrWidgetServerLayout;

  /**
   * Shares the Spinner type with the lookahead list, so if the two IDs were swapped in the layout,
   * bind would still succeed but each field would hold the other control.
   */
  @NonNull
  public final Spinner sonarrWidgetServerlist;

  @NonNull
  public final TextView toolbarDesc;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CheckBox widgetConfigIncludelidarrCb;

  @NonNull
  public final CheckBox widgetConfigIncluderadarrCb;

  @NonNull
  public final CheckBox widgetConfigIncludereadarrCb;

  @NonNull
  public final CheckBox widgetConfigIncludesonarrCb;

  /**
   * This row container and the checkbox below it have separate IDs and separate lookups, so
   * removing either ID from the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout widgetConfigMakesettingsbuttoninvisible;

  @NonNull
  public final CheckBox widgetConfigMakesettingsbuttoninvisibleCb;

  /**
   * A LinearLayout found by ID beneath the root; it is a different object from rootView, which is
   * the ScrollView.
   */
  @NonNull
  public final LinearLayout widgetConfigParent;

  @NonNull
  public final RelativeLayout widgetConfigRowbgcolor;

  /**
   * Declared as plain View, so any view class with this ID satisfies bind and no narrower cast can
   * fail for it.
   */
  @NonNull
  public final View widgetConfigRowbgcolorPreview;

  @NonNull
  public final RelativeLayout widgetConfigShowdownloaded;

  @NonNull
  public final CheckBox widgetConfigShowdownloadedCb;

  @NonNull
  public final RelativeLayout widgetConfigShowepisodename;

  @NonNull
  public final CheckBox widgetConfigShowepisodenameCb;

  @NonNull
  public final RelativeLayout widgetConfigShownetwork;

  @NonNull
  public final CheckBox widgetConfigShownetworkCb;

  @NonNull
  public final RelativeLayout widgetConfigShowradarrphysicalreleases;

  @NonNull
  public final CheckBox widgetConfigShowradarrphysicalreleasesCb;

  @NonNull
  public final RelativeLayout widgetConfigShowrefreshbutton;

  @NonNull
  public final CheckBox widgetConfigShowrefreshbuttonCb;

  @NonNull
  public final RelativeLayout widgetConfigShowtime;

  @NonNull
  public final CheckBox widgetConfigShowtimeCb;

  @NonNull
  public final RelativeLayout widgetConfigShowunmonitoredshows;

  @NonNull
  public final CheckBox widgetConfigShowunmonitoredshowsCb;

  @NonNull
  public final RelativeLayout widgetConfigTextcolor;

  @NonNull
  public final View widgetConfigTextcolorPreview;

  @NonNull
  public final RelativeLayout widgetConfigWidgetbgcolor;

  @NonNull
  public final View widgetConfigWidgetbgcolorPreview;

  private UniversalMediaWidgetConfigureBinding(@NonNull ScrollView rootView,
      @NonNull Button addButton, @NonNull EditText appwidgetText,
      @NonNull TextView notificationServiceCheckIntervalTitle,
      @NonNull TextView notificationServiceTitle,
      @NonNull Spinner sonarrWidgetLookaheadlist, @NonNull CardView sonarrWidgetServerLayout,
      @NonNull Spinner sonarrWidgetServerlist, @NonNull TextView toolbarDesc,
      @NonNull TextView toolbarTitle, @NonNull CheckBox widgetConfigIncludelidarrCb,
      @NonNull CheckBox widgetConfigIncluderadarrCb, @NonNull CheckBox widgetConfigIncludereadarrCb,
      @NonNull CheckBox widgetConfigIncludesonarrCb,
      @NonNull RelativeLayout widgetConfigMakesettingsbuttoninvisible,
      @NonNull CheckBox widgetConfigMakesettingsbuttoninvisibleCb,
      @NonNull LinearLayout widgetConfigParent, @NonNull RelativeLayout widgetConfigRowbgcolor,
      @NonNull View widgetConfigRowbgcolorPreview,
      @NonNull RelativeLayout widgetConfigShowdownloaded,
      @NonNull CheckBox widgetConfigShowdownloadedCb,
      @NonNull RelativeLayout widgetConfigShowepisodename,
      @NonNull CheckBox widgetConfigShowepisodenameCb, @NonNull RelativeLayout widgetConfigShownetwork,
      @NonNull CheckBox widgetConfigShownetworkCb,
      @NonNull RelativeLayout widgetConfigShowradarrphysicalreleases,
      @NonNull CheckBox widgetConfigShowradarrphysicalreleasesCb,
      @NonNull RelativeLayout widgetConfigShowrefreshbutton,
      @NonNull CheckBox widgetConfigShowrefreshbuttonCb, @NonNull RelativeLayout widgetConfigShowtime,
      @NonNull CheckBox widgetConfigShowtimeCb,
      @NonNull RelativeLayout widgetConfigShowunmonitoredshows,
      @NonNull CheckBox widgetConfigShowunmonitoredshowsCb,
      @NonNull RelativeLayout widgetConfigTextcolor, @NonNull View widgetConfigTextcolorPreview,
      @NonNull RelativeLayout widgetConfigWidgetbgcolor, @NonNull View widgetConfigWidgetbgcolorPreview) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.appwidgetText = appwidgetText;
    this.notificationServiceCheckIntervalTitle = notificationServiceCheckIntervalTitle;
    this.notificationServiceTitle = notificationServiceTitle;
    this.sonarrWidgetLookaheadlist = sonarrWidgetLookaheadlist;
    this.sonarrWidgetServerLayout = sonarrWidgetServerLayout;
    this.sonarrWidgetServerlist = sonarrWidgetServerlist;
    this.toolbarDesc = toolbarDesc;
    this.toolbarTitle = toolbarTitle;
    this.widgetConfigIncludelidarrCb = widgetConfigIncludelidarrCb;
    this.widgetConfigIncluderadarrCb = widgetConfigIncluderadarrCb;
    this.widgetConfigIncludereadarrCb = widgetConfigIncludereadarrCb;
    this.widgetConfigIncludesonarrCb = widgetConfigIncludesonarrCb;
    this.widgetConfigMakesettingsbuttoninvisible = widgetConfigMakesettingsbuttoninvisible;
    this.widgetConfigMakesettingsbuttoninvisibleCb = widgetConfigMakesettingsbuttoninvisibleCb;
    this.widgetConfigParent = widgetConfigParent;
    this.widgetConfigRowbgcolor = widgetConfigRowbgcolor;
    this.widgetConfigRowbgcolorPreview = widgetConfigRowbgcolorPreview;
    this.widgetConfigShowdownloaded = widgetConfigShowdownloaded;
    this.widgetConfigShowdownloadedCb = widgetConfigShowdownloadedCb;
    this.widgetConfigShowepisodename = widgetConfigShowepisodename;
    this.widgetConfigShowepisodenameCb = widgetConfigShowepisodenameCb;
    this.widgetConfigShownetwork = widgetConfigShownetwork;
    this.widgetConfigShownetworkCb = widgetConfigShownetworkCb;
    this.widgetConfigShowradarrphysicalreleases = widgetConfigShowradarrphysicalreleases;
    this.widgetConfigShowradarrphysicalreleasesCb = widgetConfigShowradarrphysicalreleasesCb;
    this.widgetConfigShowrefreshbutton = widgetConfigShowrefreshbutton;
    this.widgetConfigShowrefreshbuttonCb = widgetConfigShowrefreshbuttonCb;
    this.widgetConfigShowtime = widgetConfigShowtime;
    this.widgetConfigShowtimeCb = widgetConfigShowtimeCb;
    this.widgetConfigShowunmonitoredshows = widgetConfigShowunmonitoredshows;
    this.widgetConfigShowunmonitoredshowsCb = widgetConfigShowunmonitoredshowsCb;
    this.widgetConfigTextcolor = widgetConfigTextcolor;
    this.widgetConfigTextcolorPreview = widgetConfigTextcolorPreview;
    this.widgetConfigWidgetbgcolor = widgetConfigWidgetbgcolor;
    this.widgetConfigWidgetbgcolorPreview = widgetConfigWidgetbgcolorPreview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalMediaWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalMediaWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build layout params without adding
    // the view, so the addView below attaches it exactly once; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.universal_media_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates, attaches and changes nothing; it only resolves references, so calling it twice on
   * one tree yields two bindings over the same view objects.
   */
  public static UniversalMediaWidgetConfigureBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes id before searching, so when a null result breaks out of this
    // block, id still holds the missing ID for the code after the block to report.
    missingId: {
      id = R.id.add_button;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view
      // with this ID but of the wrong class throws ClassCastException here, while a missing view
      // returns null and takes the break.
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.appwidget_text;
      EditText appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      id = R.id.notification_service_check_interval_title;
      TextView notificationServiceCheckIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceCheckIntervalTitle == null) {
        break missingId;
      }

      id = R.id.notification_service_title;
      TextView notificationServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTitle == null) {
        break missingId;
      }

      // The order of these lookups, not their place in the layout, decides which missing ID the
      // exception reports.
      id = R.id.sonarr_widget_lookaheadlist;
      Spinner sonarrWidgetLookaheadlist = ViewBindings.findChildViewById(rootView, id);
      if (sonarrWidgetLookaheadlist == null) {
        break missingId;
      }

      id = R.id.sonarr_widget_server_layout;
      CardView sonarrWidgetServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sonarrWidgetServerLayout == null) {
        break missingId;
      }

      id = R.id.sonarr_widget_serverlist;
      Spinner sonarrWidgetServerlist = ViewBindings.findChildViewById(rootView, id);
      if (sonarrWidgetServerlist == null) {
        break missingId;
      }

      // The two toolbar text views are looked up like any other child, and bind sets no text on
      // them.
      id = R.id.toolbar_desc;
      TextView toolbarDesc = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDesc == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The four include checkboxes are looked up independently; if both
      // widget_config_includelidarr_cb and widget_config_includereadarr_cb were absent, only the
      // first would be named, because it is checked first.
      id = R.id.widget_config_includelidarr_cb;
      CheckBox widgetConfigIncludelidarrCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigIncludelidarrCb == null) {
        break missingId;
      }

      id = R.id.widget_config_includeradarr_cb;
      CheckBox widgetConfigIncluderadarrCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigIncluderadarrCb == null) {
        break missingId;
      }

      id = R.id.widget_config_includereadarr_cb;
      CheckBox widgetConfigIncludereadarrCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigIncludereadarrCb == null) {
        break missingId;
      }

      id = R.id.widget_config_includesonarr_cb;
      CheckBox widgetConfigIncludesonarrCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigIncludesonarrCb == null) {
        break missingId;
      }

      // From here on, each option is a RelativeLayout row followed by its _cb CheckBox, looked up
      // row first, so a layout missing both members of a pair reports the row's ID.
      id = R.id.widget_config_makesettingsbuttoninvisible;
      RelativeLayout widgetConfigMakesettingsbuttoninvisible = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigMakesettingsbuttoninvisible == null) {
        break missingId;
      }

      id = R.id.widget_config_makesettingsbuttoninvisible_cb;
      CheckBox widgetConfigMakesettingsbuttoninvisibleCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigMakesettingsbuttoninvisibleCb == null) {
        break missingId;
      }

      id = R.id.widget_config_parent;
      LinearLayout widgetConfigParent = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigParent == null) {
        break missingId;
      }

      id = R.id.widget_config_rowbgcolor;
      RelativeLayout widgetConfigRowbgcolor = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigRowbgcolor == null) {
        break missingId;
      }

      // Preview lookups assign to View, so the implicit cast always succeeds and only absence can
      // make them fail.
      id = R.id.widget_config_rowbgcolor_preview;
      View widgetConfigRowbgcolorPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigRowbgcolorPreview == null) {
        break missingId;
      }

      id = R.id.widget_config_showdownloaded;
      RelativeLayout widgetConfigShowdownloaded = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowdownloaded == null) {
        break missingId;
      }

      id = R.id.widget_config_showdownloaded_cb;
      CheckBox widgetConfigShowdownloadedCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowdownloadedCb == null) {
        break missingId;
      }

      id = R.id.widget_config_showepisodename;
      RelativeLayout widgetConfigShowepisodename = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowepisodename == null) {
        break missingId;
      }

      id = R.id.widget_config_showepisodename_cb;
      CheckBox widgetConfigShowepisodenameCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowepisodenameCb == null) {
        break missingId;
      }

      id = R.id.widget_config_shownetwork;
      RelativeLayout widgetConfigShownetwork = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShownetwork == null) {
        break missingId;
      }

      id = R.id.widget_config_shownetwork_cb;
      CheckBox widgetConfigShownetworkCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShownetworkCb == null) {
        break missingId;
      }

      id = R.id.widget_config_showradarrphysicalreleases;
      RelativeLayout widgetConfigShowradarrphysicalreleases = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowradarrphysicalreleases == null) {
        break missingId;
      }

      id = R.id.widget_config_showradarrphysicalreleases_cb;
      CheckBox widgetConfigShowradarrphysicalreleasesCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowradarrphysicalreleasesCb == null) {
        break missingId;
      }

      id = R.id.widget_config_showrefreshbutton;
      RelativeLayout widgetConfigShowrefreshbutton = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowrefreshbutton == null) {
        break missingId;
      }

      id = R.id.widget_config_showrefreshbutton_cb;
      CheckBox widgetConfigShowrefreshbuttonCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowrefreshbuttonCb == null) {
        break missingId;
      }

      id = R.id.widget_config_showtime;
      RelativeLayout widgetConfigShowtime = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowtime == null) {
        break missingId;
      }

      // If the layout lacked only widget_config_showtime_cb, every earlier lookup would succeed,
      // id would be set to that ID here, and the null check would break out with a message ending
      // in id/widget_config_showtime_cb.
      id = R.id.widget_config_showtime_cb;
      CheckBox widgetConfigShowtimeCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowtimeCb == null) {
        break missingId;
      }

      id = R.id.widget_config_showunmonitoredshows;
      RelativeLayout widgetConfigShowunmonitoredshows = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowunmonitoredshows == null) {
        break missingId;
      }

      id = R.id.widget_config_showunmonitoredshows_cb;
      CheckBox widgetConfigShowunmonitoredshowsCb = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigShowunmonitoredshowsCb == null) {
        break missingId;
      }

      // The textcolor and widgetbgcolor groups repeat the rowbgcolor pattern: a RelativeLayout row
      // and then a plain View preview, each one required.
      id = R.id.widget_config_textcolor;
      RelativeLayout widgetConfigTextcolor = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigTextcolor == null) {
        break missingId;
      }

      id = R.id.widget_config_textcolor_preview;
      View widgetConfigTextcolorPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigTextcolorPreview == null) {
        break missingId;
      }

      id = R.id.widget_config_widgetbgcolor;
      RelativeLayout widgetConfigWidgetbgcolor = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigWidgetbgcolor == null) {
        break missingId;
      }

      // This is the last lookup, so a missing widget_config_widgetbgcolor_preview is reported only
      // after every other view has been found.
      id = R.id.widget_config_widgetbgcolor_preview;
      View widgetConfigWidgetbgcolorPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigWidgetbgcolorPreview == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The argument order must match the
      // constructor's parameter order, and because many neighbouring parameters share a type, a
      // swapped pair would still compile.
      return new UniversalMediaWidgetConfigureBinding((ScrollView) rootView, addButton, appwidgetText,
          notificationServiceCheckIntervalTitle, notificationServiceTitle,
          sonarrWidgetLookaheadlist, sonarrWidgetServerLayout, sonarrWidgetServerlist, toolbarDesc,
          toolbarTitle, widgetConfigIncludelidarrCb, widgetConfigIncluderadarrCb,
          widgetConfigIncludereadarrCb, widgetConfigIncludesonarrCb,
          widgetConfigMakesettingsbuttoninvisible, widgetConfigMakesettingsbuttoninvisibleCb,
          widgetConfigParent, widgetConfigRowbgcolor, widgetConfigRowbgcolorPreview,
          widgetConfigShowdownloaded, widgetConfigShowdownloadedCb, widgetConfigShowepisodename,
          widgetConfigShowepisodenameCb, widgetConfigShownetwork, widgetConfigShownetworkCb,
          widgetConfigShowradarrphysicalreleases, widgetConfigShowradarrphysicalreleasesCb,
          widgetConfigShowrefreshbutton, widgetConfigShowrefreshbuttonCb, widgetConfigShowtime,
          widgetConfigShowtimeCb, widgetConfigShowunmonitoredshows,
          widgetConfigShowunmonitoredshowsCb, widgetConfigTextcolor, widgetConfigTextcolorPreview,
          widgetConfigWidgetbgcolor, widgetConfigWidgetbgcolorPreview);
    }
    // getResourceName maps the numeric id to its package:type/entry form, and callers see a layout
    // that lacks a required view as this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.fragment_addnewservice_bottomsheet_layout: a LinearLayout root with eighteen
 * LinearLayout children and one TextView, each found by resource id. Both inflate overloads build
 * the view tree and pass it to bind, and bind can also be called on a tree that is already
 * inflated. Callers then read the public final fields or call getRoot.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvonix.nzb360.R;

/**
 * Holds the views of R.layout.fragment_addnewservice_bottomsheet_layout, each looked up once in bind. Written from its callers, like
 * the other generated bindings of this package.
 */
public final class FragmentAddnewserviceBottomsheetLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each LinearLayout field is named from its id, so bazarrLayout comes from R.id.bazarr_layout,
   * and so on down to webinterfaceLayout. None can be null in a built binding, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout bazarrLayout;

  @NonNull
  public final LinearLayout couchpotatoLayout;

  @NonNull
  public final LinearLayout dashboardLayout;

  @NonNull
  public final LinearLayout headphonesLayout;

  @NonNull
  public final LinearLayout lidarrLayout;

  @NonNull
  public final LinearLayout nzbgetLayout;

  @NonNull
  public final LinearLayout overseerrLayout;

  @NonNull
  public final LinearLayout prowlarrLayout;

  @NonNull
  public final LinearLayout radarrLayout;

  @NonNull
  public final LinearLayout readarrLayout;

  @NonNull
  public final LinearLayout sabnzbdLayout;

  @NonNull
  public final LinearLayout sickbeardLayout;

  @NonNull
  public final LinearLayout sonarrLayout;

  @NonNull
  public final LinearLayout tautulliLayout;

  @NonNull
  public final LinearLayout torrentsLayout;

  @NonNull
  public final LinearLayout tracearrLayout;

  @NonNull
  public final LinearLayout unraidLayout;

  @NonNull
  public final LinearLayout webinterfaceLayout;

  /**
   * The only TextView here. Its id R.id.multiServiceText is already camelCase, so the field keeps
   * the same spelling.
   */
  @NonNull
  public final TextView multiServiceText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * arguments follow the field order.
   */
  private FragmentAddnewserviceBottomsheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bazarrLayout,
      @NonNull LinearLayout couchpotatoLayout,
      @NonNull LinearLayout dashboardLayout,
      @NonNull LinearLayout headphonesLayout,
      @NonNull LinearLayout lidarrLayout,
      @NonNull LinearLayout nzbgetLayout,
      @NonNull LinearLayout overseerrLayout,
      @NonNull LinearLayout prowlarrLayout,
      @NonNull LinearLayout radarrLayout,
      @NonNull LinearLayout readarrLayout,
      @NonNull LinearLayout sabnzbdLayout,
      @NonNull LinearLayout sickbeardLayout,
      @NonNull LinearLayout sonarrLayout,
      @NonNull LinearLayout tautulliLayout,
      @NonNull LinearLayout torrentsLayout,
      @NonNull LinearLayout tracearrLayout,
      @NonNull LinearLayout unraidLayout,
      @NonNull LinearLayout webinterfaceLayout,
      @NonNull TextView multiServiceText) {
    this.rootView = rootView;
    this.bazarrLayout = bazarrLayout;
    this.couchpotatoLayout = couchpotatoLayout;
    this.dashboardLayout = dashboardLayout;
    this.headphonesLayout = headphonesLayout;
    this.lidarrLayout = lidarrLayout;
    this.nzbgetLayout = nzbgetLayout;
    this.overseerrLayout = overseerrLayout;
    this.prowlarrLayout = prowlarrLayout;
    this.radarrLayout = radarrLayout;
    this.readarrLayout = readarrLayout;
    this.sabnzbdLayout = sabnzbdLayout;
    this.sickbeardLayout = sickbeardLayout;
    this.sonarrLayout = sonarrLayout;
    this.tautulliLayout = tautulliLayout;
    this.torrentsLayout = torrentsLayout;
    this.tracearrLayout = tracearrLayout;
    this.unraidLayout = unraidLayout;
    this.webinterfaceLayout = webinterfaceLayout;
    this.multiServiceText = multiServiceText;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the layout_ attributes of the XML root into
   * LayoutParams.
   */
  @NonNull
  public static FragmentAddnewserviceBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddnewserviceBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build LayoutParams that suit the parent
    // but still return the new root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_addnewservice_bottomsheet_layout, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids, whether it was just inflated or not.
   */
  @NonNull
  public static FragmentAddnewserviceBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // The first missing child stops the lookups; id then names it in the exception.
    int id;
    missingId: {
      // The lookups run in field order, and id is set before each one, so at a break it holds the
      // id of the view that was not found.
      id = R.id.bazarr_layout;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of leading to the break.
      LinearLayout bazarrLayout = ViewBindings.findChildViewById(rootView, id);
      if (bazarrLayout == null) {
        break missingId;
      }

      id = R.id.couchpotato_layout;
      LinearLayout couchpotatoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couchpotatoLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_layout;
      LinearLayout dashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLayout == null) {
        break missingId;
      }

      id = R.id.headphones_layout;
      LinearLayout headphonesLayout = ViewBindings.findChildViewById(rootView, id);
      if (headphonesLayout == null) {
        break missingId;
      }

      id = R.id.lidarr_layout;
      LinearLayout lidarrLayout = ViewBindings.findChildViewById(rootView, id);
      if (lidarrLayout == null) {
        break missingId;
      }

      id = R.id.nzbget_layout;
      LinearLayout nzbgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (nzbgetLayout == null) {
        break missingId;
      }

      id = R.id.overseerr_layout;
      LinearLayout overseerrLayout = ViewBindings.findChildViewById(rootView, id);
      if (overseerrLayout == null) {
        break missingId;
      }

      id = R.id.prowlarr_layout;
      LinearLayout prowlarrLayout = ViewBindings.findChildViewById(rootView, id);
      if (prowlarrLayout == null) {
        break missingId;
      }

      id = R.id.radarr_layout;
      LinearLayout radarrLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarrLayout == null) {
        break missingId;
      }

      id = R.id.readarr_layout;
      LinearLayout readarrLayout = ViewBindings.findChildViewById(rootView, id);
      if (readarrLayout == null) {
        break missingId;
      }

      id = R.id.sabnzbd_layout;
      LinearLayout sabnzbdLayout = ViewBindings.findChildViewById(rootView, id);
      if (sabnzbdLayout == null) {
        break missingId;
      }

      id = R.id.sickbeard_layout;
      LinearLayout sickbeardLayout = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardLayout == null) {
        break missingId;
      }

      id = R.id.sonarr_layout;
      LinearLayout sonarrLayout = ViewBindings.findChildViewById(rootView, id);
      if (sonarrLayout == null) {
        break missingId;
      }

      id = R.id.tautulli_layout;
      LinearLayout tautulliLayout = ViewBindings.findChildViewById(rootView, id);
      if (tautulliLayout == null) {
        break missingId;
      }

      id = R.id.torrents_layout;
      LinearLayout torrentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (torrentsLayout == null) {
        break missingId;
      }

      id = R.id.tracearr_layout;
      LinearLayout tracearrLayout = ViewBindings.findChildViewById(rootView, id);
      if (tracearrLayout == null) {
        break missingId;
      }

      id = R.id.unraid_layout;
      LinearLayout unraidLayout = ViewBindings.findChildViewById(rootView, id);
      if (unraidLayout == null) {
        break missingId;
      }

      id = R.id.webinterface_layout;
      LinearLayout webinterfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (webinterfaceLayout == null) {
        break missingId;
      }

      // This is the last lookup; if it passes, all nineteen children have been found.
      id = R.id.multiServiceText;
      TextView multiServiceText = ViewBindings.findChildViewById(rootView, id);
      if (multiServiceText == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after every child lookup has passed.
      return new FragmentAddnewserviceBottomsheetLayoutBinding((LinearLayout) rootView, bazarrLayout, couchpotatoLayout, dashboardLayout, headphonesLayout, lidarrLayout, nzbgetLayout, overseerrLayout, prowlarrLayout, radarrLayout, readarrLayout, sabnzbdLayout, sickbeardLayout, sonarrLayout, tautulliLayout, torrentsLayout, tracearrLayout, unraidLayout, webinterfaceLayout, multiServiceText);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing
    // couchpotato_layout produces a message ending in id/couchpotato_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

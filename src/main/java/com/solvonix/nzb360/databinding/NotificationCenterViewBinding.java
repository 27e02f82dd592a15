/*
 * Gives callers typed, final references to the views of the notification_center_view layout, whose
 * root must be a LinearLayout. Either inflate overload inflates R.layout.notification_center_view
 * and hands the new root to bind, and bind can also be called alone on a root inflated elsewhere.
 * bind looks up 27 required child views by id in a fixed order and either passes them all, with
 * the root, to the private constructor or throws once one is missing. As a result, every instance
 * has every field set, and the instance keeps no state beyond these references into the root's
 * view tree.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NotificationCenterViewBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to LinearLayout only after all 27
   * lookups succeed, so a root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.check_interval_spinner, the first id bind tries; if it is absent, the
   * exception names this id before any other lookup runs.
   */
  @NonNull
  public final Spinner checkIntervalSpinner;

  /**
   * Typed as CardView, so the view under this id must be a CardView or the cast in bind throws
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final CardView notificationServiceBatteryOptimizationCard;

  @NonNull
  public final TextView notificationServiceCheckIntervalDesc;

  @NonNull
  public final TextView notificationServiceCheckIntervalTitle;

  @NonNull
  public final TextView notificationServiceDescription;

  /**
   * Starts the first of five description, Switch and title groups; bind checks each group in that
   * order, which decides which id is reported when several are missing.
   */
  @NonNull
  public final TextView notificationServiceLidarrDescription;

  @NonNull
  public final Switch notificationServiceLidarrSwitch;

  @NonNull
  public final TextView notificationServiceLidarrTitle;

  @NonNull
  public final TextView notificationServiceOverseerrDescription;

  @NonNull
  public final Switch notificationServiceOverseerrSwitch;

  @NonNull
  public final TextView notificationServiceOverseerrTitle;

  @NonNull
  public final TextView notificationServiceRadarrDescription;

  @NonNull
  public final Switch notificationServiceRadarrSwitch;

  @NonNull
  public final TextView notificationServiceRadarrTitle;

  @NonNull
  public final TextView notificationServiceReadarrDescription;

  @NonNull
  public final Switch notificationServiceReadarrSwitch;

  @NonNull
  public final TextView notificationServiceReadarrTitle;

  /**
   * Declared as a plain View, the only child without a narrower type, so bind stores whatever view
   * carries this id without a cast.
   */
  @NonNull
  public final View notificationServiceSeparator;

  @NonNull
  public final TextView notificationServiceSonarrDescription;

  @NonNull
  public final Switch notificationServiceSonarrSwitch;

  @NonNull
  public final TextView notificationServiceSonarrTitle;

  /**
   * A Switch separate from the five per-group switches, looked up only after every group, so its
   * absence is reported only when all groups are present.
   */
  @NonNull
  public final Switch notificationServiceSwitch;

  @NonNull
  public final TextView notificationServiceTitle;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * The androidx.appcompat Toolbar class, not the platform one; the view under R.id.toolbar must
   * be that class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The last id bind checks, so it is reported as missing only when every earlier lookup has
   * succeeded.
   */
  @NonNull
  public final TextView useDeeplinks;

  /**
   * Private, so instances come only from bind; it copies each reference unchanged and checks
   * nothing, relying on bind to have rejected nulls. The parameter order must stay in step with
   * the argument order in bind, because most arguments are TextView or Switch and a swap would
   * still compile.
   */
  private NotificationCenterViewBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner checkIntervalSpinner,
      @NonNull CardView notificationServiceBatteryOptimizationCard,
      @NonNull TextView notificationServiceCheckIntervalDesc,
      @NonNull TextView notificationServiceCheckIntervalTitle,
      @NonNull TextView notificationServiceDescription,
      @NonNull TextView notificationServiceLidarrDescription,
      @NonNull Switch notificationServiceLidarrSwitch,
      @NonNull TextView notificationServiceLidarrTitle,
      @NonNull TextView notificationServiceOverseerrDescription,
      @NonNull Switch notificationServiceOverseerrSwitch,
      @NonNull TextView notificationServiceOverseerrTitle,
      @NonNull TextView notificationServiceRadarrDescription,
      @NonNull Switch notificationServiceRadarrSwitch,
      @NonNull TextView notificationServiceRadarrTitle,
      @NonNull TextView notificationServiceReadarrDescription,
      @NonNull Switch notificationServiceReadarrSwitch,
      @NonNull TextView notificationServiceReadarrTitle,
      @NonNull View notificationServiceSeparator,
      @NonNull TextView notificationServiceSonarrDescription,
      @NonNull Switch notificationServiceSonarrSwitch,
      @NonNull TextView notificationServiceSonarrTitle,
      @NonNull Switch notificationServiceSwitch,
      @NonNull TextView notificationServiceTitle,
      @NonNull ScrollView scrollView1,
      @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle,
      @NonNull TextView useDeeplinks) {
    this.rootView = rootView;
    this.checkIntervalSpinner = checkIntervalSpinner;
    this.notificationServiceBatteryOptimizationCard = notificationServiceBatteryOptimizationCard;
    this.notificationServiceCheckIntervalDesc = notificationServiceCheckIntervalDesc;
    this.notificationServiceCheckIntervalTitle = notificationServiceCheckIntervalTitle;
    this.notificationServiceDescription = notificationServiceDescription;
    this.notificationServiceLidarrDescription = notificationServiceLidarrDescription;
    this.notificationServiceLidarrSwitch = notificationServiceLidarrSwitch;
    this.notificationServiceLidarrTitle = notificationServiceLidarrTitle;
    this.notificationServiceOverseerrDescription = notificationServiceOverseerrDescription;
    this.notificationServiceOverseerrSwitch = notificationServiceOverseerrSwitch;
    this.notificationServiceOverseerrTitle = notificationServiceOverseerrTitle;
    this.notificationServiceRadarrDescription = notificationServiceRadarrDescription;
    this.notificationServiceRadarrSwitch = notificationServiceRadarrSwitch;
    this.notificationServiceRadarrTitle = notificationServiceRadarrTitle;
    this.notificationServiceReadarrDescription = notificationServiceReadarrDescription;
    this.notificationServiceReadarrSwitch = notificationServiceReadarrSwitch;
    this.notificationServiceReadarrTitle = notificationServiceReadarrTitle;
    this.notificationServiceSeparator = notificationServiceSeparator;
    this.notificationServiceSonarrDescription = notificationServiceSonarrDescription;
    this.notificationServiceSonarrSwitch = notificationServiceSonarrSwitch;
    this.notificationServiceSonarrTitle = notificationServiceSonarrTitle;
    this.notificationServiceSwitch = notificationServiceSwitch;
    this.notificationServiceTitle = notificationServiceTitle;
    this.scrollView1 = scrollView1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.useDeeplinks = useDeeplinks;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same root object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent is available to turn the root's layout
   * attributes into LayoutParams, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static NotificationCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root even when attachToParent
   * is false.
   */
  @NonNull
  public static NotificationCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.notification_center_view, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException, so
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Performs no inflation and only reads the hierarchy under rootView, so it works on any root
   * whose layout carries these ids and view types.
   */
  @NonNull
  public static NotificationCenterViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The labeled block lets every failed lookup break to the shared error path below while id
    // still holds the id that failed; the block can only exit by break or by its final return.
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null rather than throwing when nothing matches.
      id = R.id.check_interval_spinner;
      Spinner checkIntervalSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (checkIntervalSpinner == null) {
        break missingId;
      }

      id = R.id.notification_service_battery_optimization_card;
      CardView notificationServiceBatteryOptimizationCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceBatteryOptimizationCard == null) {
        break missingId;
      }

      id = R.id.notification_service_check_interval_desc;
      TextView notificationServiceCheckIntervalDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceCheckIntervalDesc == null) {
        break missingId;
      }

      id = R.id.notification_service_check_interval_title;
      TextView notificationServiceCheckIntervalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceCheckIntervalTitle == null) {
        break missingId;
      }

      id = R.id.notification_service_description;
      TextView notificationServiceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceDescription == null) {
        break missingId;
      }

      id = R.id.notification_service_lidarr_description;
      TextView notificationServiceLidarrDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceLidarrDescription == null) {
        break missingId;
      }

      id = R.id.notification_service_lidarr_switch;
      Switch notificationServiceLidarrSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceLidarrSwitch == null) {
        break missingId;
      }

      id = R.id.notification_service_lidarr_title;
      TextView notificationServiceLidarrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceLidarrTitle == null) {
        break missingId;
      }

      id = R.id.notification_service_overseerr_description;
      TextView notificationServiceOverseerrDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceOverseerrDescription == null) {
        break missingId;
      }

      id = R.id.notification_service_overseerr_switch;
      Switch notificationServiceOverseerrSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceOverseerrSwitch == null) {
        break missingId;
      }

      id = R.id.notification_service_overseerr_title;
      TextView notificationServiceOverseerrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceOverseerrTitle == null) {
        break missingId;
      }

      id = R.id.notification_service_radarr_description;
      TextView notificationServiceRadarrDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceRadarrDescription == null) {
        break missingId;
      }

      id = R.id.notification_service_radarr_switch;
      Switch notificationServiceRadarrSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceRadarrSwitch == null) {
        break missingId;
      }

      id = R.id.notification_service_radarr_title;
      TextView notificationServiceRadarrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceRadarrTitle == null) {
        break missingId;
      }

      id = R.id.notification_service_readarr_description;
      TextView notificationServiceReadarrDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceReadarrDescription == null) {
        break missingId;
      }

      id = R.id.notification_service_readarr_switch;
      Switch notificationServiceReadarrSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceReadarrSwitch == null) {
        break missingId;
      }

      id = R.id.notification_service_readarr_title;
      TextView notificationServiceReadarrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceReadarrTitle == null) {
        break missingId;
      }

      id = R.id.notification_service_separator;
      // No cast here, because the separator field is a plain View; any view class under this id is
      // accepted.
      View notificationServiceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceSeparator == null) {
        break missingId;
      }

      id = R.id.notification_service_sonarr_description;
      TextView notificationServiceSonarrDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceSonarrDescription == null) {
        break missingId;
      }

      id = R.id.notification_service_sonarr_switch;
      Switch notificationServiceSonarrSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceSonarrSwitch == null) {
        break missingId;
      }

      id = R.id.notification_service_sonarr_title;
      TextView notificationServiceSonarrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceSonarrTitle == null) {
        break missingId;
      }

      id = R.id.notification_service_switch;
      Switch notificationServiceSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceSwitch == null) {
        break missingId;
      }

      id = R.id.notification_service_title;
      TextView notificationServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationServiceTitle == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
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

      id = R.id.use_deeplinks;
      TextView useDeeplinks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useDeeplinks == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root cast is the only step left that can
      // fail, and it fails with ClassCastException.
      return new NotificationCenterViewBinding((LinearLayout) rootView, checkIntervalSpinner,
          notificationServiceBatteryOptimizationCard, notificationServiceCheckIntervalDesc,
          notificationServiceCheckIntervalTitle, notificationServiceDescription,
          notificationServiceLidarrDescription, notificationServiceLidarrSwitch,
          notificationServiceLidarrTitle, notificationServiceOverseerrDescription,
          notificationServiceOverseerrSwitch, notificationServiceOverseerrTitle,
          notificationServiceRadarrDescription, notificationServiceRadarrSwitch,
          notificationServiceRadarrTitle, notificationServiceReadarrDescription,
          notificationServiceReadarrSwitch, notificationServiceReadarrTitle,
          notificationServiceSeparator, notificationServiceSonarrDescription,
          notificationServiceSonarrSwitch, notificationServiceSonarrTitle, notificationServiceSwitch,
          notificationServiceTitle, scrollView1, toolbar, toolbarTitle, useDeeplinks);
    }
    // Reached only through a break, with id set to the first absent id in lookup order. Example:
    // if only the lidarr switch is missing, the first six lookups pass, id is
    // R.id.notification_service_lidarr_switch, and getResourceName returns a name of the form
    // <package>:id/notification_service_lidarr_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to a fixed prefix, so the message shows the id's resource name
    // instead of its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

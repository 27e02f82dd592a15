/*
 * Connects the Tautulli graphs pager page's inflated layout to typed references for its charts,
 * containers, header texts and type picker. inflate builds the view tree from the layout resource
 * and hands it to bind. bind resolves each child by ID in a fixed order, then either returns a
 * fully populated instance or throws an exception naming the first ID it could not find. The root
 * StatefulLayout is held both as the private root and as the public stateful field, so both refer
 * to one object.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textfield.TextInputLayout;
import com.gturedi.views.StatefulLayout;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from inflate or bind, because the constructor is private, so every
 * instance has passed bind's null checks.
 */
public final class TautulliMainPagerGraphsBinding {
  /**
   * bind casts the view it receives straight to StatefulLayout, so a root of any other type fails
   * with ClassCastException inside bind.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final LineChart dailyPlaysChart;

  @NonNull
  public final BarChart daysOfWeekPlaysChart;

  @NonNull
  public final BarChart monthlyPlaysChart;

  @NonNull
  public final LineChart playsByStreamChart;

  @NonNull
  public final LinearLayout playsGraphsContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sessionTypes;

  /**
   * Same object as rootView: bind casts the root rather than looking this view up, so stateful and
   * getRootLayout() return one object.
   */
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final BarChart streamByPlatformChart;

  @NonNull
  public final BarChart streamByUserChart;

  @NonNull
  public final LinearLayout streamGraphsContainer;

  @NonNull
  public final RelativeLayout streamHeader;

  @NonNull
  public final TextView totalSessions;

  @NonNull
  public final AutoCompleteTextView typeList;

  @NonNull
  public final TextInputLayout typeMenu;

  /**
   * Stores the views exactly as bind resolved them and checks nothing itself, so it relies on
   * bind's null checks.
   */
  private TautulliMainPagerGraphsBinding(@NonNull StatefulLayout rootView,
      @NonNull LineChart dailyPlaysChart, @NonNull BarChart daysOfWeekPlaysChart,
      @NonNull BarChart monthlyPlaysChart, @NonNull LineChart playsByStreamChart,
      @NonNull LinearLayout playsGraphsContainer, @NonNull NestedScrollView scrollView,
      @NonNull TextView sessionTypes, @NonNull StatefulLayout stateful,
      @NonNull BarChart streamByPlatformChart, @NonNull BarChart streamByUserChart,
      @NonNull LinearLayout streamGraphsContainer, @NonNull RelativeLayout streamHeader,
      @NonNull TextView totalSessions, @NonNull AutoCompleteTextView typeList,
      @NonNull TextInputLayout typeMenu) {
    this.rootView = rootView;
    this.dailyPlaysChart = dailyPlaysChart;
    this.daysOfWeekPlaysChart = daysOfWeekPlaysChart;
    this.monthlyPlaysChart = monthlyPlaysChart;
    this.playsByStreamChart = playsByStreamChart;
    this.playsGraphsContainer = playsGraphsContainer;
    this.scrollView = scrollView;
    this.sessionTypes = sessionTypes;
    this.stateful = stateful;
    this.streamByPlatformChart = streamByPlatformChart;
    this.streamByUserChart = streamByUserChart;
    this.streamGraphsContainer = streamGraphsContainer;
    this.streamHeader = streamHeader;
    this.totalSessions = totalSessions;
    this.typeList = typeList;
    this.typeMenu = typeMenu;
  }

  /**
   * Returns the same object as getRootLayout, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public StatefulLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container, and the caller
   * must add it to one.
   */
  @NonNull
  public static TautulliMainPagerGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TautulliMainPagerGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root rather than the parent. Passing the parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.tautulli_main_pager_graphs, parent, false);
    // Attaching is done by hand afterwards, so with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView. An ID that resolves to a view of another type
   * throws ClassCastException at its cast, and an absent ID ends the labeled block.
   */
  public static TautulliMainPagerGraphsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps to one shared error path with id still holding the ID that failed.
    // Lookups run in field order, so only the first absent view is reported. For example, if
    // dailyPlaysChart is found but daysOfWeekPlaysChart is not, id is R.id.daysOfWeekPlaysChart
    // when the block exits and no later ID is checked.
    missingId: {
      id = R.id.dailyPlaysChart;
      LineChart dailyPlaysChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (dailyPlaysChart == null) {
        break missingId;
      }

      id = R.id.daysOfWeekPlaysChart;
      BarChart daysOfWeekPlaysChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekPlaysChart == null) {
        break missingId;
      }

      id = R.id.monthlyPlaysChart;
      BarChart monthlyPlaysChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlaysChart == null) {
        break missingId;
      }

      id = R.id.playsByStreamChart;
      LineChart playsByStreamChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (playsByStreamChart == null) {
        break missingId;
      }

      id = R.id.playsGraphsContainer;
      LinearLayout playsGraphsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playsGraphsContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.session_types;
      TextView sessionTypes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sessionTypes == null) {
        break missingId;
      }

      // Taken by casting the root itself instead of searching its children, which is why this step
      // has no null check.
      StatefulLayout stateful = (StatefulLayout) rootView;

      id = R.id.streamByPlatformChart;
      BarChart streamByPlatformChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (streamByPlatformChart == null) {
        break missingId;
      }

      id = R.id.streamByUserChart;
      BarChart streamByUserChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (streamByUserChart == null) {
        break missingId;
      }

      id = R.id.streamGraphsContainer;
      LinearLayout streamGraphsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (streamGraphsContainer == null) {
        break missingId;
      }

      id = R.id.streamHeader;
      RelativeLayout streamHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (streamHeader == null) {
        break missingId;
      }

      id = R.id.total_sessions;
      TextView totalSessions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSessions == null) {
        break missingId;
      }

      id = R.id.typeList;
      AutoCompleteTextView typeList = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.typeMenu;
      TextInputLayout typeMenu = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeMenu == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root is passed twice, as rootView
      // and as stateful.
      return new TautulliMainPagerGraphsBinding((StatefulLayout) rootView, dailyPlaysChart,
          daysOfWeekPlaysChart, monthlyPlaysChart, playsByStreamChart, playsGraphsContainer,
          scrollView, sessionTypes, stateful, streamByPlatformChart, streamByUserChart,
          streamGraphsContainer, streamHeader, totalSessions, typeList, typeMenu);
    }
    // Turns the failed numeric ID into its resource name, in package:type/entry form, so the
    // exception message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the fragment_dashboard_calendar layout, a RelativeLayout with a month
 * header carrying previous, next and today images, a CalendarView, a swipe-to-refresh item list
 * with a no-items message, and a status bar strip, into one object of typed final references.
 * inflate builds the tree unattached, adds it to a parent only on request, and hands it to bind.
 * bind looks up each of the eleven children by id in a fixed order and throws on the first one
 * missing, naming it. Callers drive the header, calendar and list through the public fields and
 * display getRoot.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvonix.nzb360.R;
import com.kizitonwose.calendar.view.CalendarView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDashboardCalendarBinding {
  /**
   * The only view not found by id; it is whatever bind received, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout calendarHeaderLayout;

  public final RecyclerView calendarItemsList;

  public final LinearLayout calendarItemsNoitemsMsg;

  public final TextView calendarMonthYearText;

  public final ImageView calendarNextMonthImage;

  public final ImageView calendarPrevMonthImage;

  public final ImageView calendarTodayImage;

  /**
   * The third-party calendar widget imported above, not the platform android.widget.CalendarView,
   * so a layout using the platform class would fail the cast in bind.
   */
  public final CalendarView calendarView;

  public final SwipeRefreshLayout dashboardCalendarSwiperefreshlayout;

  /**
   * Typed as a plain View, so any view type with this id fits.
   */
  public final View statusbarcolor;

  public final LinearLayout topportion;

  /**
   * Called only from bind after all eleven lookups returned non-null, so no public field is null.
   */
  private FragmentDashboardCalendarBinding(RelativeLayout rootView,
      ConstraintLayout calendarHeaderLayout, RecyclerView calendarItemsList,
      LinearLayout calendarItemsNoitemsMsg, TextView calendarMonthYearText,
      ImageView calendarNextMonthImage, ImageView calendarPrevMonthImage,
      ImageView calendarTodayImage, CalendarView calendarView,
      SwipeRefreshLayout dashboardCalendarSwiperefreshlayout, View statusbarcolor,
      LinearLayout topportion) {
    this.rootView = rootView;
    this.calendarHeaderLayout = calendarHeaderLayout;
    this.calendarItemsList = calendarItemsList;
    this.calendarItemsNoitemsMsg = calendarItemsNoitemsMsg;
    this.calendarMonthYearText = calendarMonthYearText;
    this.calendarNextMonthImage = calendarNextMonthImage;
    this.calendarPrevMonthImage = calendarPrevMonthImage;
    this.calendarTodayImage = calendarTodayImage;
    this.calendarView = calendarView;
    this.dashboardCalendarSwiperefreshlayout = dashboardCalendarSwiperefreshlayout;
    this.statusbarcolor = statusbarcolor;
    this.topportion = topportion;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentDashboardCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDashboardCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only contributes layout params; the addView
    // below does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_dashboard_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants hold every id below with the matching
   * type; a wrong type throws ClassCastException at that cast, and an absent id leads to the
   * NullPointerException at the end.
   */
  public static FragmentDashboardCalendarBinding bind(View rootView) {
    // When a child is missing, id still holds the id that was not found.
    int id;
    // The first null result breaks out with id still set, so only the earliest missing view is
    // reported; for example, with calendar_view and topportion both absent, the message names
    // calendar_view.
    missingId: {
      id = R.id.calendar_header_layout;
      ConstraintLayout calendarHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderLayout == null) {
        break missingId;
      }

      id = R.id.calendar_items_list;
      RecyclerView calendarItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarItemsList == null) {
        break missingId;
      }

      id = R.id.calendar_items_noitems_msg;
      LinearLayout calendarItemsNoitemsMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarItemsNoitemsMsg == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name, so the message for a missing view shows
      // calendar_Month_YearText as written.
      id = R.id.calendar_Month_YearText;
      TextView calendarMonthYearText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthYearText == null) {
        break missingId;
      }

      id = R.id.calendar_next_month_image;
      ImageView calendarNextMonthImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarNextMonthImage == null) {
        break missingId;
      }

      id = R.id.calendar_prev_month_image;
      ImageView calendarPrevMonthImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarPrevMonthImage == null) {
        break missingId;
      }

      id = R.id.calendar_today_image;
      ImageView calendarTodayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarTodayImage == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dashboard_calendar_swiperefreshlayout;
      // Looked up like any other child even if it wraps the item list, so the search finds both at
      // any depth below the root.
      SwipeRefreshLayout dashboardCalendarSwiperefreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (dashboardCalendarSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.statusbarcolor;
      View statusbarcolor = ViewBindings.findChildViewById(rootView, id);
      if (statusbarcolor == null) {
        break missingId;
      }

      id = R.id.topportion;
      LinearLayout topportion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topportion == null) {
        break missingId;
      }

      // The root is cast here only, after all lookups, so a root of the wrong type throws
      // ClassCastException only when every child was found.
      return new FragmentDashboardCalendarBinding((RelativeLayout) rootView, calendarHeaderLayout,
          calendarItemsList, calendarItemsNoitemsMsg, calendarMonthYearText, calendarNextMonthImage,
          calendarPrevMonthImage, calendarTodayImage, calendarView, dashboardCalendarSwiperefreshlayout,
          statusbarcolor, topportion);
    }
    // id holds the failed lookup; getResourceName turns it into a "package:id/name" string so the
    // message names the layout entry rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

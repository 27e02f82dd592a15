/*
 * Binds the dashboard_search_layout views: an EditText, a RecyclerView, a Space and an ImageView
 * inside a LinearLayout root. inflate creates the tree, and bind checks four children by id before
 * constructing. The dashboardSearchLayout field is the root itself rather than a looked-up child,
 * so it and getRoot return the same object. A missing child makes bind throw a
 * NullPointerException naming it.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dashboardSearchEdittext;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either reference
   * affect the same view.
   */
  @NonNull
  public final LinearLayout dashboardSearchLayout;

  @NonNull
  public final RecyclerView dashboardSearchList;

  @NonNull
  public final Space dashboardSearchSpacer;

  @NonNull
  public final ImageView searchCloseBtn;

  private DashboardSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dashboardSearchEdittext, @NonNull LinearLayout dashboardSearchLayout,
      @NonNull RecyclerView dashboardSearchList, @NonNull Space dashboardSearchSpacer,
      @NonNull ImageView searchCloseBtn) {
    this.rootView = rootView;
    this.dashboardSearchEdittext = dashboardSearchEdittext;
    this.dashboardSearchLayout = dashboardSearchLayout;
    this.dashboardSearchList = dashboardSearchList;
    this.dashboardSearchSpacer = dashboardSearchSpacer;
    this.searchCloseBtn = searchCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, and the root is added manually below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dashboard_search_edittext;
      EditText dashboardSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSearchEdittext == null) {
        break missingId;
      }

      // No lookup is done, because the root itself carries this id; a root that is not a
      // LinearLayout throws ClassCastException here, but only after the edit text was found.
      LinearLayout dashboardSearchLayout = (LinearLayout) rootView;

      // There is no break between the edit text check and this point, so id always names a real
      // lookup when the block is left.
      id = R.id.dashboard_search_list;
      RecyclerView dashboardSearchList = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSearchList == null) {
        break missingId;
      }

      id = R.id.dashboard_search_spacer;
      Space dashboardSearchSpacer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSearchSpacer == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      ImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      return new DashboardSearchLayoutBinding((LinearLayout) rootView, dashboardSearchEdittext,
          dashboardSearchLayout, dashboardSearchList, dashboardSearchSpacer, searchCloseBtn);
    }
    // Example: if search_close_btn is the only child absent, the first three lookups pass and the
    // message names search_close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the views of the fragment_crew_list_bottom_sheet layout, a RelativeLayout with two text
 * labels, a divider and a ShimmerRecyclerView list, into one object of typed final references.
 * inflate builds the tree unattached, optionally adds it to a parent, then passes it to bind,
 * which looks up each child in a fixed order and throws on the first one missing. Callers fill the
 * labels and list through the public fields and display getRoot.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentCrewListBottomSheetBinding {
  private final RelativeLayout rootView;

  public final ShimmerRecyclerView crewList;

  public final TextView crewTypeName;

  public final View divider;

  public final TextView mediaName;

  private FragmentCrewListBottomSheetBinding(RelativeLayout rootView,
      ShimmerRecyclerView crewList, TextView crewTypeName, View divider,
      TextView mediaName) {
    this.rootView = rootView;
    this.crewList = crewList;
    this.crewTypeName = crewTypeName;
    this.divider = divider;
    this.mediaName = mediaName;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCrewListBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCrewListBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_crew_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id below; a wrong widget type throws
   * ClassCastException, and with several ids absent only the earliest one, starting with
   * crew_list, is reported.
   */
  public static FragmentCrewListBottomSheetBinding bind(View rootView) {
    // When a child is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.crew_list;
      ShimmerRecyclerView crewList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (crewList == null) {
        break missingId;
      }

      id = R.id.crew_type_name;
      TextView crewTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crewTypeName == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaName == null) {
        break missingId;
      }

      return new FragmentCrewListBottomSheetBinding((RelativeLayout) rootView, crewList,
          crewTypeName, divider, mediaName);
    }
    // getResourceName turns the failed int id into a "package:id/name" string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

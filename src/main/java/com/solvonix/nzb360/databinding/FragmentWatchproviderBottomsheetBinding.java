/*
 * Binds the bottom-sheet layout holding a country code, two region rows and two provider lists,
 * one for buying or renting and one for streaming. Callers get an instance through inflate, which
 * inflates the layout and passes its root to bind. bind looks up each required child by ID and
 * builds the holder only when all five are found; otherwise it throws.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWatchproviderBottomsheetBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to RelativeLayout, so the layout root
   * must be one.
   */
  private final RelativeLayout rootView;

  public final TextView countryCode;

  public final LinearLayout regionLayout;

  public final LinearLayout regionLayoutSecond;

  public final RecyclerView watchprovidersBuyrentOnRv;

  public final RecyclerView watchprovidersStreamingOnRv;

  private FragmentWatchproviderBottomsheetBinding(RelativeLayout rootView,
      TextView countryCode, LinearLayout regionLayout,
      LinearLayout regionLayoutSecond, RecyclerView watchprovidersBuyrentOnRv,
      RecyclerView watchprovidersStreamingOnRv) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.regionLayout = regionLayout;
    this.regionLayoutSecond = regionLayoutSecond;
    this.watchprovidersBuyrentOnRv = watchprovidersBuyrentOnRv;
    this.watchprovidersStreamingOnRv = watchprovidersStreamingOnRv;
  }

  /**
   * Returns the same root as getRoot_2, typed as a plain View.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public RelativeLayout getRoot_2() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view stays detached and no parent layout params apply.
   */
  public static FragmentWatchproviderBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWatchproviderBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // always receives the layout root rather than the parent; attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_watchprovider_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWatchproviderBottomsheetBinding bind(View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the ID of the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.country_code;
      TextView countryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.region_layout;
      LinearLayout regionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.region_layout_second;
      LinearLayout regionLayoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (regionLayoutSecond == null) {
        break missingId;
      }

      id = R.id.watchproviders_buyrent_on_rv;
      RecyclerView watchprovidersBuyrentOnRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (watchprovidersBuyrentOnRv == null) {
        break missingId;
      }

      id = R.id.watchproviders_streaming_on_rv;
      RecyclerView watchprovidersStreamingOnRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (watchprovidersStreamingOnRv == null) {
        break missingId;
      }

      return new FragmentWatchproviderBottomsheetBinding((RelativeLayout) rootView, countryCode,
          regionLayout, regionLayoutSecond, watchprovidersBuyrentOnRv, watchprovidersStreamingOnRv);
    }
    // Reached only through a break; the resource name of that missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

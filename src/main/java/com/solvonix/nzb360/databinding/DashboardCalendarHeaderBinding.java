/*
 * Binds dashboard_calendar_header, a FrameLayout whose child with id legendLayout is itself bound
 * as a DashboardCalendarDayLegendBinding. bind finds that child, delegates to the nested bind and
 * wraps the result, so callers reach the seven legend texts through legendLayout.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardCalendarHeaderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DashboardCalendarDayLegendBinding legendLayout;

  private DashboardCalendarHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull DashboardCalendarDayLegendBinding legendLayout) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legendLayout;
      // The lookup is typed as View because the nested bind performs its own root cast and child
      // lookups.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // A missing legend text throws from the nested bind, naming that inner id rather than
      // legendLayout.
      DashboardCalendarDayLegendBinding binding_legendLayout = DashboardCalendarDayLegendBinding.bind(legendLayout);

      // Requires the header root to be a FrameLayout.
      return new DashboardCalendarHeaderBinding((FrameLayout) rootView, binding_legendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

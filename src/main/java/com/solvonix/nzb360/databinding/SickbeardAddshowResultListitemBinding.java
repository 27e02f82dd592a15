/*
 * Binds a list row whose root is a RelativeLayout holding one required TextView. inflate builds
 * the row from its layout resource and hands it to bind, which looks up the title child and either
 * wraps both views or throws with the missing id. The binding keeps only references, so callers
 * read the title field directly after inflation.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SickbeardAddshowResultListitemBinding {
  private final RelativeLayout rootView;

  public final TextView sickbeardAddshowResultListitemTitle;

  private SickbeardAddshowResultListitemBinding(RelativeLayout rootView,
      TextView sickbeardAddshowResultListitemTitle) {
    this.rootView = rootView;
    this.sickbeardAddshowResultListitemTitle = sickbeardAddshowResultListitemTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SickbeardAddshowResultListitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SickbeardAddshowResultListitemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // from it, while attaching is done by hand just after. This means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sickbeard_addshow_result_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SickbeardAddshowResultListitemBinding bind(View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.sickbeard_addshow_result_listitem_title;
      TextView sickbeardAddshowResultListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardAddshowResultListitemTitle == null) {
        break missingId;
      }

      return new SickbeardAddshowResultListitemBinding((RelativeLayout) rootView,
          sickbeardAddshowResultListitemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " .concat(missingId));
  }
}

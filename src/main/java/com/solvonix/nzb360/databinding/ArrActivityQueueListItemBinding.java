/*
 * Binds a list item layout to typed fields covering its text views, a text progress bar, four
 * FancyButton actions and an ExpandableLayout section. Both inflate overloads end in bind, which
 * resolves each child by id. It constructs the binding only when all eleven looked-up children are
 * present; otherwise it throws with the first missing id's resource name. mainView is not looked
 * up: it is the root itself, so mainView and getRoot() return the same RelativeLayout.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

public final class ArrActivityQueueListItemBinding {
  private final RelativeLayout rootView;

  public final TextView downloadClient;

  /**
   * bind only requires this view to exist; its expanded state is left as the layout declares it.
   */
  public final ExpandableLayout expandableView;

  public final FancyButton grabButton;

  public final FancyButton importButton;

  public final TextView index;

  /**
   * Refers to the same RelativeLayout as rootView, not to a distinct child view.
   */
  public final RelativeLayout mainView;

  public final TextRoundCornerProgressBar progressBar;

  public final FancyButton removeButton;

  public final TextView status;

  public final LinearLayout statusLayout;

  public final TextView title;

  public final FancyButton warningsButton;

  private ArrActivityQueueListItemBinding(RelativeLayout rootView, TextView downloadClient,
      ExpandableLayout expandableView, FancyButton grabButton, FancyButton importButton,
      TextView index, RelativeLayout mainView, TextRoundCornerProgressBar progressBar,
      FancyButton removeButton, TextView status, LinearLayout statusLayout, TextView title,
      FancyButton warningsButton) {
    this.rootView = rootView;
    this.downloadClient = downloadClient;
    this.expandableView = expandableView;
    this.grabButton = grabButton;
    this.importButton = importButton;
    this.index = index;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.removeButton = removeButton;
    this.status = status;
    this.statusLayout = statusLayout;
    this.title = title;
    this.warningsButton = warningsButton;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ArrActivityQueueListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArrActivityQueueListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so that the row root, not the parent, comes back; when
    // attachToParent is true, parent must be non-null and the row is added to it here.
    View root = inflater.inflate(R.layout.arr_activity_queue_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup casts to its field type, so a child with a matching id but a different class
   * throws ClassCastException rather than reaching the missing-id error.
   */
  public static ArrActivityQueueListItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in a fixed order and stop at the first gap: with both progressBar and title
    // missing, for example, the error names progressBar only.
    missingId: {
      id = R.id.downloadClient;
      TextView downloadClient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadClient == null) {
        break missingId;
      }

      id = R.id.expandableView;
      ExpandableLayout expandableView = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.grabButton;
      FancyButton grabButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (grabButton == null) {
        break missingId;
      }

      id = R.id.importButton;
      FancyButton importButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup or null check. This cast throws if the root is
      // not a RelativeLayout, which happens only after the first five lookups have passed and
      // before any later child is checked.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.progressBar;
      TextRoundCornerProgressBar progressBar = (TextRoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeButton;
      FancyButton removeButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningsButton;
      FancyButton warningsButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (warningsButton == null) {
        break missingId;
      }

      return new ArrActivityQueueListItemBinding((RelativeLayout) rootView, downloadClient,
          expandableView, grabButton, importButton, index, mainView, progressBar, removeButton,
          status, statusLayout, title, warningsButton);
    }
    // Resource name of the first missing id, put into the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the backup_restore_view layout and exposes its root LinearLayout and twenty
 * child views as typed fields. Sixteen of the children form four groups of the same shape: cloud
 * backup, cloud restore, local backup and local restore, each an ImageView, two TextViews and a
 * RelativeLayout. The rest are two title TextViews, a ScrollView and a Toolbar. inflate builds the
 * view tree and passes it to bind, which resolves every child by ID in a fixed order and throws on
 * the first one not found. Only after all twenty lookups succeed does bind construct the binding,
 * so no public field of a returned instance is null.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class BackupRestoreViewBinding {
  /**
   * The layout root; getRootView returns it as a LinearLayout and getRoot returns the same object
   * as a plain View.
   */
  private final LinearLayout rootView;

  public final ImageView backuprestoreviewCloudbackupIcon;

  public final TextView backuprestoreviewCloudbackupLastbackup;

  /**
   * Each of the four groups has its own RelativeLayout, resolved by ID like the other children
   * rather than taken from the root.
   */
  public final RelativeLayout backuprestoreviewCloudbackupLayout;

  public final TextView backuprestoreviewCloudbackupText;

  public final ImageView backuprestoreviewCloudrestoreIcon;

  public final TextView backuprestoreviewCloudrestoreLastrestore;

  public final RelativeLayout backuprestoreviewCloudrestoreLayout;

  public final TextView backuprestoreviewCloudrestoreText;

  public final ImageView backuprestoreviewLocalbackupIcon;

  public final TextView backuprestoreviewLocalbackupLastbackup;

  public final RelativeLayout backuprestoreviewLocalbackupLayout;

  public final TextView backuprestoreviewLocalbackupText;

  public final ImageView backuprestoreviewLocalrestoreIcon;

  public final TextView backuprestoreviewLocalrestoreLastrestore;

  public final RelativeLayout backuprestoreviewLocalrestoreLayout;

  public final TextView backuprestoreviewLocalrestoreText;

  public final TextView backuprestoreviewTitle;

  public final TextView backuprestoreviewTitleCloud;

  public final ScrollView scrollView1;

  public final Toolbar toolbar;

  /**
   * Called only from bind once all twenty lookups have succeeded. Many neighbouring parameters
   * share a type (TextView, ImageView, RelativeLayout), so an argument swapped in the call would
   * still compile but wire the wrong view to a field; the call in bind must follow this parameter
   * order exactly.
   */
  private BackupRestoreViewBinding(LinearLayout rootView,
      ImageView backuprestoreviewCloudbackupIcon,
      TextView backuprestoreviewCloudbackupLastbackup,
      RelativeLayout backuprestoreviewCloudbackupLayout, TextView backuprestoreviewCloudbackupText,
      ImageView backuprestoreviewCloudrestoreIcon, TextView backuprestoreviewCloudrestoreLastrestore,
      RelativeLayout backuprestoreviewCloudrestoreLayout,
      TextView backuprestoreviewCloudrestoreText, ImageView backuprestoreviewLocalbackupIcon,
      TextView backuprestoreviewLocalbackupLastbackup,
      RelativeLayout backuprestoreviewLocalbackupLayout, TextView backuprestoreviewLocalbackupText,
      ImageView backuprestoreviewLocalrestoreIcon,
      TextView backuprestoreviewLocalrestoreLastrestore,
      RelativeLayout backuprestoreviewLocalrestoreLayout,
      TextView backuprestoreviewLocalrestoreText, TextView backuprestoreviewTitle,
      TextView backuprestoreviewTitleCloud, ScrollView scrollView1, Toolbar toolbar) {
    this.rootView = rootView;
    this.backuprestoreviewCloudbackupIcon = backuprestoreviewCloudbackupIcon;
    this.backuprestoreviewCloudbackupLastbackup = backuprestoreviewCloudbackupLastbackup;
    this.backuprestoreviewCloudbackupLayout = backuprestoreviewCloudbackupLayout;
    this.backuprestoreviewCloudbackupText = backuprestoreviewCloudbackupText;
    this.backuprestoreviewCloudrestoreIcon = backuprestoreviewCloudrestoreIcon;
    this.backuprestoreviewCloudrestoreLastrestore = backuprestoreviewCloudrestoreLastrestore;
    this.backuprestoreviewCloudrestoreLayout = backuprestoreviewCloudrestoreLayout;
    this.backuprestoreviewCloudrestoreText = backuprestoreviewCloudrestoreText;
    this.backuprestoreviewLocalbackupIcon = backuprestoreviewLocalbackupIcon;
    this.backuprestoreviewLocalbackupLastbackup = backuprestoreviewLocalbackupLastbackup;
    this.backuprestoreviewLocalbackupLayout = backuprestoreviewLocalbackupLayout;
    this.backuprestoreviewLocalbackupText = backuprestoreviewLocalbackupText;
    this.backuprestoreviewLocalrestoreIcon = backuprestoreviewLocalrestoreIcon;
    this.backuprestoreviewLocalrestoreLastrestore = backuprestoreviewLocalrestoreLastrestore;
    this.backuprestoreviewLocalrestoreLayout = backuprestoreviewLocalrestoreLayout;
    this.backuprestoreviewLocalrestoreText = backuprestoreviewLocalrestoreText;
    this.backuprestoreviewTitle = backuprestoreviewTitle;
    this.backuprestoreviewTitleCloud = backuprestoreviewTitleCloud;
    this.scrollView1 = scrollView1;
    this.toolbar = toolbar;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Same object as getRootView, typed as View.
   */
  public View getRoot() {
    return getRootView();
  }

  /**
   * Uses a null parent, so the returned root is detached and gets no layout params from a parent.
   */
  public static BackupRestoreViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BackupRestoreViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so inflate returns the root itself instead of the parent. The root is
    // added separately when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.backup_restore_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BackupRestoreViewBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw after this block, leaving id set to the ID that failed.
    // For example, with backuprestoreview_localbackup_text and toolbar both absent, the message
    // names backuprestoreview_localbackup_text, since the local backup group is checked before
    // toolbar.
    missingId: {
      // Cloud backup group, checked as icon, lastbackup text, layout, then label text.
      id = R.id.backuprestoreview_cloudbackup_icon;
      ImageView backuprestoreviewCloudbackupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewCloudbackupIcon == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_cloudbackup_lastbackup;
      TextView backuprestoreviewCloudbackupLastbackup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewCloudbackupLastbackup == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_cloudbackup_layout;
      RelativeLayout backuprestoreviewCloudbackupLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewCloudbackupLayout == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_cloudbackup_text;
      TextView backuprestoreviewCloudbackupText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewCloudbackupText == null) {
        break missingId;
      }

      // Cloud restore group, in the same icon, extra text, layout, label order as the cloud backup
      // group.
      id = R.id.backuprestoreview_cloudrestore_icon;
      ImageView backuprestoreviewCloudrestoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewCloudrestoreIcon == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_cloudrestore_lastrestore;
      TextView backuprestoreviewCloudrestoreLastrestore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewCloudrestoreLastrestore == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_cloudrestore_layout;
      RelativeLayout backuprestoreviewCloudrestoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewCloudrestoreLayout == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_cloudrestore_text;
      TextView backuprestoreviewCloudrestoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewCloudrestoreText == null) {
        break missingId;
      }

      // Local backup group; its views are only reached once all eight cloud views were found.
      id = R.id.backuprestoreview_localbackup_icon;
      ImageView backuprestoreviewLocalbackupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewLocalbackupIcon == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_localbackup_lastbackup;
      TextView backuprestoreviewLocalbackupLastbackup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewLocalbackupLastbackup == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_localbackup_layout;
      RelativeLayout backuprestoreviewLocalbackupLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewLocalbackupLayout == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_localbackup_text;
      TextView backuprestoreviewLocalbackupText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewLocalbackupText == null) {
        break missingId;
      }

      // Local restore group, the last of the four groups.
      id = R.id.backuprestoreview_localrestore_icon;
      ImageView backuprestoreviewLocalrestoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewLocalrestoreIcon == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_localrestore_lastrestore;
      TextView backuprestoreviewLocalrestoreLastrestore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewLocalrestoreLastrestore == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_localrestore_layout;
      RelativeLayout backuprestoreviewLocalrestoreLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewLocalrestoreLayout == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_localrestore_text;
      TextView backuprestoreviewLocalrestoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewLocalrestoreText == null) {
        break missingId;
      }

      // The two titles, then the ScrollView and Toolbar, are checked last, so a missing one of
      // these is reported only when all sixteen group views exist.
      id = R.id.backuprestoreview_title;
      TextView backuprestoreviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewTitle == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_title_cloud;
      TextView backuprestoreviewTitleCloud = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewTitleCloud == null) {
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

      // The root must itself be a LinearLayout or this cast throws a ClassCastException. The
      // arguments follow the constructor's parameter order, which is also the order of the lookups
      // above.
      return new BackupRestoreViewBinding((LinearLayout) rootView, backuprestoreviewCloudbackupIcon,
          backuprestoreviewCloudbackupLastbackup, backuprestoreviewCloudbackupLayout,
          backuprestoreviewCloudbackupText, backuprestoreviewCloudrestoreIcon,
          backuprestoreviewCloudrestoreLastrestore, backuprestoreviewCloudrestoreLayout,
          backuprestoreviewCloudrestoreText, backuprestoreviewLocalbackupIcon,
          backuprestoreviewLocalbackupLastbackup, backuprestoreviewLocalbackupLayout,
          backuprestoreviewLocalbackupText, backuprestoreviewLocalrestoreIcon,
          backuprestoreviewLocalrestoreLastrestore, backuprestoreviewLocalrestoreLayout,
          backuprestoreviewLocalrestoreText, backuprestoreviewTitle, backuprestoreviewTitleCloud,
          scrollView1, toolbar);
    }
    // Reached only through a break; the message carries the resource name of the ID held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

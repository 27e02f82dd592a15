/*
 * Inflates or wraps the backup_restore_new_view layout and exposes its root LinearLayout plus
 * eight child views as typed fields. Callers either use inflate, which builds the view tree and
 * hands it to bind, or call bind on a tree they already have. bind looks up every child by ID and
 * stops at the first one it cannot find. It only reaches the private constructor once all lookups
 * succeed, so every public field of a returned instance is non-null.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class BackupRestoreNewViewBinding {
  private final LinearLayout rootView;

  public final LottieAnimationView animationView;

  public final ImageView backuprestoreviewBackupIcon;

  public final TextView backuprestoreviewBackupText;

  public final ImageView backuprestoreviewRestoreIcon;

  public final TextView backuprestoreviewRestoreText;

  public final ScrollView scrollView1;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the fields are final, so a
   * binding keeps pointing at the views it was built with.
   */
  private BackupRestoreNewViewBinding(LinearLayout rootView, LottieAnimationView animationView,
      ImageView backuprestoreviewBackupIcon, TextView backuprestoreviewBackupText,
      ImageView backuprestoreviewRestoreIcon, TextView backuprestoreviewRestoreText,
      ScrollView scrollView1, Toolbar toolbar, TextView toolbarTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backuprestoreviewBackupIcon = backuprestoreviewBackupIcon;
    this.backuprestoreviewBackupText = backuprestoreviewBackupText;
    this.backuprestoreviewRestoreIcon = backuprestoreviewRestoreIcon;
    this.backuprestoreviewRestoreText = backuprestoreviewRestoreText;
    this.scrollView1 = scrollView1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the same object as getRootView, widened to View for callers that need no LinearLayout
   * methods.
   */
  public View getRoot() {
    return getRootView();
  }

  /**
   * Passes a null parent, so the root is left detached and its layout_ attributes have no parent
   * to produce layout params from.
   */
  public static BackupRestoreNewViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BackupRestoreNewViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root rather than the
    // parent, while a given parent still supplies layout params. When attachToParent is true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.backup_restore_new_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BackupRestoreNewViewBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the ID
    // just tried. For example, if both backuprestoreview_backup_icon and toolbar are absent, the
    // error names backuprestoreview_backup_icon, because it is checked earlier.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_backup_icon;
      ImageView backuprestoreviewBackupIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewBackupIcon == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_backup_text;
      TextView backuprestoreviewBackupText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewBackupText == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_restore_icon;
      ImageView backuprestoreviewRestoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewRestoreIcon == null) {
        break missingId;
      }

      id = R.id.backuprestoreview_restore_text;
      TextView backuprestoreviewRestoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backuprestoreviewRestoreText == null) {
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

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new BackupRestoreNewViewBinding((LinearLayout) rootView, animationView,
          backuprestoreviewBackupIcon, backuprestoreviewBackupText, backuprestoreviewRestoreIcon,
          backuprestoreviewRestoreText, scrollView1, toolbar, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Wraps the views of the manual_import_path_item layout in typed fields: an icon, the row that
 * serves as the root, and one text view. inflate creates the tree from the layout and hands its
 * root to bind. bind resolves each required child in a fixed order and returns a binding, or
 * throws a NullPointerException that names the resource of the first missing child. getRoot and
 * manualimportDirectoryRow return the same LinearLayout.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ManualImportPathItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView manualimportDirectoryIcon;

  @NonNull
  public final LinearLayout manualimportDirectoryRow;

  @NonNull
  public final TextView text1;

  private ManualImportPathItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView manualimportDirectoryIcon,
      @NonNull LinearLayout manualimportDirectoryRow, @NonNull TextView text1) {
    this.rootView = rootView;
    this.manualimportDirectoryIcon = manualimportDirectoryIcon;
    this.manualimportDirectoryRow = manualimportDirectoryRow;
    this.text1 = text1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ManualImportPathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ManualImportPathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. The parent is used here only to
    // build layout parameters, never to attach.
    View root = inflater.inflate(R.layout.manual_import_path_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ManualImportPathItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up before the root is cast. When the icon is missing, the
      // NullPointerException comes first, even if the root is also not a LinearLayout.
      id = R.id.manualimport_directory_icon;
      ImageView manualimportDirectoryIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (manualimportDirectoryIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException for any root type other than LinearLayout.
      LinearLayout manualimportDirectoryRow = (LinearLayout) rootView;

      // The platform id android.R.id.text1 is used here, not an app id, so the layout must declare
      // that exact id.
      id = android.R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is passed both as the private root and as the public row field.
      return new ManualImportPathItemBinding(manualimportDirectoryRow, manualimportDirectoryIcon,
          manualimportDirectoryRow, text1);
    }
    // id still holds the id whose lookup returned null, so the message names that view, such as
    // "android:id/text1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the manual_import_movietitle_item layout so callers don't
 * repeat findViewById lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the two text views by the platform ids text1 and text2, then either returns
 * a binding or throws a NullPointerException naming the first id it could not find. The root row
 * and the manualimportDirectoryRow field are the same LinearLayout instance.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ManualImportMovietitleItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout manualimportDirectoryRow;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ManualImportMovietitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout manualimportDirectoryRow, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.manualimportDirectoryRow = manualimportDirectoryRow;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ManualImportMovietitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ManualImportMovietitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching is
    // done separately below, so attachToParent set to true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.manual_import_movietitle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ManualImportMovietitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. A break out of this block therefore
    // leaves id on the view that was missing, and the code after the block turns that id into the
    // exception message.
    missingId: {
      // The root is the row itself. A root that is not a LinearLayout throws ClassCastException
      // here, before any child is looked up.
      LinearLayout manualimportDirectoryRow = (LinearLayout) rootView;

      id = android.R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The same object is passed twice, once as the private root and once as the public
      // manualimportDirectoryRow.
      return new ManualImportMovietitleItemBinding(manualimportDirectoryRow,
          manualimportDirectoryRow, text1, text2);
    }
    // For example, if text2 is absent, getResourceName returns "android:id/text2", and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

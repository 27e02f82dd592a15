/*
 * Binds the apikey_dialog_qbittorrent layout to a RelativeLayout root and one EditText under id
 * edit_text. It has the same shape as ApikeyDialogBinding but inflates its own layout resource, so
 * each binding sees only the views of its own layout even though the id name is shared.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ApikeyDialogQbittorrentBinding {
  private final RelativeLayout rootView;

  public final EditText editText;

  private ApikeyDialogQbittorrentBinding(RelativeLayout rootView, EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ApikeyDialogQbittorrentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ApikeyDialogQbittorrentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.apikey_dialog_qbittorrent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApikeyDialogQbittorrentBinding bind(View rootView) {
    int id;
    // If edit_text is absent, the block is left and the error names it; the RelativeLayout cast
    // runs only after the lookup succeeds.
    missingId: {
      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new ApikeyDialogQbittorrentBinding((RelativeLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

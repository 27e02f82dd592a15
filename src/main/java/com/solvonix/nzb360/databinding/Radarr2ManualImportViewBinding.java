/*
 * Binds the radarr2_manual_import_view layout, a LinearLayout root with one ComposeView inside, to
 * a typed field. Callers either inflate the layout, which then runs bind on its root, or call bind
 * on a root they already have. bind throws if the ComposeView cannot be found, so a finished
 * binding always holds a non-null view.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class Radarr2ManualImportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private Radarr2ManualImportViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Radarr2ManualImportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Radarr2ManualImportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build layout params but is never attached by it; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.radarr2_manual_import_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Radarr2ManualImportViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup under rootView returns null, control jumps past the return to the exception.
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast fails.
      return new Radarr2ManualImportViewBinding((LinearLayout) rootView, composeView);
    }
    // The numeric id is turned into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

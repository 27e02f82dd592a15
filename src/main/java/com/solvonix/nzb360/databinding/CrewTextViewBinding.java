/*
 * Binds the crew text view layout, whose root is itself a TextView with no children to look up, so
 * bind only checks for null and casts.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;


public final class CrewTextViewBinding {
  @NonNull
  private final TextView rootView;

  private CrewTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @Nullable
  public static CrewTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static CrewTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crew_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static CrewTextViewBinding bind(@Nullable View rootView) {
    // bind accepts a nullable rootView and rejects null itself, with the message rootView, before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a TextView fails here with ClassCastException.
    return new CrewTextViewBinding((TextView) rootView);
  }
}

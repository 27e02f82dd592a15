/*
 * Wraps the nzbmatrixview_searchbox layout, whose root is itself the EditText, so there are no
 * child lookups. inflate hands the root to bind. bind casts it and stores it as both rootView and
 * the search text box field.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;


public final class NzbmatrixviewSearchboxBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText nzbmatrixviewSearchtextbox;

  private NzbmatrixviewSearchboxBinding(@NonNull EditText rootView,
      @NonNull EditText nzbmatrixviewSearchtextbox) {
    this.rootView = rootView;
    this.nzbmatrixviewSearchtextbox = nzbmatrixviewSearchtextbox;
  }

  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  public static NzbmatrixviewSearchboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NzbmatrixviewSearchboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView, since attaching is done here by
    // hand.
    View root = inflater.inflate(R.layout.nzbmatrixview_searchbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NzbmatrixviewSearchboxBinding bind(@Nullable View rootView) {
    // A null root is rejected with a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an EditText throws ClassCastException, and both constructor arguments
    // are this same object.
    EditText editText = (EditText) rootView;
    return new NzbmatrixviewSearchboxBinding(editText, editText);
  }
}

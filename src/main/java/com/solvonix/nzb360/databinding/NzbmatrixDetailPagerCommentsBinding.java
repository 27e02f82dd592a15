/*
 * Wraps the nzbmatrix_detail_pager_comments layout, a LinearLayout root containing one WebView, in
 * a binding with a typed field for that WebView. inflate builds the view tree and passes it to
 * bind. bind makes the single required lookup and casts the root. A missing WebView makes bind
 * throw a NullPointerException naming the resource, so it never returns null.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NzbmatrixDetailPagerCommentsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView nzbmatrixDetailPagerCommentsWebview;

  private NzbmatrixDetailPagerCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull WebView nzbmatrixDetailPagerCommentsWebview) {
    this.rootView = rootView;
    this.nzbmatrixDetailPagerCommentsWebview = nzbmatrixDetailPagerCommentsWebview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NzbmatrixDetailPagerCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NzbmatrixDetailPagerCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only supplies layout parameters; the view is added to
    // parent below when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.nzbmatrix_detail_pager_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the missing view when a required child is absent.
  public static NzbmatrixDetailPagerCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup, so when bind throws, the exception always names this
      // WebView's ID.
      id = R.id.nzbmatrix_detail_pager_comments_webview;
      WebView nzbmatrixDetailPagerCommentsWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDetailPagerCommentsWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new NzbmatrixDetailPagerCommentsBinding((LinearLayout) rootView,
          nzbmatrixDetailPagerCommentsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the nzbmatrix_detail_pager_nfo layout, whose root LinearLayout contains one
 * WebView exposed as a field. The inflate path always ends in bind. bind looks up the WebView by
 * ID, and if it is absent it throws with that ID's resource name.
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

public final class NzbmatrixDetailPagerNfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView nzbmatrixDetailPagerNfoWebview;

  private NzbmatrixDetailPagerNfoBinding(@NonNull LinearLayout rootView,
      @NonNull WebView nzbmatrixDetailPagerNfoWebview) {
    this.rootView = rootView;
    this.nzbmatrixDetailPagerNfoWebview = nzbmatrixDetailPagerNfoWebview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NzbmatrixDetailPagerNfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  public static NzbmatrixDetailPagerNfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the returned view the layout root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.nzbmatrix_detail_pager_nfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the missing view when a required child is absent.
  public static NzbmatrixDetailPagerNfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, id can only hold this WebView's ID when the exception below is built.
      id = R.id.nzbmatrix_detail_pager_nfo_webview;
      WebView nzbmatrixDetailPagerNfoWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDetailPagerNfoWebview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new NzbmatrixDetailPagerNfoBinding((LinearLayout) rootView, nzbmatrixDetailPagerNfoWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

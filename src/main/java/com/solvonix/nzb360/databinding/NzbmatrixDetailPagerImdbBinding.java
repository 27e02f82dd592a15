/*
 * Binds the nzbmatrix_detail_pager_imdb layout, a RelativeLayout root containing a WebView, a
 * LinearLayout and a FancyButton, each exposed as a final field. Callers either inflate the layout
 * through one of the inflate overloads, which then call bind, or pass an existing root to bind.
 * bind looks up the three children in a fixed order and stops at the first absent one. It reports
 * that one by resource name in a NullPointerException.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class NzbmatrixDetailPagerImdbBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView nzbmatrixDetailPagerImdbWebview;

  @NonNull
  public final LinearLayout nzbmatrixDetailPagerImdbWebviewLayout;

  /**
   * The button's ID uses a radarr_moviedetail prefix, unlike the other two IDs in this layout, so
   * the ID must keep that exact name.
   */
  @NonNull
  public final FancyButton radarrMoviedetailPagerImdbButton;

  private NzbmatrixDetailPagerImdbBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView nzbmatrixDetailPagerImdbWebview,
      @NonNull LinearLayout nzbmatrixDetailPagerImdbWebviewLayout,
      @NonNull FancyButton radarrMoviedetailPagerImdbButton) {
    this.rootView = rootView;
    this.nzbmatrixDetailPagerImdbWebview = nzbmatrixDetailPagerImdbWebview;
    this.nzbmatrixDetailPagerImdbWebviewLayout = nzbmatrixDetailPagerImdbWebviewLayout;
    this.radarrMoviedetailPagerImdbButton = radarrMoviedetailPagerImdbButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NzbmatrixDetailPagerImdbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NzbmatrixDetailPagerImdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request; with attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.nzbmatrix_detail_pager_imdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Returns null after reporting the missing view when a required child is absent.
  public static NzbmatrixDetailPagerImdbBinding bind(@NonNull View rootView) {
    int id;
    // The checks run WebView, then LinearLayout, then button. If the WebView exists but the
    // LinearLayout does not, the second break leaves id set to
    // nzbmatrix_detail_pager_imdb_webview_layout. That name is reported, and the button is never
    // searched for.
    missingId: {
      id = R.id.nzbmatrix_detail_pager_imdb_webview;
      WebView nzbmatrixDetailPagerImdbWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDetailPagerImdbWebview == null) {
        break missingId;
      }

      id = R.id.nzbmatrix_detail_pager_imdb_webview_layout;
      LinearLayout nzbmatrixDetailPagerImdbWebviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nzbmatrixDetailPagerImdbWebviewLayout == null) {
        break missingId;
      }

      id = R.id.radarr_moviedetail_pager_imdb_button;
      FancyButton radarrMoviedetailPagerImdbButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (radarrMoviedetailPagerImdbButton == null) {
        break missingId;
      }

      // All three children were found, so every field of the new binding is non-null; the root
      // cast throws ClassCastException if the root is not a RelativeLayout.
      return new NzbmatrixDetailPagerImdbBinding((RelativeLayout) rootView,
          nzbmatrixDetailPagerImdbWebview, nzbmatrixDetailPagerImdbWebviewLayout,
          radarrMoviedetailPagerImdbButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a bottom-sheet layout with a RelativeLayout root and exposes each of its children as a
 * typed final field. The children are a WebView, back, forward and refresh Buttons, two close
 * ImageButtons and a plain topportion view. inflate builds the tree and passes the root to bind,
 * which requires every child and constructs the binding only when all seven lookups succeed.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class WebviewBottomsheetLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * Same object as rootView; bind assigns the root itself instead of looking it up.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageButton closebutton;

  @NonNull
  public final ImageButton closebuttonTwo;

  @NonNull
  public final Button forwardButton;

  @NonNull
  public final Button refreshButton;

  /**
   * Kept as a plain View, so the layout may use any view type under this id.
   */
  @NonNull
  public final View topportion;

  @NonNull
  public final WebView webview;

  private WebviewBottomsheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button backButton, @NonNull RelativeLayout bottomSheet,
      @NonNull ImageButton closebutton, @NonNull ImageButton closebuttonTwo,
      @NonNull Button forwardButton, @NonNull Button refreshButton, @NonNull View topportion,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.closebutton = closebutton;
    this.closebuttonTwo = closebuttonTwo;
    this.forwardButton = forwardButton;
    this.refreshButton = refreshButton;
    this.topportion = topportion;
    this.webview = webview;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WebviewBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits parent to layout params; a true attachToParent with a null parent
    // fails at the addView below.
    View root = inflater.inflate(R.layout.webview_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException once back_button is found, without checking the others.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.closebutton;
      ImageButton closebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closebutton == null) {
        break missingId;
      }

      // Separate from closebutton above; both close buttons must be present or binding stops here.
      id = R.id.closebutton_two;
      ImageButton closebuttonTwo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closebuttonTwo == null) {
        break missingId;
      }

      id = R.id.forward_button;
      Button forwardButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.topportion;
      // No cast is needed, so this lookup fails only when the id is absent, never because of the
      // view's type.
      View topportion = ViewBindings.findChildViewById(rootView, id);
      if (topportion == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebviewBottomsheetLayoutBinding((RelativeLayout) rootView, backButton, bottomSheet,
          closebutton, closebuttonTwo, forwardButton, refreshButton, topportion, webview);
    }
    // For example, if refresh_button is missing, the back, close and forward lookups pass and the
    // message names the refresh_button resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

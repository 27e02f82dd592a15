/*
 * Binds the help center page layout, a RelativeLayout holding a toolbar and a web view. bind looks
 * up the toolbar and then the web view, and throws with the first absent ID. inflate produces the
 * view and hands it to bind.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class HelpCenterMarkdownViewBinding {
  private final RelativeLayout rootView;

  public final Toolbar toolbar;

  public final WebView webview;

  private HelpCenterMarkdownViewBinding(RelativeLayout rootView, Toolbar toolbar,
      WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HelpCenterMarkdownViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HelpCenterMarkdownViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root stays the layout itself for bind's RelativeLayout
    // cast.
    View root = inflater.inflate(R.layout.help_center_markdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HelpCenterMarkdownViewBinding bind(View rootView) {
    int id;
    // id is written before each lookup, so when the toolbar exists but the web view does not, the
    // message ends in id/webview.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new HelpCenterMarkdownViewBinding((RelativeLayout) rootView, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

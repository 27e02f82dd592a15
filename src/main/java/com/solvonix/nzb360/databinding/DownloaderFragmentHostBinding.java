/*
 * Gives typed access to the downloader_fragment_host layout, a RelativeLayout root holding a
 * FragmentContainerView and a ComposeView. inflate builds the tree and passes its root to bind.
 * bind requires both children, looks them up in that order, and throws a NullPointerException
 * naming the first id it does not find.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class DownloaderFragmentHostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView downloaderFragmentContainerView;

  /**
   * Declared as a ComposeView; this binding stores the reference but sets no content on it.
   */
  @NonNull
  public final ComposeView enableDownloadservicesMessage;

  private DownloaderFragmentHostBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView downloaderFragmentContainerView,
      @NonNull ComposeView enableDownloadservicesMessage) {
    this.rootView = rootView;
    this.downloaderFragmentContainerView = downloaderFragmentContainerView;
    this.enableDownloadservicesMessage = enableDownloadservicesMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloaderFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloaderFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root even when parent is given; a
    // true attachToParent adds it manually and needs parent to be non-null.
    View root = inflater.inflate(R.layout.downloader_fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloaderFragmentHostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. If the container view is found but
    // enable_downloadservices_message is not, id still holds that second id when the break runs,
    // so the message names it.
    missingId: {
      id = R.id.downloader_fragment_container_view;
      FragmentContainerView downloaderFragmentContainerView =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (downloaderFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.enable_downloadservices_message;
      ComposeView enableDownloadservicesMessage = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (enableDownloadservicesMessage == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new DownloaderFragmentHostBinding((RelativeLayout) rootView,
          downloaderFragmentContainerView, enableDownloadservicesMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

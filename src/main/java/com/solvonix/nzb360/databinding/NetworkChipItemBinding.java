/*
 * Binds the network_chip_item layout, a MaterialCardView root with one required ImageView. inflate
 * creates the views and calls bind. bind returns a binding holding the root and the logo, or
 * throws a NullPointerException naming the logo's id when it is absent.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class NetworkChipItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView streamingLogo;

  private NetworkChipItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView streamingLogo) {
    this.rootView = rootView;
    this.streamingLogo = streamingLogo;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @Nullable
  public static NetworkChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static NetworkChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is attached here by
    // addView, not by the inflater.
    View root = inflater.inflate(R.layout.network_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static NetworkChipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The logo is the only lookup, so the code after the block is reached only when this id is
      // not found.
      id = R.id.streaming_logo;
      ImageView streamingLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (streamingLogo == null) {
        break missingId;
      }

      // A root of any type other than MaterialCardView throws ClassCastException here, after the
      // logo has been found.
      return new NetworkChipItemBinding((MaterialCardView) rootView, streamingLogo);
    }
    // The resource name of the logo's id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

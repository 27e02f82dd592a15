/*
 * Binds one list row built from the prowlarr_listitem layout to typed, non-null fields, so callers
 * reach its views without repeated lookups. A binding comes from inflate, which builds the row and
 * hands its root to bind, or from bind alone for a row that already exists. bind looks up each
 * expected child in a fixed order and fails on the first one it cannot find, so a returned binding
 * holds every field. The fields are final and set once, which ties each binding to the single row
 * it was made from.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

public final class ProwlarrListitemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FancyButton downloadButton;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView prowlarrListitemGrabs;

  @NonNull
  public final ImageView prowlarrListitemIcon;

  @NonNull
  public final TextView prowlarrListitemIndexer;

  @NonNull
  public final TextView prowlarrListitemPeers;

  @NonNull
  public final TextView prowlarrListitemSize;

  @NonNull
  public final TextView prowlarrListitemTime;

  @NonNull
  public final TextView prowlarrListitemTitle;

  @NonNull
  public final FancyButton viewOnWebButton;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ProwlarrListitemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull FancyButton downloadButton, @NonNull ExpandableLayout expandableLayout,
      @NonNull RelativeLayout mainContent, @NonNull TextView prowlarrListitemGrabs,
      @NonNull ImageView prowlarrListitemIcon, @NonNull TextView prowlarrListitemIndexer,
      @NonNull TextView prowlarrListitemPeers, @NonNull TextView prowlarrListitemSize,
      @NonNull TextView prowlarrListitemTime, @NonNull TextView prowlarrListitemTitle,
      @NonNull FancyButton viewOnWebButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.downloadButton = downloadButton;
    this.expandableLayout = expandableLayout;
    this.mainContent = mainContent;
    this.prowlarrListitemGrabs = prowlarrListitemGrabs;
    this.prowlarrListitemIcon = prowlarrListitemIcon;
    this.prowlarrListitemIndexer = prowlarrListitemIndexer;
    this.prowlarrListitemPeers = prowlarrListitemPeers;
    this.prowlarrListitemSize = prowlarrListitemSize;
    this.prowlarrListitemTime = prowlarrListitemTime;
    this.prowlarrListitemTitle = prowlarrListitemTitle;
    this.viewOnWebButton = viewOnWebButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root gets no layout params from a container, and the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ProwlarrListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProwlarrListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater size the row for parent without
    // attaching it; attaching happens on the next lines instead. When attachToParent is true,
    // parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.prowlarr_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProwlarrListitemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup searches the views under rootView, and the first null skips the rest, so when
    // several ids are missing only the earliest in this order, from card_view to
    // view_on_web_button, is reported. A view with the right id but the wrong type fails at its
    // cast with ClassCastException instead.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.download_button;
      FancyButton downloadButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.prowlarr_listitem_grabs;
      TextView prowlarrListitemGrabs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrListitemGrabs == null) {
        break missingId;
      }

      id = R.id.prowlarr_listitem_icon;
      ImageView prowlarrListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrListitemIcon == null) {
        break missingId;
      }

      id = R.id.prowlarr_listitem_indexer;
      TextView prowlarrListitemIndexer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrListitemIndexer == null) {
        break missingId;
      }

      id = R.id.prowlarr_listitem_peers;
      TextView prowlarrListitemPeers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrListitemPeers == null) {
        break missingId;
      }

      id = R.id.prowlarr_listitem_size;
      TextView prowlarrListitemSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrListitemSize == null) {
        break missingId;
      }

      id = R.id.prowlarr_listitem_time;
      TextView prowlarrListitemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrListitemTime == null) {
        break missingId;
      }

      id = R.id.prowlarr_listitem_title;
      TextView prowlarrListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prowlarrListitemTitle == null) {
        break missingId;
      }

      id = R.id.view_on_web_button;
      FancyButton viewOnWebButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (viewOnWebButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView itself must be a RelativeLayout or
      // this cast throws.
      return new ProwlarrListitemBinding((RelativeLayout) rootView, cardView, downloadButton,
          expandableLayout, mainContent, prowlarrListitemGrabs, prowlarrListitemIcon,
          prowlarrListitemIndexer, prowlarrListitemPeers, prowlarrListitemSize,
          prowlarrListitemTime, prowlarrListitemTitle, viewOnWebButton);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

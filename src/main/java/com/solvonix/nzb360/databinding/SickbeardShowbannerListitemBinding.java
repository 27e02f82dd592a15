/*
 * Binds a card-style list item layout whose root is a RelativeLayout. inflate builds it from its
 * layout resource, and bind then looks up seven required descendants by id, casts each and passes
 * them to the private constructor. The root itself fills two slots: the private rootView and the
 * public sickbeardShowbannerListitemLayout field. Because bind throws at the first absent view, a
 * returned binding has every field non-null.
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

import androidx.viewbinding.ViewBindings;

public final class SickbeardShowbannerListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first descendant looked up, so if the card is missing, its id is the one reported even
   * when other views are missing too.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView sickbeardShowbannerListitemBanner;

  @NonNull
  public final ImageView sickbeardShowbannerListitemBannerMonitoredflag;

  @NonNull
  public final TextView sickbeardShowbannerListitemBannerSeason;

  @NonNull
  public final TextView sickbeardShowbannerListitemBannerTitle;

  /**
   * The two background fields are typed as View, so bind applies no cast to them and accepts any
   * view class with these ids.
   */
  @NonNull
  public final View sickbeardShowbannerListitemBlackbg;

  @NonNull
  public final View sickbeardShowbannerListitemBlackbggradient;

  /**
   * The same object as rootView, exposed publicly. bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout sickbeardShowbannerListitemLayout;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private SickbeardShowbannerListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView sickbeardShowbannerListitemBanner,
      @NonNull ImageView sickbeardShowbannerListitemBannerMonitoredflag,
      @NonNull TextView sickbeardShowbannerListitemBannerSeason,
      @NonNull TextView sickbeardShowbannerListitemBannerTitle,
      @NonNull View sickbeardShowbannerListitemBlackbg,
      @NonNull View sickbeardShowbannerListitemBlackbggradient,
      @NonNull RelativeLayout sickbeardShowbannerListitemLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.sickbeardShowbannerListitemBanner = sickbeardShowbannerListitemBanner;
    this.sickbeardShowbannerListitemBannerMonitoredflag = sickbeardShowbannerListitemBannerMonitoredflag;
    this.sickbeardShowbannerListitemBannerSeason = sickbeardShowbannerListitemBannerSeason;
    this.sickbeardShowbannerListitemBannerTitle = sickbeardShowbannerListitemBannerTitle;
    this.sickbeardShowbannerListitemBlackbg = sickbeardShowbannerListitemBlackbg;
    this.sickbeardShowbannerListitemBlackbggradient = sickbeardShowbannerListitemBlackbggradient;
    this.sickbeardShowbannerListitemLayout = sickbeardShowbannerListitemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SickbeardShowbannerListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params for the root. Attachment, if
   * requested, happens through addView, which needs a non-null parent.
   */
  @NonNull
  public static SickbeardShowbannerListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sickbeard_showbanner_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SickbeardShowbannerListitemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups search only below the root, so the root cannot satisfy any of these ids itself.
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.sickbeard_showbanner_listitem_banner;
      ImageView sickbeardShowbannerListitemBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowbannerListitemBanner == null) {
        break missingId;
      }

      id = R.id.sickbeard_showbanner_listitem_banner_monitoredflag;
      ImageView sickbeardShowbannerListitemBannerMonitoredflag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowbannerListitemBannerMonitoredflag == null) {
        break missingId;
      }

      id = R.id.sickbeard_showbanner_listitem_banner_season;
      TextView sickbeardShowbannerListitemBannerSeason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowbannerListitemBannerSeason == null) {
        break missingId;
      }

      id = R.id.sickbeard_showbanner_listitem_banner_title;
      TextView sickbeardShowbannerListitemBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowbannerListitemBannerTitle == null) {
        break missingId;
      }

      id = R.id.sickbeard_showbanner_listitem_blackbg;
      View sickbeardShowbannerListitemBlackbg = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowbannerListitemBlackbg == null) {
        break missingId;
      }

      id = R.id.sickbeard_showbanner_listitem_blackbggradient;
      View sickbeardShowbannerListitemBlackbggradient = ViewBindings.findChildViewById(rootView, id);
      if (sickbeardShowbannerListitemBlackbggradient == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // RelativeLayout fails here with ClassCastException, unless a missing child has already
      // ended the block.
      RelativeLayout sickbeardShowbannerListitemLayout = (RelativeLayout) rootView;

      // The same cast root is passed twice, once as rootView and once as the layout field.
      return new SickbeardShowbannerListitemBinding((RelativeLayout) rootView, cardView,
          sickbeardShowbannerListitemBanner, sickbeardShowbannerListitemBannerMonitoredflag,
          sickbeardShowbannerListitemBannerSeason, sickbeardShowbannerListitemBannerTitle,
          sickbeardShowbannerListitemBlackbg, sickbeardShowbannerListitemBlackbggradient,
          sickbeardShowbannerListitemLayout);
    }
    // Reached only through a break. The id then names the first absent view in lookup order, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the upgrade screen layout and exposes its root RelativeLayout and thirteen required
 * children as typed final fields. The children include two Lottie animation views, two FancyButton
 * buttons and a RecyclerView. inflate builds the tree and passes the root to bind, which looks up
 * each child in the order the fields are declared. The binding is constructed only once all
 * thirteen are found; the first missing child ends binding with a NullPointerException naming its
 * id, so later children are never looked up.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class UpgradeToProViewNewBinding {
  /**
   * This is the inflated root itself, unlike upgradeToProContainer, which is a separate child
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FancyButton btnConfirmUpgrade;

  @NonNull
  public final LottieAnimationView heartAnimationView;

  @NonNull
  public final ImageView navdrawerProBadge;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under retrieve_prev_license_button. upgradetoproviewPrevLicenseButton is a different
   * TextView under its own id, and both must exist for binding to succeed.
   */
  @NonNull
  public final TextView retrievePrevLicenseButton;

  @NonNull
  public final RelativeLayout upgradeToProContainer;

  @NonNull
  public final TextView upgradeToProThankyou;

  @NonNull
  public final TextView upgradeToProThankyouDesc;

  /**
   * One of two FancyButton fields; btnConfirmUpgrade is the other, bound from btn_confirm_upgrade.
   */
  @NonNull
  public final FancyButton upgradetoproviewBuyItBtn;

  @NonNull
  public final TextView upgradetoproviewOnetimepurchase;

  @NonNull
  public final TextView upgradetoproviewPrevLicenseButton;

  /**
   * Takes the root plus thirteen children in declaration order; bind is the only caller and passes
   * each one only after a non-null check.
   */
  private UpgradeToProViewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backButton,
      @NonNull FancyButton btnConfirmUpgrade, @NonNull LottieAnimationView heartAnimationView,
      @NonNull ImageView navdrawerProBadge, @NonNull RecyclerView recyclerView,
      @NonNull TextView retrievePrevLicenseButton,
      @NonNull RelativeLayout upgradeToProContainer, @NonNull TextView upgradeToProThankyou,
      @NonNull TextView upgradeToProThankyouDesc, @NonNull FancyButton upgradetoproviewBuyItBtn,
      @NonNull TextView upgradetoproviewOnetimepurchase,
      @NonNull TextView upgradetoproviewPrevLicenseButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backButton = backButton;
    this.btnConfirmUpgrade = btnConfirmUpgrade;
    this.heartAnimationView = heartAnimationView;
    this.navdrawerProBadge = navdrawerProBadge;
    this.recyclerView = recyclerView;
    this.retrievePrevLicenseButton = retrievePrevLicenseButton;
    this.upgradeToProContainer = upgradeToProContainer;
    this.upgradeToProThankyou = upgradeToProThankyou;
    this.upgradeToProThankyouDesc = upgradeToProThankyouDesc;
    this.upgradetoproviewBuyItBtn = upgradetoproviewBuyItBtn;
    this.upgradetoproviewOnetimepurchase = upgradetoproviewOnetimepurchase;
    this.upgradetoproviewPrevLicenseButton = upgradetoproviewPrevLicenseButton;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as a plain View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static UpgradeToProViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeToProViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the manual addView after
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.upgrade_to_pro_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static UpgradeToProViewNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The cast trusts the layout: a view with this id but of another type throws
      // ClassCastException rather than reporting a missing id.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm_upgrade;
      FancyButton btnConfirmUpgrade = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpgrade == null) {
        break missingId;
      }

      id = R.id.heart_animation_view;
      LottieAnimationView heartAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (heartAnimationView == null) {
        break missingId;
      }

      id = R.id.navdrawer_pro_badge;
      ImageView navdrawerProBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navdrawerProBadge == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retrieve_prev_license_button;
      TextView retrievePrevLicenseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retrievePrevLicenseButton == null) {
        break missingId;
      }

      // Looked up like any other child; it is not the root, so it can be absent and end binding
      // here.
      id = R.id.upgrade_to_pro_container;
      RelativeLayout upgradeToProContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProContainer == null) {
        break missingId;
      }

      id = R.id.upgrade_to_pro_thankyou;
      TextView upgradeToProThankyou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProThankyou == null) {
        break missingId;
      }

      id = R.id.upgrade_to_pro_thankyou_desc;
      TextView upgradeToProThankyouDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProThankyouDesc == null) {
        break missingId;
      }

      id = R.id.upgradetoproview_buyItBtn;
      FancyButton upgradetoproviewBuyItBtn = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (upgradetoproviewBuyItBtn == null) {
        break missingId;
      }

      id = R.id.upgradetoproview_onetimepurchase;
      TextView upgradetoproviewOnetimepurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradetoproviewOnetimepurchase == null) {
        break missingId;
      }

      id = R.id.upgradetoproview_prevLicenseButton;
      TextView upgradetoproviewPrevLicenseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradetoproviewPrevLicenseButton == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException only when all thirteen children exist.
      return new UpgradeToProViewNewBinding((RelativeLayout) rootView, animationView, backButton,
          btnConfirmUpgrade, heartAnimationView, navdrawerProBadge, recyclerView,
          retrievePrevLicenseButton, upgradeToProContainer, upgradeToProThankyou,
          upgradeToProThankyouDesc, upgradetoproviewBuyItBtn, upgradetoproviewOnetimepurchase,
          upgradetoproviewPrevLicenseButton);
    }
    // For example, if heart_animation_view is missing, the first three lookups pass, id keeps the
    // heart animation view's id, and the message names that resource instead of any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

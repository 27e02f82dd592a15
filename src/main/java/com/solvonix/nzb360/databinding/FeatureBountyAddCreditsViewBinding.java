/*
 * Binds the views of the feature_bounty_add_credits_view layout into one object with a typed field
 * per view. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up twenty-seven views in a fixed order, casts each to its declared type and gives them with the
 * root to the private constructor. If any lookup comes back empty, bind throws a
 * NullPointerException naming that id, so a returned binding has every field set. The fields are
 * final, so the binding keeps the views found at bind time.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class FeatureBountyAddCreditsViewBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot. bind casts the incoming view to RelativeLayout, so
   * the layout's top element must be that type or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bonusAppliedFlag;

  /**
   * The container and the text view below it have separate ids and separate lookups, and bind
   * requires both, so each must stay in the layout.
   */
  @NonNull
  public final RelativeLayout bonusApplyMessageDuringCheckout;

  @NonNull
  public final TextView bonusApplyMessageDuringCheckoutText;

  @NonNull
  public final FancyButton btnConfirmUpgrade;

  @NonNull
  public final RelativeLayout donateContainer;

  @NonNull
  public final TextView faqsButton;

  /**
   * A second LottieAnimationView with its own id, heart_animation_view, distinct from
   * animation_view above; the two are found and checked independently.
   */
  @NonNull
  public final LottieAnimationView heartAnimationView;

  /**
   * icon1 through icon5 are five ImageViews bound in ascending order. Removing any of them makes
   * bind fail, and the order sets which missing one is reported.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  /**
   * level1price through level5price follow the same pattern: five TextViews, each with its own
   * lookup, all required.
   */
  @NonNull
  public final TextView level1price;

  @NonNull
  public final TextView level2price;

  @NonNull
  public final TextView level3price;

  @NonNull
  public final TextView level4price;

  @NonNull
  public final TextView level5price;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * text1 through text5 are plain TextViews with matching ids, also each required by bind.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView upgradeToProThankyou;

  @NonNull
  public final TextView upgradeToProThankyouDesc;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FeatureBountyAddCreditsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backButton,
      @NonNull TextView bonusAppliedFlag, @NonNull RelativeLayout bonusApplyMessageDuringCheckout,
      @NonNull TextView bonusApplyMessageDuringCheckoutText, @NonNull FancyButton btnConfirmUpgrade,
      @NonNull RelativeLayout donateContainer, @NonNull TextView faqsButton,
      @NonNull LottieAnimationView heartAnimationView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull TextView level1price, @NonNull TextView level2price,
      @NonNull TextView level3price, @NonNull TextView level4price, @NonNull TextView level5price,
      @NonNull ScrollView scrollView1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView upgradeToProThankyou, @NonNull TextView upgradeToProThankyouDesc) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backButton = backButton;
    this.bonusAppliedFlag = bonusAppliedFlag;
    this.bonusApplyMessageDuringCheckout = bonusApplyMessageDuringCheckout;
    this.bonusApplyMessageDuringCheckoutText = bonusApplyMessageDuringCheckoutText;
    this.btnConfirmUpgrade = btnConfirmUpgrade;
    this.donateContainer = donateContainer;
    this.faqsButton = faqsButton;
    this.heartAnimationView = heartAnimationView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.level1price = level1price;
    this.level2price = level2price;
    this.level3price = level3price;
    this.level4price = level4price;
    this.level5price = level5price;
    this.scrollView1 = scrollView1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.upgradeToProThankyou = upgradeToProThankyou;
    this.upgradeToProThankyouDesc = upgradeToProThankyouDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBountyAddCreditsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached. The caller places getRoot into a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBountyAddCreditsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent still lets the inflater build the root's layout params. With attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.feature_bounty_add_credits_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a view is missing the exception comes with the tree
    // already inside parent.
    return bind(root);
  }

  /**
   * Returns a full binding or throws; null is never returned. Lookups go in the order below and
   * stop at the first absent id. For example, if icon3 and text5 are both missing, the message
   * names icon3 and text5 is never checked. A found view whose class does not match its cast fails
   * with ClassCastException rather than reaching the error below.
   */
  public static FeatureBountyAddCreditsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step first stores the id in the shared variable and only then looks it up, so after a
      // break the variable holds exactly the id that failed.
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bonus_applied_flag;
      TextView bonusAppliedFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusAppliedFlag == null) {
        break missingId;
      }

      id = R.id.bonusApplyMessageDuringCheckout;
      RelativeLayout bonusApplyMessageDuringCheckout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bonusApplyMessageDuringCheckout == null) {
        break missingId;
      }

      id = R.id.bonusApplyMessageDuringCheckout_text;
      TextView bonusApplyMessageDuringCheckoutText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusApplyMessageDuringCheckoutText == null) {
        break missingId;
      }

      id = R.id.btn_confirm_upgrade;
      FancyButton btnConfirmUpgrade = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpgrade == null) {
        break missingId;
      }

      id = R.id.donate_container;
      RelativeLayout donateContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (donateContainer == null) {
        break missingId;
      }

      id = R.id.faqs_button;
      TextView faqsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faqsButton == null) {
        break missingId;
      }

      id = R.id.heart_animation_view;
      LottieAnimationView heartAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (heartAnimationView == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.level1price;
      TextView level1price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level1price == null) {
        break missingId;
      }

      id = R.id.level2price;
      TextView level2price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level2price == null) {
        break missingId;
      }

      id = R.id.level3price;
      TextView level3price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level3price == null) {
        break missingId;
      }

      id = R.id.level4price;
      TextView level4price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level4price == null) {
        break missingId;
      }

      id = R.id.level5price;
      TextView level5price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level5price == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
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

      // Reached only when all twenty-seven lookups succeeded. The arguments must follow the
      // constructor's parameter order, since several adjacent parameters share a type and a swap
      // would still compile.
      return new FeatureBountyAddCreditsViewBinding((RelativeLayout) rootView, animationView,
          backButton, bonusAppliedFlag, bonusApplyMessageDuringCheckout,
          bonusApplyMessageDuringCheckoutText, btnConfirmUpgrade, donateContainer, faqsButton,
          heartAnimationView, icon1, icon2, icon3, icon4, icon5, level1price, level2price,
          level3price, level4price, level5price, scrollView1, text1, text2, text3, text4, text5,
          upgradeToProThankyou, upgradeToProThankyouDesc);
    }
    // Resources.getResourceName maps the failed int id to its full resource name of package, type
    // and entry, so the message can be read without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in id/level4price
    // if level4price is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

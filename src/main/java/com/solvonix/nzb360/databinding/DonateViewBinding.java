/*
 * Gives typed access to twenty required views of the donate_view layout under its RelativeLayout
 * root. inflate creates the tree from the layout and passes the root to bind. bind looks up each
 * view by id in the order the fields are declared. It either returns a binding with every field
 * set or throws a NullPointerException naming the first id it could not find. Only getRoot exposes
 * the root; no named field aliases it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class DonateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FancyButton btnConfirmUpgrade;

  @NonNull
  public final RelativeLayout donateContainer;

  @NonNull
  public final TextView donateviewAddnoteTextbox;

  @NonNull
  public final LottieAnimationView heartAnimationView;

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

  @NonNull
  public final ScrollView scrollView1;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView upgradeToProThankyou;

  @NonNull
  public final TextView upgradeToProThankyouDesc;

  /**
   * Private, so the only path to an instance is bind, which has checked each of the twenty child
   * references for null before calling it.
   */
  private DonateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FancyButton btnConfirmUpgrade,
      @NonNull RelativeLayout donateContainer, @NonNull TextView donateviewAddnoteTextbox,
      @NonNull LottieAnimationView heartAnimationView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ScrollView scrollView1, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView upgradeToProThankyou, @NonNull TextView upgradeToProThankyouDesc) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnConfirmUpgrade = btnConfirmUpgrade;
    this.donateContainer = donateContainer;
    this.donateviewAddnoteTextbox = donateviewAddnoteTextbox;
    this.heartAnimationView = heartAnimationView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.scrollView1 = scrollView1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.upgradeToProThankyou = upgradeToProThankyou;
    this.upgradeToProThankyouDesc = upgradeToProThankyouDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root layout params built from
    // parent. Because the tree stays detached, bind receives the layout root rather than the
    // parent that attachToRoot true would return.
    View root = inflater.inflate(R.layout.donate_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. For example, if toolbar is
    // missing, the sixteen lookups before it succeed and id stays at R.id.toolbar. The break then
    // skips the last three lookups and the constructor, and the message names the toolbar id.
    missingId: {
      id = R.id.animation_view;
      // A null result means no view with this id was found under rootView. The check turns that
      // into a break before the value is ever stored.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.donateview_addnote_textbox;
      TextView donateviewAddnoteTextbox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (donateviewAddnoteTextbox == null) {
        break missingId;
      }

      id = R.id.heart_animation_view;
      LottieAnimationView heartAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.scrollView1;
      ScrollView scrollView1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.text1;
      // Searched by id under the root, so a view with this id must exist as a descendant, not as
      // the root itself.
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

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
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

      // Casting the root happens only after all twenty lookups pass. A root that is not a
      // RelativeLayout therefore throws ClassCastException rather than the missing-view exception.
      return new DonateViewBinding((RelativeLayout) rootView, animationView, btnConfirmUpgrade,
          donateContainer, donateviewAddnoteTextbox, heartAnimationView, icon1, icon2, icon3, icon4,
          icon5, scrollView1, text1, text2, text3, text4, text5, toolbar, toolbarTitle,
          upgradeToProThankyou, upgradeToProThankyouDesc);
    }
    // getResourceName resolves the id left by the break into its full resource name. It throws
    // Resources.NotFoundException if that id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the feature_bounty_account_view layout into one object, so callers read typed
 * fields instead of looking views up by id. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds nineteen views under that root by id, casts each to its declared
 * type and passes them with the root to the private constructor. A single absent view makes bind
 * throw a NullPointerException, so a binding that is returned has every field set. The fields are
 * final and assigned once, so the object keeps the views it found at bind time and never looks
 * them up again.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.recyclerviewshimmer.ShimmerRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FeatureBountyAccountViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityTab;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShimmerRecyclerView bountiesList;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ShimmerRecyclerView creditActivityList;

  @NonNull
  public final TextView firstMultTV;

  @NonNull
  public final LoaderTextView helpfulTipText;

  /**
   * The four level bars share one type and differ only by id. Each has its own lookup in bind, so
   * removing any one of them from the layout makes the whole bind fail.
   */
  @NonNull
  public final TextRoundCornerProgressBar level1Bar;

  @NonNull
  public final TextRoundCornerProgressBar level2Bar;

  @NonNull
  public final TextRoundCornerProgressBar level3Bar;

  @NonNull
  public final TextRoundCornerProgressBar level4Bar;

  @NonNull
  public final Button myBountiesTab;

  @NonNull
  public final TextView secondMultTV;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialButtonToggleGroup tabGroup;

  @NonNull
  public final TextView thirdMultTV;

  /**
   * Found through a child lookup under the root, so this is a different view from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout topportion;

  @NonNull
  public final LoaderTextView totalCreditsAmount;

  private FeatureBountyAccountViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityTab, @NonNull LottieAnimationView animationView,
      @NonNull ImageView backButton, @NonNull ShimmerRecyclerView bountiesList,
      @NonNull ComposeView composeView, @NonNull ShimmerRecyclerView creditActivityList,
      @NonNull TextView firstMultTV, @NonNull LoaderTextView helpfulTipText,
      @NonNull TextRoundCornerProgressBar level1Bar, @NonNull TextRoundCornerProgressBar level2Bar,
      @NonNull TextRoundCornerProgressBar level3Bar, @NonNull TextRoundCornerProgressBar level4Bar,
      @NonNull Button myBountiesTab, @NonNull TextView secondMultTV,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull MaterialButtonToggleGroup tabGroup,
      @NonNull TextView thirdMultTV, @NonNull RelativeLayout topportion,
      @NonNull LoaderTextView totalCreditsAmount) {
    this.rootView = rootView;
    this.activityTab = activityTab;
    this.animationView = animationView;
    this.backButton = backButton;
    this.bountiesList = bountiesList;
    this.composeView = composeView;
    this.creditActivityList = creditActivityList;
    this.firstMultTV = firstMultTV;
    this.helpfulTipText = helpfulTipText;
    this.level1Bar = level1Bar;
    this.level2Bar = level2Bar;
    this.level3Bar = level3Bar;
    this.level4Bar = level4Bar;
    this.myBountiesTab = myBountiesTab;
    this.secondMultTV = secondMultTV;
    this.swipeContainer = swipeContainer;
    this.tabGroup = tabGroup;
    this.thirdMultTV = thirdMultTV;
    this.topportion = topportion;
    this.totalCreditsAmount = totalCreditsAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBountyAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout params from, and nothing is
    // attached; the caller adds getRoot to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBountyAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach and attaches by hand below. A given parent still
    // lets the inflater build the root's layout params. If attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.feature_bounty_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws, the inflated tree is already in
    // parent.
    return bind(root);
  }

  /**
   * Never returns null: it either returns a full binding or throws. Lookups run in a fixed order
   * and the first absent id ends the search, so the error names only that one. For example, with
   * both level2_bar and topportion missing, the message names level2_bar. A view that is found but
   * has another class fails its cast with ClassCastException instead.
   */
  public static FeatureBountyAccountViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activityTab;
      Button activityTab = (Button) ViewBindings.findChildViewById(rootView, id);
      if (activityTab == null) {
        break missingId;
      }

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

      id = R.id.bounties_list;
      ShimmerRecyclerView bountiesList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bountiesList == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.credit_activity_list;
      ShimmerRecyclerView creditActivityList = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (creditActivityList == null) {
        break missingId;
      }

      id = R.id.firstMultTV;
      TextView firstMultTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstMultTV == null) {
        break missingId;
      }

      id = R.id.helpful_tip_text;
      LoaderTextView helpfulTipText = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (helpfulTipText == null) {
        break missingId;
      }

      id = R.id.level1_bar;
      TextRoundCornerProgressBar level1Bar = (TextRoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (level1Bar == null) {
        break missingId;
      }

      id = R.id.level2_bar;
      TextRoundCornerProgressBar level2Bar = (TextRoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (level2Bar == null) {
        break missingId;
      }

      id = R.id.level3_bar;
      TextRoundCornerProgressBar level3Bar = (TextRoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (level3Bar == null) {
        break missingId;
      }

      id = R.id.level4_bar;
      TextRoundCornerProgressBar level4Bar = (TextRoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (level4Bar == null) {
        break missingId;
      }

      id = R.id.myBountiesTab;
      Button myBountiesTab = (Button) ViewBindings.findChildViewById(rootView, id);
      if (myBountiesTab == null) {
        break missingId;
      }

      id = R.id.secondMultTV;
      TextView secondMultTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondMultTV == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tabGroup;
      MaterialButtonToggleGroup tabGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.thirdMultTV;
      TextView thirdMultTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdMultTV == null) {
        break missingId;
      }

      id = R.id.topportion;
      RelativeLayout topportion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topportion == null) {
        break missingId;
      }

      id = R.id.totalCreditsAmount;
      LoaderTextView totalCreditsAmount = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCreditsAmount == null) {
        break missingId;
      }

      return new FeatureBountyAccountViewBinding((RelativeLayout) rootView, activityTab,
          animationView, backButton, bountiesList, composeView, creditActivityList, firstMultTV,
          helpfulTipText, level1Bar, level2Bar, level3Bar, level4Bar, myBountiesTab, secondMultTV,
          swipeContainer, tabGroup, thirdMultTV, topportion, totalCreditsAmount);
    }
    // Resources.getResourceName turns the int id left by the failed step into its full resource
    // name, made of package, type and entry, so the message does not show a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in id/back_button
    // when back_button is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

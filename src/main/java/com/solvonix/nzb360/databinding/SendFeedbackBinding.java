/*
 * Maps the send_feedback layout, rooted in a RelativeLayout, onto seven typed views: a Lottie
 * animation, a back image, two text fields, a spinner, a text view and a FancyButton. Inflating
 * builds the tree, and bind resolves the seven ids one by one. The private constructor runs only
 * when all are present; the first missing id ends the search with a NullPointerException carrying
 * its resource name.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class SendFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText sendfeedbackEmail;

  @NonNull
  public final EditText sendfeedbackMessage;

  @NonNull
  public final Spinner sendfeedbackTypespinner;

  /**
   * R.id.textView2 also names a view in SettingsAddWebViewBinding; each binding searches only its
   * own tree, so each gets its own view.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final FancyButton upgradetoproviewBuyItBtn;

  private SendFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backButton,
      @NonNull EditText sendfeedbackEmail, @NonNull EditText sendfeedbackMessage,
      @NonNull Spinner sendfeedbackTypespinner, @NonNull TextView textView2,
      @NonNull FancyButton upgradetoproviewBuyItBtn) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backButton = backButton;
    this.sendfeedbackEmail = sendfeedbackEmail;
    this.sendfeedbackMessage = sendfeedbackMessage;
    this.sendfeedbackTypespinner = sendfeedbackTypespinner;
    this.textView2 = textView2;
    this.upgradetoproviewBuyItBtn = upgradetoproviewBuyItBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the code does it, so parent may be null only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.send_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFeedbackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named
    int id;
    // Order matters only for the error: if back_button and sendfeedback_message are both absent,
    // the message names back_button, because the first break skips every later lookup.
    missingId: {
      id = R.id.animation_view;
      // Each cast trusts the class the layout declares; a view with this id but another type
      // throws a ClassCastException instead of the missing-view error.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.sendfeedback_email;
      EditText sendfeedbackEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sendfeedbackEmail == null) {
        break missingId;
      }

      id = R.id.sendfeedback_message;
      EditText sendfeedbackMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sendfeedbackMessage == null) {
        break missingId;
      }

      id = R.id.sendfeedback_typespinner;
      Spinner sendfeedbackTypespinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (sendfeedbackTypespinner == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.upgradetoproview_buyItBtn;
      FancyButton upgradetoproviewBuyItBtn = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (upgradetoproviewBuyItBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all seven lookups, so it can fail only once every
      // child was found.
      return new SendFeedbackBinding((RelativeLayout) rootView, animationView, backButton,
          sendfeedbackEmail, sendfeedbackMessage, sendfeedbackTypespinner, textView2,
          upgradetoproviewBuyItBtn);
    }
    // getResourceName yields the package:type/entry form, so the message ends in id/ plus the
    // layout name, e.g. id/animation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

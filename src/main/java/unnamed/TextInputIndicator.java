/*
 * Manages the row of helper views under a TextInputLayout and the switch between two caption
 * texts. addIndicator and removeIndicator build, fill and hide the row. updateState moves from
 * currentState to a target state, either at once or through an AnimatorSet built by
 * createAnimators. That set fades the outgoing caption out and then fades and slides the incoming
 * one in.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class TextInputIndicator {
    public final Context context;

    public final TextInputLayout textInputLayout;

    /**
     * Created lazily by the first addIndicator call. removeIndicator and adjustIndicatorPadding do
     * nothing while it is null.
     */
    public LinearLayout indicatorArea;

    /**
     * Counts views added minus views removed. When it drops to zero, removeIndicator hides the row
     * with GONE.
     */
    public int indicatorsAdded;

    /**
     * Sits in the row with weight 1 and zero width, so it takes the space other indicators leave.
     * Kinds 0 and 1 are stacked inside it.
     */
    public FrameLayout captionArea;

    public AnimatorSet captionAnimator;

    public final int translationDuration;

    public final int fadeInDuration;

    public final int fadeOutDuration;

    public final TimeInterpolator translationInterpolator;

    public final TimeInterpolator fadeInInterpolator;

    public final TimeInterpolator fadeOutInterpolator;

    public CharSequence firstText;

    public boolean firstEnabled;

    public AppCompatTextView firstTextView;

    public CharSequence firstDescription;

    public int firstStyle;

    public int firstMode;

    public ColorStateList firstTextColors;

    public boolean secondEnabled;

    public AppCompatTextView secondTextView;

    public CharSequence secondText;

    public int secondStyle;

    public ColorStateList secondTextColors;

    /**
     * The pixel distance the incoming caption slides from, used negated as the start of its
     * TRANSLATION_Y animation.
     */
    public final float translationOffset;

    public Typeface typeface;

    /**
     * States are 0 for no caption, 1 for the first text view and 2 for the second, as mapped by
     * viewForState.
     */
    public byte targetState;

    /**
     * updateState sets this field only in its non-animated branch.
     */
    public byte currentState;

    /**
     * Durations and interpolators come from theme attributes of the layout's context. The
     * resolvers receive 217 for the translation, 167 for the fades, and standard or linear
     * interpolators as defaults.
     */
    public TextInputIndicator(TextInputLayout textInputLayout) {
        Context context = textInputLayout.getContext();
        this.context = context;
        this.textInputLayout = textInputLayout;
        this.translationOffset = context.getResources().getDimensionPixelSize(2131165364);
        this.translationDuration = VectorIndex.resolveInteger(2130969927, 217, context);
        this.fadeInDuration = VectorIndex.resolveInteger(2130969923, 167, context);
        this.fadeOutDuration = VectorIndex.resolveInteger(2130969927, 167, context);
        this.translationInterpolator = MotionResolver.resolveInterpolator(context, 2130969932, Interpolators.STANDARD);
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        this.fadeInInterpolator = MotionResolver.resolveInterpolator(context, 2130969932, linearInterpolator);
        this.fadeOutInterpolator = MotionResolver.resolveInterpolator(context, 2130969935, linearInterpolator);
    }

    public final void addIndicator(AppCompatTextView appCompatTextView, int i) {
        TextInputLayout textInputLayout = this.textInputLayout;
        // Builds both containers on first use: a horizontal row appended to the layout at full
        // width and wrap-content height, with the caption frame inside it.
        if (this.indicatorArea == null && this.captionArea == null) {
            LinearLayout linearLayout = new LinearLayout(this.context);
            this.indicatorArea = linearLayout;
            linearLayout.setOrientation(0);
            textInputLayout.addView(this.indicatorArea, -1, -2);
            FrameLayout frameLayout = new FrameLayout(this.context);
            this.captionArea = frameLayout;
            this.indicatorArea.addView(frameLayout, new LinearLayout.LayoutParams(0, -2, 1.0f));
            if (textInputLayout.getEditText() != null) {
                adjustIndicatorPadding();
            }
        }
        // Kinds 0 and 1 share the caption frame and overlap. Any other kind is appended to the row
        // after the frame at its natural size.
        if (i == 0 || i == 1) {
            this.captionArea.setVisibility(0);
            this.captionArea.addView(appCompatTextView);
        } else {
            this.indicatorArea.addView(appCompatTextView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.indicatorArea.setVisibility(0);
        this.indicatorsAdded++;
    }

    public final void adjustIndicatorPadding() {
        if (this.indicatorArea != null) {
            TextInputLayout textInputLayout = this.textInputLayout;
            if (textInputLayout.getEditText() != null) {
                View editText = textInputLayout.getEditText();
                Context context = this.context;
                // When the large-padding check holds, start and end padding use one fixed
                // dimension and top padding another. Otherwise start and end copy the edit text's
                // padding, and bottom padding is always 0.
                boolean useLarge = ChangedFlags.useLargePadding(context);
                View view = this.indicatorArea;
                int paddingStart = editText.getPaddingStart();
                int start = useLarge ? context.getResources().getDimensionPixelSize(2131166124) : paddingStart;
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166123);
                int top = useLarge ? context.getResources().getDimensionPixelSize(2131166125) : dimensionPixelSize;
                int paddingEnd = editText.getPaddingEnd();
                view.setPaddingRelative(start, top, useLarge ? context.getResources().getDimensionPixelSize(2131166124) : paddingEnd, 0);
            }
        }
    }

    public final void cancelAnimator() {
        AnimatorSet animatorSet = this.captionAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public final void createAnimators(ArrayList arrayList, boolean z, AppCompatTextView appCompatTextView, int i, int i2, int i3) {
        // Adds nothing for a missing or disabled view, or for one that is neither the outgoing
        // state nor the target.
        if (appCompatTextView == null || !z) {
            return;
        }
        if (i == i3 || i == i2) {
            // The target view fades in to alpha 1 with the fade-in timing, and the outgoing view
            // fades out to 0 with the fade-out timing.
            boolean z2 = i == i3;
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(appCompatTextView, View.ALPHA, z2 ? 1.0f : 0.0f);
            ofFloat.setDuration(z2 ? this.fadeInDuration : this.fadeOutDuration);
            ofFloat.setInterpolator(z2 ? this.fadeInInterpolator : this.fadeOutInterpolator);
            // When another caption was showing, the incoming fade and its slide wait
            // fadeOutDuration, so the old caption clears first. For example, going from 1 to 2
            // with the default timing, the first view fades out over 167 ms while the second
            // starts 167 ms later. Going from 0 to 1, the first view fades in at once with no
            // slide.
            if (i == i3 && i2 != 0) {
                ofFloat.setStartDelay(this.fadeOutDuration);
            }
            arrayList.add(ofFloat);
            if (i3 == i && i2 != 0) {
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(appCompatTextView, View.TRANSLATION_Y, -this.translationOffset, 0.0f);
                ofFloat2.setDuration(this.translationDuration);
                ofFloat2.setInterpolator(this.translationInterpolator);
                ofFloat2.setStartDelay(this.fadeOutDuration);
                arrayList.add(ofFloat2);
            }
        }
    }

    public final TextView viewForState(int i) {
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            return this.secondTextView;
        }
        return this.firstTextView;
    }

    public final void clearFirstText() {
        this.firstText = null;
        cancelAnimator();
        // The target changes only when the first caption is the one showing. It becomes the second
        // caption if that is enabled and has text, and none otherwise.
        if (this.currentState == 1) {
            if (this.secondEnabled && !TextUtils.isEmpty(this.secondText)) {
                this.targetState = (byte) 2;
            } else {
                this.targetState = (byte) 0;
            }
        }
        updateState(this.currentState, this.targetState, shouldAnimate(this.firstTextView, ""));
    }

    public final boolean shouldAnimate(AppCompatTextView appCompatTextView, CharSequence charSequence) {
        TextInputLayout textInputLayout = this.textInputLayout;
        // Animates only on a laid-out, enabled layout, and only when something would change: the
        // state differs, the view is missing, or its text differs from the given text.
        return textInputLayout.isLaidOut() && textInputLayout.isEnabled() && (this.targetState != this.currentState || appCompatTextView == null || !TextUtils.equals(appCompatTextView.getText(), charSequence));
    }

    public final void updateState(int i, int i2, boolean z) {
        TextView fromView;
        TextView toView;
        // Equal states mean nothing to do, and the layout calls at the end are skipped too.
        if (i == i2) {
            return;
        }
        if (z) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            ArrayList arrayList = new ArrayList();
            createAnimators(arrayList, this.secondEnabled, this.secondTextView, 2, i, i2);
            createAnimators(arrayList, this.firstEnabled, this.firstTextView, 1, i, i2);
            // Animators for both text views play together in one set. The listener receives this
            // object, the target state, the outgoing view, the starting state and the incoming
            // view.
            PaddingModifiers.playTogether(animatorSet, arrayList);
            if (i == 1) {
                fromView = this.firstTextView;
            } else {
                fromView = i == 2 ? this.secondTextView : null;
            }
            if (i2 == 1) {
                toView = this.firstTextView;
            } else {
                toView = i2 == 2 ? this.secondTextView : null;
            }
            animatorSet.addListener(new FadeAnimatorListener(this, i2, fromView, i, toView));
            animatorSet.start();
        } else if (i != i2) {
            // Without animation the change is immediate. The target view is shown at full alpha,
            // the outgoing one is made INVISIBLE, and the first caption's text is cleared when
            // leaving state 1.
            if (i2 != 0 && (toView = viewForState(i2)) != null) {
                toView.setVisibility(0);
                toView.setAlpha(1.0f);
            }
            if (i != 0 && (fromView = viewForState(i)) != null) {
                fromView.setVisibility(4);
                if (i == 1) {
                    fromView.setText((CharSequence) null);
                }
            }
            this.currentState = (byte) i2;
        }
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.t();
        textInputLayout.w(z, false);
        textInputLayout.z();
    }

    public final void removeIndicator(AppCompatTextView appCompatTextView, int i) {
        LinearLayout linearLayout = this.indicatorArea;
        if (linearLayout == null) {
            return;
        }
        // Kinds 0 and 1 are removed from the caption frame when it exists, and from the row
        // otherwise.
        if ((i == 0 || i == 1) && this.captionArea != null) {
            this.captionArea.removeView(appCompatTextView);
        } else {
            linearLayout.removeView(appCompatTextView);
        }
        int i2 = this.indicatorsAdded - 1;
        this.indicatorsAdded = i2;
        LinearLayout linearLayout2 = this.indicatorArea;
        if (i2 == 0) {
            linearLayout2.setVisibility(8);
        }
    }
}

/*
 * Cleans up after a fragment view's animation ends. It first closes the container's pending
 * transition for the view. When the change is a pop, or the operation's a_2 state is GONE, it then
 * applies that state to the view. Finally it hands the controller to effectsController.c.a.c.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController$Operation$State;

import java.util.Objects;

public final class FragmentTransitionListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean isPop;
    public final androidx.fragment.app.h0 operation;

    public final androidx.fragment.app.e effectsController;

    public FragmentTransitionListener(ViewGroup container, View view, boolean isPop,
            androidx.fragment.app.h0 lastOperation, androidx.fragment.app.e controller) {
        this.container = container;
        this.view = view;
        this.isPop = isPop;
        this.operation = lastOperation;
        this.effectsController = controller;
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        anim.getClass();
        // Runs first, so the container has released the view from the transition before any state
        // is applied to it.
        this.container.endViewTransition(this.view);

        // For a non-pop whose state is not GONE, the view is left as it is.
        if (this.isPop || this.operation.a_2 == SpecialEffectsController$Operation$State.GONE) {
            SpecialEffectsController$Operation$State newState = this.operation.a_2;
            this.view.getClass();
            newState.applyState(this.view, this.container);
        }

        this.effectsController.c.a.c(this.effectsController);
        if (androidx.fragment.app.a0.L(2)) {
            Objects.toString(this.operation);
        }
    }
}

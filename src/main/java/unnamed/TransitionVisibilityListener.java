/*
 * On a transition's end, unregisters itself, hides the given view with GONE and shows each view in
 * the list; start re-registers it, and cancel, pause and resume do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class TransitionVisibilityListener implements TransitionCallbacks {
    public final View view;
    public final ArrayList views;

    public TransitionVisibilityListener(View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }

    public void onTransitionCancel(AnimatedTransition transition) {}

    public void onTransitionEnd(AnimatedTransition transition) {
        // Unregistering first means later transition ends no longer reach this listener.
        transition.removeListener(this);
        view.setVisibility(View.GONE);
        ArrayList views = this.views;

        for (int i = 0; i < views.size(); ++i) {
            ((View)views.get(i)).setVisibility(View.VISIBLE);
        }
    }

    public void onTransitionPause(AnimatedTransition transition) {}

    public void onTransitionResume(AnimatedTransition transition) {}

    public void onTransitionStart(AnimatedTransition transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }
}

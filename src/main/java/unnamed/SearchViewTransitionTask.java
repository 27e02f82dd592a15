/*
 * Runnable that runs one of three actions on the g held in searchView, chosen by the mode byte.
 * Mode 0 calls h. Mode 1 builds an AnimatorGroup from the helper u's animator set and springs, can
 * add a 300 ms background set, and stores the started group in o. Any other mode moves View d down
 * by its own height, starts the set returned by d(true), and stores it in p.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.material.search.c;
import com.google.android.material.search.e;
import com.google.android.material.search.g;

import java.util.List;

public final class SearchViewTransitionTask implements Runnable {
    public final byte mode;
    public final g searchView;

    public SearchViewTransitionTask(g searchView, byte mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    public final void run() {
        g searchView = this.searchView;
        switch ((byte) this.mode) {
            case 0:
                searchView.h();
                return;
            case 1:
                // Has no effect except throwing a NullPointerException if searchView is null.
                searchView.getClass();
                AnimatorGroup transitions = new AnimatorGroup();
                BackAnimationHelper helper = searchView.u;
                AnimatorSet set = helper.createAnimator(true);
                // The background set is added only while r is null; it runs 300 ms with the
                // interpolator chosen for this direction and plays together with the helper's set.
                if (searchView.r == null) {
                    AnimatorSet backgroundSet = new AnimatorSet();
                    searchView.a(backgroundSet);
                    backgroundSet.setDuration(300L);
                    backgroundSet.setInterpolator(InterpolatorUtils.forDirection(true, InterpolatorConstants.defaultInterpolator));
                    set.playTogether(backgroundSet);
                }
                transitions.animators.add(set);
                for (SpringAnimation springAnimation : (List<SpringAnimation>) helper.createSprings(true)) {
                    transitions.springs.add(springAnimation);
                }
                c listener = new c(searchView, transitions);
                // The listener c is registered before start, so it is already attached when the
                // group starts.
                transitions.listeners.add(listener);
                transitions.start();
                searchView.o = transitions;
                return;
            default:
                View view = searchView.d;
                // Sets the offset before the set from d(true) is built and started.
                view.setTranslationY(view.getHeight());
                AnimatorSet set2 = searchView.d(true);
                set2.addListener(new e(searchView, set2));
                set2.start();
                // The reference is stored only after start has been called.
                searchView.p = set2;
                return;
        }
    }
}

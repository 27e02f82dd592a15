/*
 * Base for transition effects with running and cancelled flags; subclasses must handle enter and
 * exit, while the start and cancel hooks default to doing nothing.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class TransitionOperation {
    public boolean isCanceled;
    public boolean isRunning;

    public boolean isFragmentEffect() {
        return this instanceof androidx.fragment.app.e;
    }

    public void onStart(TransitionEvent event, ViewGroup container) {
    }

    public void onCancel(ViewGroup container) {
    }

    public abstract void onEnter(ViewGroup container);

    public abstract void onExit(ViewGroup container);
}

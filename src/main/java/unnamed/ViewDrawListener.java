/*
 * Draw listener that, on each draw pass, posts a task built from itself to the main handler, so
 * the follow-up work runs later rather than inside the draw call.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawObserver owner;
    public final View view;

    public ViewDrawListener(DrawObserver owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        PostedTask task = new PostedTask(this, this, false, (byte) 10);
        ColorValue.mainHandler().post(task);
    }
}

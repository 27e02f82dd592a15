/*
 * Captures two flags, a float, a string, two longs and two ints. On each invoke it passes them,
 * followed by the first argument cast to mz0 and the second unboxed from Integer, to
 * BackgroundImageLayerKt.backgroundImageContent and returns that call's result.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.BackgroundImageLayerKt;

public final class BackgroundImageLayerLambda implements DualArgFunction {
    public final boolean onStop;
    public final float isExpanded;
    public final String isRunning;
    public final long onConsole;
    public final long onClick;
    public final boolean onLogs;
    public final int width;
    public final int imageCacheKey;

    public BackgroundImageLayerLambda(boolean onStop, float isExpanded, String isRunning, long onConsole, long onClick, boolean onLogs, int width, int imageCacheKey) {
        this.onStop = onStop;
        this.isExpanded = isExpanded;
        this.isRunning = isRunning;
        this.onConsole = onConsole;
        this.onClick = onClick;
        this.onLogs = onLogs;
        this.width = width;
        this.imageCacheKey = imageCacheKey;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws a NullPointerException on unboxing before
        // backgroundImageContent runs.
        return BackgroundImageLayerKt.backgroundImageContent(this.onStop, this.isExpanded, this.isRunning, this.onConsole, this.onClick, this.onLogs, this.width, this.imageCacheKey, (mz0) obj, ((Integer) obj2).intValue());
    }
}

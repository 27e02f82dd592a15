/*
 * Freezes a visibility flag, running, paused and failed counts, a compact flag, start, stop and
 * restart callbacks and an index. On each invoke it passes them with the Composer and int to
 * DockerContainersCardKt.l.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;

public final class DockerContainersLambda implements DualArgFunction {
    public final boolean isVisible;
    public final int countRunning;
    public final int countPaused;
    public final int countFailed;
    public final boolean compact;
    public final Function0Type onStart;
    public final Function0Type onStop;
    public final Function0Type onRestart;
    public final int index;

    /**
     * The three counts and the two booleans are same-typed values in fixed positions. For example,
     * (true, 3, 1, 0, ...) means three running, one paused and none failed, and a swapped position
     * would still compile.
     */
    public DockerContainersLambda(boolean isVisible, int countRunning, int countPaused, int countFailed,
                           boolean compact, Function0Type onStart, Function0Type onStop,
                           Function0Type onRestart, int index) {
        this.isVisible = isVisible;
        this.countRunning = countRunning;
        this.countPaused = countPaused;
        this.countFailed = countFailed;
        this.compact = compact;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onRestart = onRestart;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Captured fields go to l in declaration order, with the runtime Composer and the unboxed
        // int appended last.
        return DockerContainersCardKt.l(this.isVisible, this.countRunning, this.countPaused, this.countFailed,
                this.compact, this.onStart, this.onStop, this.onRestart, this.index, (Composer) p0,
                ((Integer) p1).intValue());
    }
}

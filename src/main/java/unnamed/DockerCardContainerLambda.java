/*
 * Holds the DockerInfo and ContainerLogsInfo objects together with state flags and nine callbacks.
 * On each two-argument invoke it forwards all eighteen captured values to
 * DockerCardKt.dockerContainerContent, followed by the first argument cast to mz0 and the second
 * unboxed from Integer. The result of that call is returned as is. Because the info objects and
 * callbacks are kept by reference, the target works on the same instances the creator passed, not
 * on copies.
 */
package unnamed;

import com.solvonix.nzb360.unraid.api.ContainerLogsInfo;
import com.solvonix.nzb360.unraid.api.DockerInfo;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;

public final class DockerCardContainerLambda implements DualArgFunction {
    public final boolean isRunning;
    public final DockerInfo dockerInfo;
    public final boolean isPaused;
    public final Function1Type onStart;
    public final Function1Type onStop;
    public final Function1Type onRestart;
    public final Function1Type onRemove;
    public final Function0Type onLogs;
    public final Function0Type onConsole;
    public final DualArgFunction onClose;
    public final ContainerLogsInfo logsInfo;
    public final boolean showLogs;
    public final String onRefresh;
    public final Function0Type alpha;
    public final Function0Type onBack;
    public final int color;
    public final int context;
    public final int shape;

    /**
     * Four Function1Type and five Function0Type callbacks plus one DualArgFunction are accepted;
     * the constructor stores them without checking for null.
     */
    public DockerCardContainerLambda(boolean isRunning, DockerInfo dockerInfo, boolean isPaused, Function1Type onStart, Function1Type onStop, Function1Type onRestart, Function1Type onRemove, Function0Type onLogs, Function0Type onConsole, DualArgFunction onClose, ContainerLogsInfo logsInfo, boolean showLogs, String onRefresh, Function0Type alpha, Function0Type onBack, int color, int context, int shape) {
        this.isRunning = isRunning;
        this.dockerInfo = dockerInfo;
        this.isPaused = isPaused;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onRestart = onRestart;
        this.onRemove = onRemove;
        this.onLogs = onLogs;
        this.onConsole = onConsole;
        this.onClose = onClose;
        this.logsInfo = logsInfo;
        this.showLogs = showLogs;
        this.onRefresh = onRefresh;
        this.alpha = alpha;
        this.onBack = onBack;
        this.color = color;
        this.context = context;
        this.shape = shape;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The three trailing ints, color, context and shape, precede the call arguments; keeping
        // this order matches the positional parameters of dockerContainerContent.
        return DockerCardKt.dockerContainerContent(this.isRunning, this.dockerInfo, this.isPaused, this.onStart, this.onStop, this.onRestart, this.onRemove, this.onLogs, this.onConsole, this.onClose, this.logsInfo, this.showLogs, this.onRefresh, this.alpha, this.onBack, this.color, this.context, this.shape, (mz0) obj, ((Integer) obj2).intValue());
    }
}

package unnamed;

import com.solvonix.nzb360.unraid.api.ContainerLogsInfo;
import com.solvonix.nzb360.unraid.api.DockerInfo;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Binds eighteen values to dockerContainerContent. The DockerInfo and ContainerLogsInfo are stored
 * as given, and the string sits in onRefresh.
 */
public final class DockerCardContainerLambda implements Function2 {
    public final boolean isRunning;
    public final DockerInfo dockerInfo;
    public final boolean isPaused;
    public final Function1 onStart;
    public final Function1 onStop;
    public final Function1 onRestart;
    public final Function1 onRemove;
    public final Function0 onLogs;
    public final Function0 onConsole;
    public final Function2 onClose;
    public final ContainerLogsInfo logsInfo;
    public final boolean showLogs;
    public final String onRefresh;
    public final Function0 alpha;
    public final Function0 onBack;
    public final int color;
    public final int context;
    public final int shape;

    /**
     * Four Function1, four Function0 and three int parameters repeat here. Any reorder
     * among them compiles but changes which container action runs.
     */
    public DockerCardContainerLambda(boolean isRunning, DockerInfo dockerInfo, boolean isPaused, Function1 onStart, Function1 onStop, Function1 onRestart, Function1 onRemove, Function0 onLogs, Function0 onConsole, Function2 onClose, ContainerLogsInfo logsInfo, boolean showLogs, String onRefresh, Function0 alpha, Function0 onBack, int color, int context, int shape) {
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

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Forwards every field in constructor order, then Composer and the unboxed Integer. The Integer
        // must not be null.
        return DockerCardKt.dockerContainerContent(this.isRunning, this.dockerInfo, this.isPaused, this.onStart, this.onStop, this.onRestart, this.onRemove, this.onLogs, this.onConsole, this.onClose, this.logsInfo, this.showLogs, this.onRefresh, this.alpha, this.onBack, this.color, this.context, this.shape, (Composer) obj, ((Integer) obj2).intValue());
    }
}

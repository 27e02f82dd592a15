/*
 * Captures fourteen values, among them two StateHolder references, a DockerInfo and several
 * callbacks, and replays them on every invoke to DockerCardKt.dockerCardContent. The first
 * argument, cast to mz0, and the second, unboxed from Integer, are appended after them. The
 * holders are shared by reference with whoever created this object, so the target reads their
 * contents as they are at call time.
 */
package unnamed;

import com.solvonix.nzb360.unraid.api.DockerInfo;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;

public final class DockerCardLambda implements DualArgFunction {
    public final boolean isExpanded;
    public final Function0Type onStart;
    public final boolean isRunning;
    public final StateHolder scaleX;
    public final boolean showLogs;
    public final Function0Type onRestart;
    public final StateHolder scale;
    /**
     * The int field dockerInfo and the DockerInfo field onAction are passed eighth and ninth by
     * position, so their types, not their names, must line up with the parameters of
     * dockerCardContent.
     */
    public final int dockerInfo;
    public final DockerInfo onAction;
    public final Function1Type isCollapsed;
    public final Function1Type isEnabled;
    public final Function1Type onLogs;
    public final Function1Type borderStroke;
    public final DualArgFunction isTertiary;

    public DockerCardLambda(boolean isExpanded, Function0Type onStart, boolean isRunning, StateHolder scaleX, boolean showLogs, Function0Type onRestart, StateHolder scale, int dockerInfo, DockerInfo onAction, Function1Type isCollapsed, Function1Type isEnabled, Function1Type onLogs, Function1Type borderStroke, DualArgFunction isTertiary) {
        this.isExpanded = isExpanded;
        this.onStart = onStart;
        this.isRunning = isRunning;
        this.scaleX = scaleX;
        this.showLogs = showLogs;
        this.onRestart = onRestart;
        this.scale = scale;
        this.dockerInfo = dockerInfo;
        this.onAction = onAction;
        this.isCollapsed = isCollapsed;
        this.isEnabled = isEnabled;
        this.onLogs = onLogs;
        this.borderStroke = borderStroke;
        this.isTertiary = isTertiary;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return DockerCardKt.dockerCardContent(this.isExpanded, this.onStart, this.isRunning, this.scaleX, this.showLogs, this.onRestart, this.scale, this.dockerInfo, this.onAction, this.isCollapsed, this.isEnabled, this.onLogs, this.borderStroke, this.isTertiary, (mz0) obj, ((Integer) obj2).intValue());
    }
}

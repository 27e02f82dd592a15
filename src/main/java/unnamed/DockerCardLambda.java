package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.unraid.api.DockerInfo;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Binds fourteen values to dockerCardContent. The DockerInfo is stored in onAction and dockerInfo
 * holds an int, so match fields to parameters by position, not by name.
 */
public final class DockerCardLambda implements Function2 {
    public final boolean isExpanded;
    public final Function0 onStart;
    public final boolean isRunning;
    public final MutableState scaleX;
    public final boolean showLogs;
    public final Function0 onRestart;
    public final MutableState scale;
    public final int dockerInfo;
    public final DockerInfo onAction;
    public final Function1 isCollapsed;
    public final Function1 isEnabled;
    public final Function1 onLogs;
    public final Function1 borderStroke;
    public final Function2 isTertiary;

    public DockerCardLambda(boolean isExpanded, Function0 onStart, boolean isRunning, MutableState scaleX, boolean showLogs, Function0 onRestart, MutableState scale, int dockerInfo, DockerInfo onAction, Function1 isCollapsed, Function1 isEnabled, Function1 onLogs, Function1 borderStroke, Function2 isTertiary) {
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

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Forwards the fields in constructor order. Reordering same-typed fields, such as the four
        // Function1 ones, compiles silently but changes which callback dockerCardContent
        // receives.
        return DockerCardKt.dockerCardContent(this.isExpanded, this.onStart, this.isRunning, this.scaleX, this.showLogs, this.onRestart, this.scale, this.dockerInfo, this.onAction, this.isCollapsed, this.isEnabled, this.onLogs, this.borderStroke, this.isTertiary, (Composer) obj, ((Integer) obj2).intValue());
    }
}

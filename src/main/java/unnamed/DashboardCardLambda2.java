/*
 * Holds the arguments of a Compose call and replays them when invoked, choosing the body by id.
 * The twelve-argument constructor fixes id 0, whose two-argument invoke calls
 * restartDockerContainersCard with the stored card, callbacks and flags plus the new composer. The
 * two-argument constructor carries an id and a running flag, which the three-argument invoke
 * reads. getArity reports 3 for id 3 and 2 otherwise, so a function-type cast accepts the matching
 * shape.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class DashboardCardLambda2 implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    public final byte id;
    public final DashboardCard card;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onRefresh;
    /**
     * Stored as Function but set from a Function2 by the first constructor; case 0 casts it back,
     * as it does with the two click callbacks, which become Function0.
     */
    public final Function trailingContent;
    public final Function1 onToggle;
    public final Function0 onDismiss;
    public final Function onPrimaryClick;
    public final Function onSecondaryClick;
    /**
     * The changed and defaults flags captured at construction, passed unchanged to
     * restartDockerContainersCard ahead of the changed flags that invoke receives.
     */
    public final int changed;
    public final int defaults;

    public DashboardCardLambda2(DashboardCard card, boolean enabled, Function1 onSelect, Function1 onChange, Function0 onRefresh, Function2 trailingContent, Function1 onToggle, Function0 onDismiss, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int defaults) {
        this.id = 0;
        // Assigned here because running is final and every constructor must set it; the id 0 path
        // never reads it.
        this.running = false;
        this.card = card;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onRefresh = onRefresh;
        this.trailingContent = trailingContent;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kotlin's cast to a function type (as ComposableLambdaImpl makes it) checks the arity, which for
     * a class of several FunctionN is the lowest unless it says its own: the id's.
     */
    @Override
    public int getArity() {
        return id == 3 ? 3 : 2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.id;
        Function trailing = this.trailingContent;
        Function secondary = this.onSecondaryClick;
        Function primary = this.onPrimaryClick;
        // Only id 0 has a two-argument body; any other id, id 3 included, throws
        // IllegalStateException.
        switch (b) {
            case 0:
                Function2 content = (Function2) trailing;
                Function0 primaryClick = (Function0) primary;
                Function0 secondaryClick = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                return DockerContainersCardKt.restartDockerContainersCard(this.card, this.enabled, this.onSelect, this.onChange, this.onRefresh, content, this.onToggle, this.onDismiss, primaryClick, secondaryClick, this.changed, this.defaults, composer, changedFlags);
            default:
                throw new IllegalStateException("DashboardCardLambda2: id " + b + " has no two-argument body");
        }
    }

    /** Id 3 (only this constructor sets it): the start/stop button label of the Docker container sheet. */
    public final boolean running;

    /**
     * Leaves every card field null or zero; only id and running carry meaning, and only the
     * three-argument invoke reads running.
     */
    public DashboardCardLambda2(byte id, boolean running) {
        this.id = id;
        this.running = running;
        this.card = null;
        this.enabled = false;
        this.onSelect = null;
        this.onChange = null;
        this.onRefresh = null;
        this.trailingContent = null;
        this.onToggle = null;
        this.onDismiss = null;
        this.onPrimaryClick = null;
        this.onSecondaryClick = null;
        this.changed = 0;
        this.defaults = 0;
    }

    /** The button content of id 3: a row scope, the composer and its changed flags. */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Does not consult id, so every instance renders the start/stop content from running. Only
        // id 3 reports arity 3 through getArity.
        return DockerContainersCardKt.startStopButtonContent(this.running, (RowScope) scope, (Composer) composer, (Integer) changed);
    }
}

// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is DashboardCardLambda2.java.
// Id 1 (the Tautulli streams card's restart) is built by no caller: TautulliStreamsCard is Kotlin and
// restarts itself.
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStreamsCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

final class DashboardCardLambda2Merged {
    /**
     * Id 1: trailingContent and both clicks take one argument. The parameter order is not the same
     * as in the first constructor, so match arguments by name.
     */
    public DashboardCardLambda2Merged(DashboardCard card, boolean enabled, Function1 onSelect, Function1 onChange, Function1 onToggle, Function1 onPrimaryClick, Function1 onSecondaryClick, Function1 trailingContent, Function0 onRefresh, Function0 onDismiss, int changed, int defaults) {
        this.id = 1;
        this.running = false;
        this.card = card;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onToggle = onToggle;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.trailingContent = trailingContent;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.id;
        Function trailing = this.trailingContent;
        Function secondary = this.onSecondaryClick;
        Function primary = this.onPrimaryClick;
        switch (b) {
            default:
                Function1 primaryCallback = (Function1) primary;
                Function1 secondaryCallback = (Function1) secondary;
                Function1 trailingCallback = (Function1) trailing;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = (Integer) changedArg;
                return TautulliStreamsCardKt.renderTautulliStreamsCard(this.card, this.enabled, this.onSelect, this.onChange, this.onToggle, primaryCallback, secondaryCallback, trailingCallback, this.onRefresh, this.onDismiss, this.changed, this.defaults, composer2, changedFlags2);
        }
    }
}

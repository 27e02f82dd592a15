package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStreamsCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;

/**
 * Two dashboard cards share this class. The first constructor sets id 0 (Docker containers) and
 * the second sets id 1 (Tautulli streams). The three FunctionBase fields hold functions of
 * different arity depending on which constructor ran.
 */
public final class DashboardCardLambda2 implements TwoArgFunction {
    public final byte id;
    public final DashboardCard card;
    public final boolean enabled;
    public final OneArgFunction onSelect;
    public final OneArgFunction onChange;
    public final ZeroArgFunction onRefresh;
    public final FunctionBase trailingContent;
    public final OneArgFunction onToggle;
    public final ZeroArgFunction onDismiss;
    public final FunctionBase onPrimaryClick;
    public final FunctionBase onSecondaryClick;
    public final int changed;
    public final int defaults;

    /**
     * Id 0: trailingContent takes two arguments, and the primary and secondary clicks take none.
     */
    public DashboardCardLambda2(DashboardCard card, boolean enabled, OneArgFunction onSelect, OneArgFunction onChange, ZeroArgFunction onRefresh, TwoArgFunction trailingContent, OneArgFunction onToggle, ZeroArgFunction onDismiss, ZeroArgFunction onPrimaryClick, ZeroArgFunction onSecondaryClick, int changed, int defaults) {
        this.id = 0;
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
     * Id 1: trailingContent and both clicks take one argument. The parameter order is not the same
     * as in the first constructor, so match arguments by name.
     */
    public DashboardCardLambda2(DashboardCard card, boolean enabled, OneArgFunction onSelect, OneArgFunction onChange, OneArgFunction onToggle, OneArgFunction onPrimaryClick, OneArgFunction onSecondaryClick, OneArgFunction trailingContent, ZeroArgFunction onRefresh, ZeroArgFunction onDismiss, int changed, int defaults) {
        this.id = 1;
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

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.id;
        FunctionBase trailing = this.trailingContent;
        FunctionBase secondary = this.onSecondaryClick;
        FunctionBase primary = this.onPrimaryClick;
        // The casts in each branch rely on the constructor that set id. Since id is final, that
        // pairing holds for the lifetime of the object.
        switch (b) {
            case 0:
                TwoArgFunction content = (TwoArgFunction) trailing;
                ZeroArgFunction primaryClick = (ZeroArgFunction) primary;
                ZeroArgFunction secondaryClick = (ZeroArgFunction) secondary;
                ComposerHandle composer = (ComposerHandle) composerArg;
                int changedFlags = (Integer) changedArg;
                // The captured changed and defaults values go before the composer and its own
                // changed flags.
                return DockerContainersCardKt.dockerContainersCard(this.card, this.enabled, this.onSelect, this.onChange, this.onRefresh, content, this.onToggle, this.onDismiss, primaryClick, secondaryClick, this.changed, this.defaults, composer, changedFlags);
            default:
                OneArgFunction primaryCallback = (OneArgFunction) primary;
                OneArgFunction secondaryCallback = (OneArgFunction) secondary;
                OneArgFunction trailingCallback = (OneArgFunction) trailing;
                ComposerHandle composer2 = (ComposerHandle) composerArg;
                int changedFlags2 = (Integer) changedArg;
                return TautulliStreamsCardKt.renderTautulliStreamsCard(this.card, this.enabled, this.onSelect, this.onChange, this.onToggle, primaryCallback, secondaryCallback, trailingCallback, this.onRefresh, this.onDismiss, this.changed, this.defaults, composer2, changedFlags2);
        }
    }
}

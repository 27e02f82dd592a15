package unnamed;

import com.solvonix.nzb360.unraid.api.VMInfo;
import com.solvonix.nzb360.unraid.cards.VMCardKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Item-content lambda. Variant 0 renders one request from a list; any other variant renders a VM
 * card.
 */
public final class CardContentLambda implements Function4, kotlin.jvm.functions.Function2, kotlin.jvm.internal.FunctionBase {
    public final byte variant;
    // Holds a request list for variant 0 and a VMInfo for variant 1
    public final Object item;
    public final boolean expanded;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Function1 onTertiaryAction;

    /**
     * The variant must match the type of item, or the cast in invoke throws ClassCastException.
     */
    public CardContentLambda(Object item, boolean expanded, Function1 onPrimaryAction, Function1 onSecondaryAction, Function1 onTertiaryAction, byte variant) {
        this.variant = variant;
        this.item = item;
        this.expanded = expanded;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
    }

    /**
     * Kotlin's cast to a function type (as ComposableLambdaImpl makes it) checks the arity, which for
     * a class of several FunctionN is the lowest unless it says its own: the variant's.
     */
    @Override
    public int getArity() {
        return variant == 3 ? 2 : 4;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        if (this.dockerBody) {
            // The Docker containers card body: (AnimatedContentScope, loading, composer, flags).
            return com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt.cardBody(this.dockerContainers,
                    this.dashboardCard, this.onServiceAction, this.onUnlock, this.showNames, this.selectedContainer,
                    (androidx.compose.animation.AnimatedContentScope) obj, (Boolean) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
        // Variant 0 takes (index, pass-through value, composer, flags). Other variants take
        // (ColumnScope, Boolean, composer, flags).
        switch (this.variant) {
            case 0:
                int index = ((Integer) obj).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                throw new IllegalArgumentException("CardContentLambda: variant " + this.variant + " has no body");
            default:
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                return VMCardKt.vmCardContent((VMInfo) this.item, this.expanded, as(this.onPrimaryAction), as(this.onSecondaryAction), as(this.onTertiaryAction), as(obj), booleanValue, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }

    // The Docker containers card body (set only by the constructor below).
    private boolean dockerBody;
    private com.solvonix.nzb360.dashboard2.data.DashboardCardData.DockerContainers dockerContainers;
    private com.solvonix.nzb360.dashboard2.data.DashboardCard dashboardCard;
    private Function1 onServiceAction;
    private kotlin.jvm.functions.Function0 onUnlock;
    private boolean showNames;
    private androidx.compose.runtime.MutableState selectedContainer;

    public CardContentLambda(com.solvonix.nzb360.dashboard2.data.DashboardCardData.DockerContainers dockerContainers,
            com.solvonix.nzb360.dashboard2.data.DashboardCard dashboardCard, Function1 onServiceAction,
            kotlin.jvm.functions.Function0 onUnlock, boolean showNames, androidx.compose.runtime.MutableState selectedContainer,
            byte variant) {
        this(null, false, null, null, null, variant);
        this.dockerBody = true;
        this.dockerContainers = dockerContainers;
        this.dashboardCard = dashboardCard;
        this.onServiceAction = onServiceAction;
        this.onUnlock = onUnlock;
        this.showNames = showNames;
        this.selectedContainer = selectedContainer;
    }

    // The download history card's content (set only by the constructor below).
    private com.solvonix.nzb360.dashboard2.data.DashboardCard historyCard;
    private Function1 onHistoryCardAction;

    public CardContentLambda(com.solvonix.nzb360.dashboard2.data.DashboardCard card, Function1 onCardAction) {
        this(null, false, null, null, null, (byte) 3);
        this.historyCard = card;
        this.onHistoryCardAction = onCardAction;
    }

    /** The download history card's content: (composer, changed flags). */
    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        return com.solvonix.nzb360.dashboard2.composables.cards.DownloadHistoryCardKt.DownloadHistoryCardContent(this.historyCard,
                this.onHistoryCardAction, (Composer) composer, ((Integer) changed).intValue());
    }
}

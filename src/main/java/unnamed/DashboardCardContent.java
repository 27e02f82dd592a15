/*
 * Packs the arguments for one of three animated dashboard composables into shared untyped fields,
 * then replays them when invoked with an animated scope, a visibility Boolean, a composer and
 * change flags. Each constructor writes a fixed kind (0 for Dashboard2SearchBarKt, 1 for
 * TautulliStreamsCardKt, 2 for UnraidSummaryCardKt) and stores its arguments in the slots that
 * kind uses. invoke reads kind, casts each slot back to the type its constructor stored, and
 * returns the target function's result. Any change to a constructor's slot layout must be matched
 * in the corresponding invoke case, or the casts fail.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.dashboard2.composables.cards.TautulliStreamsCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.UnraidSummaryCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.unraid.api.MetricsInfo;
import com.solvonix.nzb360.unraid.api.SystemInfo;

import java.util.List;

public final class DashboardCardContent implements QuadFunction {
    /**
     * Set only by the constructors to 0, 1 or 2; invoke treats anything other than 0 or 1 as 2.
     */
    public final byte kind;
    /**
     * Holds a SearchFieldState for kind 0, a DashboardCard for kind 1 and a SystemInfo for kind 2.
     */
    public final Object cardData;
    /**
     * Holds a List for kind 0, a TautulliStreams for kind 1 and a DashboardCard for kind 2.
     */
    public final Object card;
    public final boolean isExpanded;
    /**
     * Holds a List for kinds 0 and 1 and an UnraidSummary for kind 2.
     */
    public final Object items;
    /**
     * A Function1 for kinds 0 and 1 and a ZeroArgFunction for kind 2; invoke casts it to match.
     */
    public final AnyFunction onDetails;
    /**
     * A SelectedState for kind 0, a Function1 for kind 1 and a ZeroArgFunction for kind 2.
     */
    public final Object onRefresh;
    /**
     * A MutableState for kind 0, a Function1 for kind 1 and a MetricsInfo for kind 2.
     */
    public final Object extraState;
    public final Function1 onAction;

    /**
     * Kind 0; the parameter order differs from the order invoke passes values on, so match
     * arguments by field, not by position.
     */
    public DashboardCardContent(Function1 onAction, Function1 onDetails, MutableState extraState, SearchFieldState cardData, SelectedState onRefresh, List items, List card, boolean isExpanded) {
        this.kind = 0;
        this.items = items;
        this.onAction = onAction;
        this.cardData = cardData;
        this.extraState = extraState;
        this.onDetails = onDetails;
        this.card = card;
        this.isExpanded = isExpanded;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte b = this.kind;
        Object onRefresh = this.onRefresh;
        Object extraState = this.extraState;
        Object cardData = this.cardData;
        AnyFunction onDetails = this.onDetails;
        Object card = this.card;
        Object items = this.items;
        switch (b) {
            case 0:
                List list = (List) items;
                SearchFieldState searchFieldState = (SearchFieldState) cardData;
                MutableState mutableState = (MutableState) extraState;
                Function1 detailsAction = (Function1) onDetails;
                List cardList = (List) card;
                SelectedState selectedState = (SelectedState) onRefresh;
                AnimatedScope searchScope = (AnimatedScope) p1;
                // Unboxing to boolean throws NullPointerException if p2 is null; case 1 keeps the
                // Boolean boxed instead.
                boolean searchVisible = (Boolean) p2;
                Composer searchComposer = (Composer) p3;
                int searchChanged = (Integer) p4;
                return Dashboard2SearchBarKt.animatedSearchContent(list, this.onAction, searchFieldState, mutableState, detailsAction, cardList, this.isExpanded, selectedState, searchScope, searchVisible, searchComposer, searchChanged);
            case 1:
                DashboardCardData.TautulliStreams tautulliStreams = (DashboardCardData.TautulliStreams) card;
                DashboardCard dashboardCard = (DashboardCard) cardData;
                List streamItems = (List) items;
                Function1 streamDetailsAction = (Function1) onDetails;
                Function1 extraAction = (Function1) extraState;
                Function1 refreshAction = (Function1) onRefresh;
                AnimatedScope streamsScope = (AnimatedScope) p1;
                Boolean streamsVisible = (Boolean) p2;
                Composer streamsComposer = (Composer) p3;
                int streamsChanged = (Integer) p4;
                return TautulliStreamsCardKt.renderStreamsList(tautulliStreams, this.onAction, dashboardCard, this.isExpanded, streamItems, streamDetailsAction, extraAction, refreshAction, streamsScope, streamsVisible, streamsComposer, streamsChanged);
            // Reached for kind 2, whose Unraid data sits in items, card, cardData and extraState
            // as set by the third constructor.
            default:
                DashboardCardData.UnraidSummary unraidSummary = (DashboardCardData.UnraidSummary) items;
                DashboardCard summaryCard = (DashboardCard) card;
                ZeroArgFunction detailsCallback = (ZeroArgFunction) onDetails;
                SystemInfo systemInfo = (SystemInfo) cardData;
                MetricsInfo metricsInfo = (MetricsInfo) extraState;
                ZeroArgFunction refreshCallback = (ZeroArgFunction) onRefresh;
                AnimatedScope summaryScope = (AnimatedScope) p1;
                boolean summaryVisible = (Boolean) p2;
                Composer summaryComposer = (Composer) p3;
                int summaryChanged = (Integer) p4;
                return UnraidSummaryCardKt.composeUnraidSummaryBody(unraidSummary, summaryCard, this.onAction, detailsCallback, this.isExpanded, systemInfo, metricsInfo, refreshCallback, summaryScope, summaryVisible, summaryComposer, summaryChanged);
        }
    }

    /**
     * Kind 1 puts the TautulliStreams into card and the DashboardCard into cardData, the reverse
     * of kind 2's layout for DashboardCard.
     */
    public DashboardCardContent(DashboardCardData.TautulliStreams tautulliStreams, Function1 onAction, DashboardCard dashboardCard, boolean isExpanded, List items, Function1 onDetails, Function1 extraState, Function1 onRefresh) {
        this.kind = 1;
        this.card = tautulliStreams;
        this.onAction = onAction;
        this.cardData = dashboardCard;
        this.isExpanded = isExpanded;
        this.items = items;
        this.onDetails = onDetails;
        this.extraState = extraState;
        this.onRefresh = onRefresh;
    }

    /**
     * Kind 2 puts the UnraidSummary into items, and reuses the cardData and extraState slots for
     * SystemInfo and MetricsInfo.
     */
    public DashboardCardContent(DashboardCardData.UnraidSummary unraidSummary, DashboardCard dashboardCard, Function1 onAction, ZeroArgFunction onDetails, boolean isExpanded, SystemInfo systemInfo, MetricsInfo metricsInfo, ZeroArgFunction onRefresh) {
        this.kind = 2;
        this.items = unraidSummary;
        this.card = dashboardCard;
        this.onAction = onAction;
        this.onDetails = onDetails;
        this.isExpanded = isExpanded;
        this.cardData = systemInfo;
        this.extraState = metricsInfo;
        this.onRefresh = onRefresh;
    }
}

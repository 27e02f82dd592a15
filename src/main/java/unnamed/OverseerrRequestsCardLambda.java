/*
 * Implements a four-argument callback for a requests card. The requests data, card, loading flag,
 * item list and six callbacks are fixed at construction, and each invoke adds an ArrItemInfo, a
 * boolean, a Composer and an int before calling OverseerrRequestsCardKt.overseerrRequestsContent.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequestsCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.List;

public final class OverseerrRequestsCardLambda implements Function4 {
    public final DashboardCardData.OverseerrRequests $requests$inlined;
    /**
     * All six callbacks are Function1, so their order in the constructor and in the forwarded call
     * is the only thing telling them apart.
     */
    public final Function1 $onOpen$inlined;
    public final DashboardCard $card$inlined;
    public final boolean $isLoading$inlined;
    public final List $requestItems$inlined;
    public final Function1 $onApprove$inlined;
    public final Function1 $onDecline$inlined;
    public final Function1 $onDelete$inlined;
    public final Function1 $onRetry$inlined;
    public final Function1 $onOpenDetails$inlined;

    public OverseerrRequestsCardLambda(DashboardCardData.OverseerrRequests requests, Function1 onOpen, DashboardCard card, boolean isLoading, List requestItems, Function1 onApprove, Function1 onDecline, Function1 onDelete, Function1 onRetry, Function1 onOpenDetails) {
        this.$requests$inlined = requests;
        this.$onOpen$inlined = onOpen;
        this.$card$inlined = card;
        this.$isLoading$inlined = isLoading;
        this.$requestItems$inlined = requestItems;
        this.$onApprove$inlined = onApprove;
        this.$onDecline$inlined = onDecline;
        this.$onDelete$inlined = onDelete;
        this.$onRetry$inlined = onRetry;
        this.$onOpenDetails$inlined = onOpenDetails;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The per-call ArrItemInfo and boolean come last in the call, after every captured field,
        // so the target has to declare them in that position.
        ArrItemInfo arrItemInfo = (ArrItemInfo) p1;
        // booleanValue() on a null p2 throws NullPointerException.
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Composer composer = (Composer) p3;
        int intValue = (Integer) p4;
        return OverseerrRequestsCardKt.overseerrRequestsContent(this.$requests$inlined, this.$onOpen$inlined, this.$card$inlined, this.$isLoading$inlined, this.$requestItems$inlined, this.$onApprove$inlined, this.$onDecline$inlined, this.$onDelete$inlined, this.$onRetry$inlined, this.$onOpenDetails$inlined, arrItemInfo, booleanValue, composer, intValue);
    }
}

/*
 * Adapts one of twenty-five dashboard card handlers to a one-argument function. kind chooses the
 * handler, and each call passes the stored callback and card, plus the invoked argument, to a
 * static method on Dashboard2View. The argument's expected type depends on kind.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequest;
import com.solvonix.nzb360.dashboard2.data.CardType;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;

import java.util.List;

public final class DashboardCardAction implements Function1 {
    // Selects which card handler this lambda forwards to.
    public final byte kind;
    /**
     * Passed unchanged to every handler.
     */
    public final Function1 callback;
    /**
     * The card that every handler acts on, whatever the argument is.
     */
    public final DashboardCard card;

    public DashboardCardAction(Function1 function1, DashboardCard dashboardCard, byte b) {
        this.kind = b;
        this.callback = function1;
        this.card = dashboardCard;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Most kinds expect a CardType. Kind 14 expects a List, 15 and 17 a String, 19 and 21
        // another DashboardCard, and 23 and above a request object. A wrong type throws
        // ClassCastException before the handler runs.
        switch (this.kind) {
            case 0:
                return Dashboard2View.onCardMove(this.callback, this.card, (CardType) obj);
            case 1:
                return Dashboard2View.onCardSwap(this.callback, this.card, (CardType) obj);
            case 2:
                return Dashboard2View.onCardHide(this.callback, this.card, (CardType) obj);
            case 3:
                return Dashboard2View.onCardPin(this.callback, this.card, (CardType) obj);
            case 4:
                return Dashboard2View.onCardTypeToggle(this.callback, this.card, (CardType) obj);
            case 5:
                return Dashboard2View.onCardTypeDismiss(this.callback, this.card, (CardType) obj);
            case 6:
                return Dashboard2View.onCardDuplicate(this.callback, this.card, (CardType) obj);
            case 7:
                return Dashboard2View.onCardTypeAction(this.callback, this.card, (CardType) obj);
            case 8:
                return Dashboard2View.onCardTypeOpen(this.callback, this.card, (CardType) obj);
            case 9:
                return Dashboard2View.onCardShare(this.callback, this.card, (CardType) obj);
            case 10:
                return Dashboard2View.onCardTypeSelected(this.callback, this.card, (CardType) obj);
            case 11:
                return Dashboard2View.onCardTypeNavigate(this.callback, this.card, (CardType) obj);
            case 12:
                return Dashboard2View.onCardCopy(this.callback, this.card, (CardType) obj);
            case 13:
                return Dashboard2View.onCardTypeChanged(this.callback, this.card, (CardType) obj);
            case 14:
                return Dashboard2View.onCardListChanged(this.callback, this.card, (List) obj);
            case 15:
                return Dashboard2View.onCardRename(this.callback, this.card, (String) obj);
            case 16:
                return Dashboard2View.onCardReset(this.callback, this.card, (CardType) obj);
            case 17:
                return Dashboard2View.onCardSearchResult(this.callback, this.card, (String) obj);
            case 18:
                return Dashboard2View.onCardTypeRemove(this.callback, this.card, (CardType) obj);
            case 19:
                return Dashboard2View.onCardPairChanged(this.callback, this.card, (DashboardCard) obj);
            case 20:
                return Dashboard2View.onCardExpand(this.callback, this.card, (CardType) obj);
            case 21:
                return Dashboard2View.onCardDismiss(this.callback, this.card, (DashboardCard) obj);
            case 22:
                return Dashboard2View.onCardCollapse(this.callback, this.card, (CardType) obj);
            case 23:
                return Dashboard2View.onOverseerrRequestClick(this.callback, this.card, (OverseerrRequest) obj);
            // Every kind above 23 lands here.
            default:
                return Dashboard2View.onOverseerrRequestAction(this.callback, this.card, (OverseerrRequest) obj);
        }
    }
}

/*
 * Holds up to six captured values and renders one of eight composables, chosen by variant, when
 * invoked with a composition context and an int. The fields are typed Object, so what each one
 * holds depends on the constructor used. invoke() casts them back per branch, and a variant whose
 * fields do not match those casts fails with ClassCastException. Three constructors fix the
 * variant (0, 6 and 7); the other two take it from the caller. Every branch forwards isEnabled and
 * the context to its renderer.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistoryEntry;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrHistorySheetKt;
import com.solvonix.nzb360.dashboard2.composables.cards.CalendarCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequest;
import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequestsCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularMusicCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.sabnzbd2.api.SabPriority;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

import java.util.List;

public final class CardContentFactory implements TwoArgFunction {
    // Selects which composable invoke() renders.
    public final byte variant;
    /**
     * Main payload, such as a history entry, list, icon, request or card, depending on variant.
     */
    public final Object data;
    public final Object title;
    public final boolean isEnabled;
    /**
     * Holds a click callback in most variants, but the priority value in variant 7.
     */
    public final Object callback;
    /**
     * Second callback or content slot; it holds the modifier in variant 6 and the change listener
     * in variant 7.
     */
    public final Object extra;
    /**
     * Passed unchanged to every renderer except in variant 2.
     */
    public final int flags;

    /**
     * Builds variant 6; the modifier goes into extra and the click callback into callback, the
     * reverse of their argument order.
     */
    public CardContentFactory(VectorIcon vectorIcon, String str, boolean z, NodeModifier nodeModifier, ZeroArgFunction zeroArgFunction, int i) {
        this.variant = (byte) 6;
        this.data = vectorIcon;
        this.title = str;
        this.isEnabled = z;
        this.extra = nodeModifier;
        this.callback = zeroArgFunction;
        this.flags = i;
    }

    /**
     * The caller's b picks the branch, so the remaining arguments must suit that branch's casts.
     */
    public CardContentFactory(Object obj, boolean z, Object obj2, Object obj3, ComposableContent composableContent, int i, byte b) {
        this.variant = b;
        this.data = obj;
        this.isEnabled = z;
        this.title = obj2;
        this.callback = obj3;
        this.extra = composableContent;
        this.flags = i;
    }

    public CardContentFactory(String str, Object obj2, boolean z, ZeroArgFunction zeroArgFunction, ComposableContent composableContent, int i, byte b) {
        this.variant = b;
        this.title = str;
        this.data = obj2;
        this.isEnabled = z;
        this.callback = zeroArgFunction;
        this.extra = composableContent;
        this.flags = i;
    }

    public CardContentFactory(ArrHistoryEntry arrHistoryEntry, String str, boolean z, ZeroArgFunction zeroArgFunction, ZeroArgFunction zeroArgFunction2, int i) {
        this.variant = (byte) 0;
        this.data = arrHistoryEntry;
        this.title = str;
        this.isEnabled = z;
        this.callback = zeroArgFunction;
        this.extra = zeroArgFunction2;
        this.flags = i;
    }

    /**
     * Builds variant 7, which invoke() handles in its default branch.
     */
    public CardContentFactory(List list, String str, SabPriority sabPriority, boolean z, OneArgFunction function1, int i) {
        this.variant = (byte) 7;
        this.data = list;
        this.title = str;
        this.callback = sabPriority;
        this.isEnabled = z;
        this.extra = function1;
        this.flags = i;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ArrHistoryEntry arrHistoryEntry = (ArrHistoryEntry) this.data;
                String str = (String) this.title;
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) this.callback;
                ZeroArgFunction zeroArgFunction2 = (ZeroArgFunction) this.extra;
                ComposeContext composer = (ComposeContext) obj;
                int intValue = ((Integer) obj2).intValue();
                return ArrHistorySheetKt.showMarkFailedDialog(arrHistoryEntry, str, this.isEnabled, zeroArgFunction, zeroArgFunction2, this.flags, composer, intValue);
            case 1:
                return CalendarCardKt.groupedShowCardContent((String) this.title, (List) this.data, this.isEnabled, (ZeroArgFunction) this.callback, (OneArgFunction) this.extra, this.flags, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 2:
                NodeModifier modifier = (NodeModifier) this.data;
                ToggleableState toggleableState = (ToggleableState) this.title;
                TriStateCallback triStateCallback = (TriStateCallback) this.callback;
                BulkSelectionInvoker bulkSelectionInvoker = (BulkSelectionInvoker) this.extra;
                ComposeContext composer2 = (ComposeContext) obj;
                // Sets the lowest bit before the changed flags are recomputed, e.g. flags 6
                // becomes 7.
                int i = this.flags | 1;
                ((Integer) obj2).getClass();
                // The getClass call above throws NullPointerException for a null second argument.
                // Otherwise that int goes unused here, and only the recomputed flags are passed
                // on. This branch returns the unit value itself rather than the renderer's result.
                CollectionUtils.drawTriStateCheckbox(modifier, this.isEnabled, toggleableState, triStateCallback, bulkSelectionInvoker, composer2, ChangedFlags.updateChangedFlags(i));
                return UnitValue.INSTANCE;
            case 3:
                return Lidarr2DetailComposablesKt.drawDeleteWithOptionsDialog((String) this.title, (String) this.data, this.isEnabled, (ZeroArgFunction) this.callback, (TwoArgFunction) this.extra, this.flags, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 4:
                return OverseerrRequestsCardKt.renderRequest((OverseerrRequest) this.data, this.isEnabled, (OneArgFunction) this.title, (OneArgFunction) this.callback, (OneArgFunction) this.extra, this.flags, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 5:
                DashboardCard dashboardCard = (DashboardCard) this.data;
                OneArgFunction function1 = (OneArgFunction) this.title;
                return PopularMusicCardKt.recomposePopularMusicCard(dashboardCard, this.isEnabled, function1, (ZeroArgFunction) this.callback, (ZeroArgFunction) this.extra, this.flags, (ComposeContext) obj, ((Integer) obj2).intValue());
            case 6:
                // Unlike the other branches, flags follow the context here instead of preceding
                // it.
                return SabSheetsKt.sourceTab((VectorIcon) this.data, (String) this.title, (NodeModifier) this.extra, this.isEnabled, (ZeroArgFunction) this.callback, (ComposeContext) obj, this.flags, ((Integer) obj2).intValue());
            // Handles variant 7 and any other code outside 0 through 6.
            default:
                return SabSheetsKt.renderPrioritySegments((List) this.data, (String) this.title, (SabPriority) this.callback, this.isEnabled, (OneArgFunction) this.extra, this.flags, (ComposeContext) obj, ((Integer) obj2).intValue());
        }
    }
}

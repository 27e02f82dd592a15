/*
 * Stores the arguments of one of four composable calls and forwards them, with the Composer and
 * the changed mask, when invoked; kind picks the call. primary and secondary hold kind-specific
 * values such as callbacks, a node, system info or metrics, while the two flags and two ints pass
 * through unchanged. Each branch casts the stored slots back to the types its kind expects, so a
 * mismatched kind fails with ClassCastException.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.Node;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragmentKt;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;
import com.solvonix.nzb360.unraid.api.MetricsInfo;
import com.solvonix.nzb360.unraid.api.SystemInfo;
import com.solvonix.nzb360.unraid.cards.ServerOSCardKt;

public final class ScreenContentRenderer implements Function2 {
    /**
     * Values 0, 1 and 2 select their matching branches. Any other value takes the default branch,
     * which expects a zero-argument callback and a ComposableFunction.
     */
    public final byte kind;
    public final Object primary;
    public final boolean flagA;
    public final boolean flagB;
    public final Object secondary;
    public final int intA;
    public final int intB;

    /**
     * General constructor with kind passed in, so the same field layout serves kind 0, kind 2 and
     * the default branch.
     */
    public ScreenContentRenderer(Object primary, boolean flagA, boolean flagB, ComposableContent content, int intA, int intB, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.flagA = flagA;
        this.flagB = flagB;
        this.secondary = content;
        this.intA = intA;
        this.intB = intB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ZeroArgFunction lambda = (ZeroArgFunction) this.primary;
                Function2 lambda2 = (Function2) this.secondary;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return Sabnzbd2ScreenKt.screenItem(lambda, this.flagA, this.flagB, lambda2, this.intA, this.intB, composer, intValue);
            }
            case 1: {
                SystemInfo systemInfo = (SystemInfo) this.primary;
                MetricsInfo metricsInfo = (MetricsInfo) this.secondary;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The argument order differs here: flagA comes before the system info, and the
                // metrics come before flagB.
                return ServerOSCardKt.serverOSCard(this.flagA, systemInfo, metricsInfo, this.flagB, this.intA, this.intB, composer, intValue);
            }
            case 2: {
                Node node = (Node) this.primary;
                Function1 lambda3 = (Function1) this.secondary;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return TorrentDetailBottomSheetFragmentKt.nodeRow(node, this.flagA, this.flagB, lambda3, this.intA, this.intB, composer, intValue);
            }
            default: {
                ZeroArgFunction lambda4 = (ZeroArgFunction) this.primary;
                ComposableFunction lambda5 = (ComposableFunction) this.secondary;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return Torrents2ScreenKt.torrentsScreenItem(lambda4, this.flagA, this.flagB, lambda5, this.intA, this.intB, composer, intValue);
            }
        }
    }

    /**
     * Fixes kind to 1 and stores the system info in primary and the metrics in secondary, matching
     * the casts in that branch.
     */
    public ScreenContentRenderer(boolean flagA, SystemInfo systemInfo, MetricsInfo metricsInfo, boolean flagB, int intA, int intB) {
        this.kind = 1;
        this.flagA = flagA;
        this.primary = systemInfo;
        this.secondary = metricsInfo;
        this.flagB = flagB;
        this.intA = intA;
        this.intB = intB;
    }
}

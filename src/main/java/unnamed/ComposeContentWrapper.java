/*
 * Dispatches a two-argument composable call (composer plus an Integer) to one of six card or
 * list-entry content functions, selected by the kind byte. Each target receives the captured item
 * cast to the type it expects, the boolean flag and the captured int. The two constructors differ
 * only in parameter order, so either argument layout fills the same fields.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.DiskSpaceCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.DiskSpaceItem;
import com.solvonix.nzb360.fragments.navigation_fragment.NavigationDrawerContentKt;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.tracearr.composables.ActivityTabContentKt;
import com.solvonix.nzb360.tracearr.composables.ActivityViewData;
import com.solvonix.nzb360.unraid.api.UpsInfo;
import com.solvonix.nzb360.unraid.cards.ParityCardKt;
import com.solvonix.nzb360.unraid.cards.UpsCardKt;
import com.solvonix.nzb360.upgradecenter.Contract;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

public final class ComposeContentWrapper implements Lambda2 {
    public final byte kind;
    public final Object item;
    public final boolean flag;
    public final int changed;

    public ComposeContentWrapper(Object obj, boolean z, int i, byte b) {
        this.kind = b;
        this.item = obj;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.changed;
        Object obj3 = this.item;
        boolean z = this.flag;
        // Kinds 0 to 4 each have their own case, and any other value reaches the UPS card branch.
        // The item must have the type that its kind's target expects, or the cast throws
        // ClassCastException.
        switch (b) {
            case 0:
                return ActivityTabContentKt.runQualityBreakdownSection((ActivityViewData) obj3, z, i, (ComposerApi) obj, (Integer) obj2);
            case 1:
                return DiskSpaceCardKt.invokeDiskSpaceItemLambda((DiskSpaceItem) obj3, z, i, (ComposerApi) obj, (Integer) obj2);
            case 2:
                return NavigationDrawerContentKt.iconChipEntry((ServerManager.Service) obj3, z, i, (ComposerApi) obj, (Integer) obj2);
            case 3:
                // This target and the default one take the flag before the item, unlike the other
                // four.
                return ParityCardKt.menuItemsUpdate(z, (Lambda1) obj3, i, (ComposerApi) obj, (Integer) obj2);
            case 4:
                return UpgradeCenterKt.upgradeBenefits((Contract.UnlockableService) obj3, z, i, (ComposerApi) obj, (Integer) obj2);
            default:
                return UpsCardKt.upsCardContent(z, (UpsInfo) obj3, i, (ComposerApi) obj, (Integer) obj2);
        }
    }

    public ComposeContentWrapper(boolean z, Object obj, int i, byte b) {
        this.kind = b;
        this.flag = z;
        this.item = obj;
        this.changed = i;
    }
}

/*
 * Captures availability, upgrading and cutoff flags, a count, a quality list, a two-argument
 * header function, upgrade, cancel and details callbacks and two resource ints. On each invoke it
 * forwards them with the Composer and runtime int to UpgradeCenterKt.R0.
 */
package unnamed;

import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

import java.util.List;

public final class UpgradeCenterRowLambda implements DualArgFunction {
    public final boolean isAvailable;
    public final boolean isUpgrading;
    public final int count;
    public final boolean isCutoffMet;
    public final List qualities;
    /**
     * A nested two-argument function that is handed to R0 unchanged. This class never invokes it.
     */
    public final DualArgFunction header;
    public final Function0Type onUpgrade;
    public final Function0Type onCancel;
    public final Function0Type onDetails;
    public final int titleRes;
    public final int messageRes;

    /**
     * The first, second and fourth parameters are booleans, and the three Function0Type callbacks
     * sit together, so the compiler cannot catch a positional mistake in either group.
     */
    public UpgradeCenterRowLambda(boolean isAvailable, boolean isUpgrading, int count, boolean isCutoffMet, List qualities,
                           DualArgFunction header, Function0Type onUpgrade, Function0Type onCancel,
                           Function0Type onDetails, int titleRes, int messageRes) {
        this.isAvailable = isAvailable;
        this.isUpgrading = isUpgrading;
        this.count = count;
        this.isCutoffMet = isCutoffMet;
        this.qualities = qualities;
        this.header = header;
        this.onUpgrade = onUpgrade;
        this.onCancel = onCancel;
        this.onDetails = onDetails;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return UpgradeCenterKt.R0(this.isAvailable, this.isUpgrading, this.count, this.isCutoffMet, this.qualities,
                this.header, this.onUpgrade, this.onCancel, this.onDetails, this.titleRes, this.messageRes,
                (Composer) p0, ((Integer) p1).intValue());
    }
}

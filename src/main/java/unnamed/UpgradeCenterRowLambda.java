package unnamed;

import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Captures eleven values for UpgradeCenterKt.R0. invoke appends the Composer and the unboxed
 * Integer.
 */
public final class UpgradeCenterRowLambda implements Function2 {
    public final boolean isAvailable;
    public final boolean isUpgrading;
    public final int count;
    public final boolean isCutoffMet;
    public final List qualities;
    public final Function2 header;
    public final Function0 onUpgrade;
    public final Function0 onCancel;
    public final Function0 onDetails;
    public final int titleRes;
    public final int messageRes;

    /**
     * header is itself a Function2 held by reference. It is passed on to R0 and never
     * invoked here.
     */
    public UpgradeCenterRowLambda(boolean isAvailable, boolean isUpgrading, int count, boolean isCutoffMet, List qualities,
                           Function2 header, Function0 onUpgrade, Function0 onCancel,
                           Function0 onDetails, int titleRes, int messageRes) {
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

    /**
     * Three booleans lead and three Function0 callbacks sit together, so any reorder compiles
     * yet changes meaning.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return UpgradeCenterKt.R0(this.isAvailable, this.isUpgrading, this.count, this.isCutoffMet, this.qualities,
                this.header, this.onUpgrade, this.onCancel, this.onDetails, this.titleRes, this.messageRes,
                (Composer) p0, ((Integer) p1).intValue());
    }
}

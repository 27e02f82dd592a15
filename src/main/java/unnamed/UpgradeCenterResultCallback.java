/*
 * Adapts ResultCallback to a static handler: onUpgradeResult passes the captured
 * UpgradeCenterViewModel and boolean, then the session and the result list, to
 * UpgradeCenterViewModel.handleUpgradeResult.
 */
package unnamed;

import com.solvonix.nzb360.upgradecenter.UpgradeCenterViewModel;

import java.util.List;

public final class UpgradeCenterResultCallback implements ResultCallback {
    public final UpgradeCenterViewModel isDark;
    public final boolean label;

    /**
     * The view model is stored in the field isDark, and the boolean parameter isDark is stored in
     * the field label.
     */
    public UpgradeCenterResultCallback(UpgradeCenterViewModel viewModel, boolean isDark) {
        this.isDark = viewModel;
        this.label = isDark;
    }

    @Override // unnamed.ResultCallback
    public final void onUpgradeResult(UpgradeSession session, List results) {
        UpgradeCenterViewModel.handleUpgradeResult(this.isDark, this.label, session, results);
    }
}

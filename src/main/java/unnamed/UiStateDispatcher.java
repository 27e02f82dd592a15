/*
 * One Function1 class covering thirty stateless functions, picked by a byte code. Codes 0 to 11
 * pass an Unraid UI state to an UnraidViewModel function. Codes 12 to 18 pass scopes or events to
 * UpgradeCenterKt functions. Code 19 and above pass an upgrade-center UI state to an
 * UpgradeCenterViewModel function. Each call casts the argument to the type its code expects and
 * returns the target's result unchanged.
 */
package unnamed;

import com.solvonix.nzb360.unraid.Contract;
import com.solvonix.nzb360.unraid.UnraidViewModel;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterViewModel;

public final class UiStateDispatcher implements Function1 {
    /**
     * Codes 0 to 28 select distinct targets. Code 29 and every other value, including negative
     * bytes, reach the default refresh-started function.
     */
    public final byte kind;

    public UiStateDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument's runtime type must match the code's expected type: code 12 needs a
        // ListScope and code 15 an upgrade-center event. A mismatch throws ClassCastException,
        // while a null argument passes the cast unchanged.
        switch (this.kind) {
            case 0:
                return UnraidViewModel.stopArrayState((Contract.UIState) o);
            case 1:
                return UnraidViewModel.updateContainerState((Contract.UIState) o);
            case 2:
                return UnraidViewModel.fetchNotificationInfoLoadingStarted((Contract.UIState) o);
            case 3:
                return UnraidViewModel.refreshDockerDigestsState((Contract.UIState) o);
            case 4:
                return UnraidViewModel.reloadState((Contract.UIState) o);
            case 5:
                return UnraidViewModel.rebootVMState((Contract.UIState) o);
            case 6:
                return UnraidViewModel.refreshEverythingState((Contract.UIState) o);
            case 7:
                return UnraidViewModel.stopDockerState((Contract.UIState) o);
            case 8:
                return UnraidViewModel.fetchArrayInfoLoadingStarted((Contract.UIState) o);
            case 9:
                return UnraidViewModel.handleEventsLoadingSet((Contract.UIState) o);
            case 10:
                return UnraidViewModel.handleEventsClearedState((Contract.UIState) o);
            case 11:
                return UnraidViewModel.handleEventsTabStateCleared((Contract.UIState) o);
            // Codes 12 to 18 take scope or event objects rather than a UI state, and their results
            // come from UpgradeCenterKt instead of a view model.
            case 12:
                return UpgradeCenterKt.featureCardBenefits((ListScope) o);
            case 13:
                return UpgradeCenterKt.featureCardIcon((IconScope) o);
            case 14:
                return UpgradeCenterKt.cartInfoSectionState((SectionScope) o);
            case 15:
                return UpgradeCenterKt.featureCardEvent((com.solvonix.nzb360.upgradecenter.Contract.Event) o);
            case 16:
                return UpgradeCenterKt.subscriptionSectionBenefits((ListScope) o);
            case 17:
                return UpgradeCenterKt.subscriptionSectionPlanAction((IconScope) o);
            case 18:
                return UpgradeCenterKt.serviceSectionEvent((com.solvonix.nzb360.upgradecenter.Contract.Event) o);
            // Codes 19 onward map an upgrade-center UI state through UpgradeCenterViewModel, the
            // same shape that codes 0 to 11 use for Unraid.
            case 19:
                return UpgradeCenterViewModel.clearedErrorState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
            case 20:
                return UpgradeCenterViewModel.loadingStartedState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
            case 21:
                return UpgradeCenterViewModel.loadingFinishedState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
            case 22:
                return UpgradeCenterViewModel.purchaseStartedState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
            case 23:
                return UpgradeCenterViewModel.purchaseFinishedState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
            case 24:
                return UpgradeCenterViewModel.restoreStartedState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
            case 25:
                return UpgradeCenterViewModel.restoreFinishedState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
            case 26:
                return UpgradeCenterViewModel.dialogShownState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
            case 27:
                return UpgradeCenterViewModel.dialogDismissedState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
            case 28:
                return UpgradeCenterViewModel.resetState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
            default:
                return UpgradeCenterViewModel.refreshStartedState((com.solvonix.nzb360.upgradecenter.Contract.UIState) o);
        }
    }
}

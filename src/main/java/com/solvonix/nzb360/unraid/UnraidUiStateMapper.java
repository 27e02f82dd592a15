/*
 * Turns one Contract.UIState into an updated one by dispatching on a kind byte fixed at
 * construction. Values 0 through 16 each pick a reducer from one view-model action, and every
 * other value falls to the updateContainer reducer. Because it implements Function1, one class can
 * serve wherever a state-update function is passed.
 */
package com.solvonix.nzb360.unraid;

import unnamed.Function1;

public final class UnraidUiStateMapper implements Function1 {
    /**
     * Set once; kinds 0 and 1 both use archiveBundleOfNotification reducers, and 3 and 4 both use
     * fetchContainerLogs reducers.
     */
    public final byte kind;

    public UnraidUiStateMapper(byte b) {
        this.kind = b;
    }

    // Selects which view-model state update is applied to the given UI state.
    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to Contract.UIState, so any other type throws
        // ClassCastException. Kind 17, and any negative byte, takes the default branch.
        switch (this.kind) {
            case 0:
                return UnraidViewModel$archiveBundleOfNotification$2.reduceState((Contract.UIState) obj);
            case 1:
                return UnraidViewModel$archiveBundleOfNotification$2.reduceNestedState((Contract.UIState) obj);
            case 2:
                return UnraidViewModel$archiveNotification$2.reduceState((Contract.UIState) obj);
            case 3:
                return UnraidViewModel$fetchContainerLogs$1.reduceState((Contract.UIState) obj);
            case 4:
                return UnraidViewModel$fetchContainerLogs$1.reduceFollowUpState((Contract.UIState) obj);
            case 5:
                return UnraidViewModel$loadData$2.reduceState((Contract.UIState) obj);
            case 6:
                return UnraidViewModel$rebootVM$2.reduceState((Contract.UIState) obj);
            case 7:
                return UnraidViewModel$refreshDockerDigests$2.reduceState((Contract.UIState) obj);
            case 8:
                return UnraidViewModel$restartDocker$2.reduceState((Contract.UIState) obj);
            case 9:
                return UnraidViewModel$runParityCheck$2.reduceState((Contract.UIState) obj);
            case 10:
                return UnraidViewModel$startArray$2.reduceState((Contract.UIState) obj);
            case 11:
                return UnraidViewModel$startDocker$2.reduceState((Contract.UIState) obj);
            case 12:
                return UnraidViewModel$startVM$2.reduceState((Contract.UIState) obj);
            case 13:
                return UnraidViewModel$stopArray$2.reduceState((Contract.UIState) obj);
            case 14:
                return UnraidViewModel$stopDocker$2.reduceState((Contract.UIState) obj);
            case 15:
                return UnraidViewModel$stopVM$2.reduceState((Contract.UIState) obj);
            case 16:
                return UnraidViewModel$updateAllContainers$2.reduceState((Contract.UIState) obj);
            default:
                return UnraidViewModel$updateContainer$2.reduceState((Contract.UIState) obj);
        }
    }
}

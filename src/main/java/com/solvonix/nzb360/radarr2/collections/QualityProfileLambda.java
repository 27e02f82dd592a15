/*
 * A Function1 over UIState whose single captured value serves two unrelated actions, with classId
 * choosing both what the value is and which handler gets it.
 */
package com.solvonix.nzb360.radarr2.collections;

import unnamed.Function1;

public final class QualityProfileLambda implements Function1 {
    public final byte classId;
    /**
     * Holds a String profile name when classId is 0 and the Radarr2CollectionsViewModel otherwise,
     * and invoke casts by that rule.
     */
    public final Object $profileName;

    public QualityProfileLambda(Object obj, byte classId) {
        this.classId = classId;
        this.$profileName = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.classId;
        Object captured = this.$profileName;
        switch (id) {
            case 0:
                return Radarr2CollectionsViewModel$setQualityProfile$2.showQualitySetNotification((String) captured,
                        (Radarr2CollectionsContract.UIState) obj);
            default:
                return Radarr2CollectionsViewModel$toggleCollectionMonitored$1.applyUpdatedCollections(
                        (Radarr2CollectionsViewModel) captured, (Radarr2CollectionsContract.UIState) obj);
        }
    }
}

/*
 * Casts its argument to UIState and returns Lidarr2AddViewModel$search$2.reduceState applied to
 * it.
 */
package com.solvonix.nzb360.lidarr2.add;

import unnamed.Function1;

public final class SearchStateMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Lidarr2AddViewModel$search$2.reduceState((Lidarr2AddContract.UIState) obj);
    }
}

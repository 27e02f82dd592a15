/*
 * No-argument callback that returns Radarr2ViewModel$grabRelease$3.completeGrabRelease for the
 * captured flag.
 */
package com.solvonix.nzb360.radarr2;

import unnamed.bh2;

public final class GrabReleaseSupplier implements bh2 {
    public final boolean flag;

    public GrabReleaseSupplier(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return Radarr2ViewModel$grabRelease$3.completeGrabRelease(this.flag);
    }
}

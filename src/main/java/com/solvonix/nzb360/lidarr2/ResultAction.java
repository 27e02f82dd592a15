/*
 * Defers turning a Result into an effect until invoke. Kind 0 builds the release-grab effect, and
 * any other kind builds the restart effect, each through its Lidarr2ViewModel step.
 */
package com.solvonix.nzb360.lidarr2;

import com.solvonix.nzb360.helpers.Result;

import unnamed.ZeroArgFunction;

public final class ResultAction implements ZeroArgFunction {
    public final byte kind;
    public final Result result;

    public ResultAction(Result result, byte kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Lidarr2ViewModel$grabMissingRelease$2.releaseGrabEffect(result);
            default:
                return Lidarr2ViewModel$restartLidarr$2.toRestartEffect(result);
        }
    }
}

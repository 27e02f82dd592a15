/*
 * Holds a Result and a byte code, and on invoke passes the result unchanged to one of four
 * view-model mappings chosen by the code.
 */
package com.solvonix.nzb360.radarr2;

import com.solvonix.nzb360.helpers.Result;

import unnamed.ZeroArgFunction;

/** Turns the given result into an effect, the mapping picked by {@code type}. */
public final class Radarr2ResultAction implements ZeroArgFunction {
    public final byte type;
    public final Result result;

    public Radarr2ResultAction(Result result, byte b) {
        this.type = b;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Result result = this.result;
        if (b == 0) {
            return Radarr2ViewModel$restartRadarr$2.resultToEffect(result);
        }
        if (b == 1) {
            return Radarr2ViewModel$searchAllMissing$2.libraryUpdateEffect(result);
        }
        if (b == 2) {
            return Radarr2ViewModel$unmonitorAllDownloaded$2.unmonitorResultEffect(result);
        }
        // Any code other than 0, 1 or 2 falls through to the updateLibrary mapping, so an
        // unexpected code still yields an effect instead of failing.
        return Radarr2ViewModel$updateLibrary$2.resultToEffect(result);
    }
}

/*
 * Maps a byte code fixed at construction to one of six effect factories, so a single class can
 * serve as several no-argument callbacks.
 */
package com.solvonix.nzb360.radarr2;

import unnamed.ZeroArgFunction;

/** Returns one of the view model's fixed effects, chosen by {@code type}. */
public final class Radarr2NoArgAction implements ZeroArgFunction {
    public final byte type;

    public Radarr2NoArgAction(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        if (b == 0) {
            return Radarr2ViewModel$bulkDelete$2.deleteFailureEffect();
        }
        if (b == 1) {
            return Radarr2ViewModel$bulkEditTags$2.tagsFailureEffect();
        }
        if (b == 2) {
            return Radarr2ViewModel$createTag$1.createFailureEffect();
        }
        if (b == 3) {
            return Radarr2ViewModel$openReleaseSearch$2.errorEffect();
        }
        if (b == 4) {
            return Radarr2ViewModel$searchMovie$2.searchFailedEffect();
        }
        // Every code other than 0 to 4 lands here, so 5, 9 or a negative byte all give the
        // no-downloaded-movies effect.
        return Radarr2ViewModel$unmonitorAllDownloaded$2.noDownloadedMoviesEffect();
    }
}

/*
 * Picks one of four no-argument effect factories by the byte tag given at construction and returns
 * whatever that factory returns; it captures nothing else.
 */
package com.solvonix.nzb360.lidarr2;

import unnamed.ZeroArgFunction;

public final class DefaultValueSupplier implements ZeroArgFunction {
    public final byte switching_field;

    public DefaultValueSupplier(byte b) {
        this.switching_field = b;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Lidarr2ViewModel$bulkDelete$2.deleteFailureEffect();
            case 1:
                return Lidarr2ViewModel$bulkEditTags$2.tagsFailureEffect();
            case 2:
                return Lidarr2ViewModel$createTag$1.createTagFailureEffect();
            // Every tag other than 0, 1 and 2, including negative bytes, returns the search
            // failure effect.
            default:
                return Lidarr2ViewModel$searchAlbum$2.searchFailedEffect();
        }
    }
}

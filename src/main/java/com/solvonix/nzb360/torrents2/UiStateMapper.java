/*
 * Maps one UI state to another according to kind: 0 goes through resetState, 1 through
 * showSpinner, and any other value through hideSpinner. An argument that is not a UIState fails
 * the cast.
 */
package com.solvonix.nzb360.torrents2;

import unnamed.ch2;

public final class UiStateMapper implements ch2 {
    public final byte kind;

    public UiStateMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Torrents2Contract.UIState it = (Torrents2Contract.UIState) obj;

        byte i = this.kind;
        if (i == 0) {
            return Torrents2ViewModel$command$2.resetState(it);
        }
        if (i == 1) {
            return Torrents2ViewModel$refreshNow$1.showSpinner(it);
        }

        return Torrents2ViewModel$refreshNow$1.hideSpinner(it);
    }
}

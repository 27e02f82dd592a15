/*
 * Applies one captured payload to a Contract.UIState, picking the helper by kind. Kind 0 passes an
 * ArrayList to withLabels, 1 passes a TorrentDetails to withDetails, and any other byte passes a
 * Node to withFiles.
 */
package com.solvonix.nzb360.torrents.TorrentDetailBottomSheet;

import com.solvonix.nzb360.torrents.TorrentDetails;

import java.util.ArrayList;

import unnamed.Function1;

public final class StateReducer implements Function1 {
    public final byte kind;
    public final Object payload;

    /**
     * The constructor takes payload first and kind second, the reverse of the field order.
     */
    public StateReducer(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Object payload = this.payload;
        // kind selects which UI state update is applied with the payload
        switch (kind) {
            case 0:
                // The payload is cast at invoke rather than in the constructor. A payload of the
                // wrong type for its kind fails with ClassCastException only when the reducer is
                // applied.
                return TorrentDetailBottomSheetViewModel$fetchLabels$1.withLabels((ArrayList) payload, (Contract.UIState) input);
            case 1:
                return TorrentDetailBottomSheetViewModel$fetchTorrentDetails$2.withDetails((TorrentDetails) payload,
                        (Contract.UIState) input);
            default:
                return TorrentDetailBottomSheetViewModel$fetchTorrentFiles$2.withFiles((Node) payload, (Contract.UIState) input);
        }
    }
}

/*
 * Turns a shared MutableState into a one-argument callback that hands each MediaFilter to
 * PersonBottomSheetScreenKt.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import unnamed.Function1;
import unnamed.MutableState;

public final class MediaFilterSelector implements Function1 {

    public final byte classId;
    public final MutableState state;

    public MediaFilterSelector(MutableState mutableState, byte b) {
        this.classId = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // classId 0 calls setMediaFilter and any other id calls onMediaFilterSelected; a
        // non-MediaFilter argument throws ClassCastException.
        switch (this.classId) {
            case 0:
                return PersonBottomSheetScreenKt.setMediaFilter(this.state, (MediaFilter) obj);
            default:
                return PersonBottomSheetScreenKt.onMediaFilterSelected(this.state, (MediaFilter) obj);
        }
    }
}

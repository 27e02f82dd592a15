/*
 * Routes one four-argument content callback to either the personal-user picker renderer or the
 * watch-history sync phase renderer, selected by the kind byte fixed at construction. The
 * constructor stores the receiver, label, content callback and extra value. invoke casts those,
 * plus its own scope, state, composer and changed arguments, to the types the chosen renderer
 * takes, and returns that renderer's result unchanged.
 */
package com.solvonix.nzb360.tracearr;

import java.util.List;

import unnamed.bh2;
import unnamed.cf6;
import unnamed.ch2;
import unnamed.jh2;
import unnamed.kh2;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.yh;

// Shared content lambda for the personal-user picker and watch-history sync sheets, chosen by kind.
public final class ComposeLambdaDispatch implements kh2 {
    public final byte kind;
    public final String label;
    public final jh2 content;
    public final ra4 extra;
    public final Object receiver;

    public ComposeLambdaDispatch(Object receiver, String label, jh2 content, ra4 extra, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.label = label;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        byte kind = this.kind;
        jh2 content = this.content;
        Object receiver = this.receiver;
        // Only kind 0 selects the picker branch; every other byte value falls to the sync branch.
        // If kind and the stored objects disagree, the casts below throw ClassCastException.
        switch (kind) {
            case 0:
                {
                    List options = (List) receiver;
                    ch2 onSelect = (ch2) content;
                    yh contentScope = (yh) scope;
                    PickerState pickerState = (PickerState) state;
                    mz0 mz = (mz0) composer;
                    // Unboxing changed throws NullPointerException if it is null.
                    int intValue = (Integer) changed;
                    return PersonalUserPickerBottomSheetFragmentKt.renderPickerState(options, label, onSelect, extra, contentScope, pickerState, mz, intValue);
                }
            default:
                {
                    cf6 syncState = (cf6) receiver;
                    bh2 onAction = (bh2) content;
                    yh contentScope = (yh) scope;
                    SyncPhase phase = (SyncPhase) state;
                    mz0 mz = (mz0) composer;
                    int intValue = (Integer) changed;
                    return TracearrWatchHistorySyncBottomSheetFragmentKt.showPhaseContent(syncState, label, onAction, extra, contentScope, phase, mz, intValue);
                }
        }
    }
}

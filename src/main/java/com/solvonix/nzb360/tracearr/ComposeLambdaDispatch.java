package com.solvonix.nzb360.tracearr;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.State;
import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentScope;

// Shared content lambda for the personal-user picker and watch-history sync sheets, chosen by kind.
public final class ComposeLambdaDispatch implements Function4 {
    public final byte kind;
    public final String label;
    public final Function content;
    public final MutableState extra;
    public final Object receiver;

    public ComposeLambdaDispatch(Object receiver, String label, Function content, MutableState extra, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.label = label;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        byte kind = this.kind;
        Function content = this.content;
        Object receiver = this.receiver;
        switch (kind) {
            // Picker sheet: receiver is the option list, content the selection callback and state
            // a PickerState.
            case 0:
                {
                    List options = (List) receiver;
                    Function1 onSelect = (Function1) content;
                    AnimatedContentScope contentScope = (AnimatedContentScope) scope;
                    PickerState pickerState = (PickerState) state;
                    Composer mz = (Composer) composer;
                    int intValue = (Integer) changed;
                    return PersonalUserPickerBottomSheetFragmentKt.renderPickerState(options, label, onSelect, extra, contentScope, pickerState, mz, intValue);
                }
            // Any kind other than 0 is the sync sheet, where receiver is State, content Function0 and
            // state a SyncPhase.
            default:
                {
                    State syncState = (State) receiver;
                    Function0 onAction = (Function0) content;
                    AnimatedContentScope contentScope = (AnimatedContentScope) scope;
                    SyncPhase phase = (SyncPhase) state;
                    Composer mz = (Composer) composer;
                    // changed is unboxed from Integer, so a null here throws.
                    int intValue = (Integer) changed;
                    return TracearrWatchHistorySyncBottomSheetFragmentKt.showPhaseContent(syncState, label, onAction, extra, contentScope, phase, mz, intValue);
                }
        }
    }
}

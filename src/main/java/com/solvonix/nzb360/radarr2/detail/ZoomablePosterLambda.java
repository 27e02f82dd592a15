package com.solvonix.nzb360.radarr2.detail;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;

public final class ZoomablePosterLambda implements Function1 {
    public final MutableState scaleState;
    public final Function1 callback;
    public final MutableState offsetXState;
    public final MutableState offsetYState;

    public ZoomablePosterLambda(MutableState scaleState, Function1 callback, MutableState offsetXState, MutableState offsetYState) {
        this.scaleState = scaleState;
        this.callback = callback;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState offsetYState = this.offsetYState;
        // Three arguments share the MutableState type. Swapping scale, offsetX or offsetY here
        // would still compile but would mix up the gesture state.
        return Radarr2PosterViewerKt$ZoomablePosterImage$3$1.onGesture(this.scaleState, this.callback, this.offsetXState, offsetYState, (Offset) obj);
    }
}

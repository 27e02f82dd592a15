/*
 * Forwards each gesture value, cast to OffsetFormatter, to the poster viewer's onGesture. It
 * passes along the scale state, the two offset states and the callback captured at construction.
 * Because it holds these states, every gesture reads and updates the same scale and offset states.
 */
package com.solvonix.nzb360.radarr2.detail;

import unnamed.DelegatedState;
import unnamed.Function1;
import unnamed.OffsetFormatter;

public final class ZoomablePosterLambda implements Function1 {
    public final DelegatedState scaleState;
    public final Function1 callback;
    public final DelegatedState offsetXState;
    public final DelegatedState offsetYState;

    public ZoomablePosterLambda(DelegatedState scaleState, Function1 callback, DelegatedState offsetXState, DelegatedState offsetYState) {
        this.scaleState = scaleState;
        this.callback = callback;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object obj) {
        DelegatedState offsetYState = this.offsetYState;
        return Radarr2PosterViewerKt$ZoomablePosterImage$3$1.onGesture(this.scaleState, this.callback, this.offsetXState, offsetYState, (OffsetFormatter) obj);
    }
}

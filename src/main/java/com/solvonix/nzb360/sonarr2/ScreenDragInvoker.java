/*
 * Turns two boxed Float arguments into primitive floats and passes them, with the captured drag
 * state holder, to Sonarr2ViewKt$Sonarr2Screen$22$1.handle.
 */
package com.solvonix.nzb360.sonarr2;

import unnamed.DragStateHolder;
import unnamed.DualArgFunction;

public final class ScreenDragInvoker implements DualArgFunction {
    public final DragStateHolder $dragState;

    public ScreenDragInvoker(DragStateHolder dragState) {
        this.$dragState = dragState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        float floatValue = ((Float) object).floatValue();
        float floatValue2 = ((Float) object2).floatValue();
        return Sonarr2ViewKt$Sonarr2Screen$22$1.handle(this.$dragState, floatValue, floatValue2);
    }
}

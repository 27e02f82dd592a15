/*
 * Adapts a two-argument callback that receives boxed Floats into a call to
 * Radarr2ViewKt$Radarr2Screen$21$1.updateBarOffset, passing the held p94 and both unboxed values.
 */
package com.solvonix.nzb360.radarr2;

import unnamed.fh2;
import unnamed.p94;

public final class Radarr2ScreenFloatHandler implements fh2 {
    public final p94 sliderValueHolder;

    public Radarr2ScreenFloatHandler(p94 sliderValueHolder) {
        this.sliderValueHolder = sliderValueHolder;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Both arguments must be non-null Floats; anything else throws before updateBarOffset
        // runs.
        float firstValue = ((Float) firstArg).floatValue();
        float secondValue = ((Float) secondArg).floatValue();
        return Radarr2ViewKt$Radarr2Screen$21$1.updateBarOffset(this.sliderValueHolder, firstValue, secondValue);
    }
}

package com.solvonix.nzb360;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class GoProBrandingLambda implements Function2 {
    public final GoProView.ModuleBranding branding;

    public GoProBrandingLambda(GoProView.ModuleBranding branding) {
        this.branding = branding;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        // Only the branding is captured; the Composer and change flags arrive per call.
        return GoProView.drawBrandingIcon(this.branding, (Composer) obj, ((Integer) changedObj).intValue());
    }
}

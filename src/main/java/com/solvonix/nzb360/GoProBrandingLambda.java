/*
 * Wraps one ModuleBranding so that invoking with a Composer and an Integer draws it via
 * GoProView.drawBrandingIcon.
 */
package com.solvonix.nzb360;

import unnamed.Composer;
import unnamed.DualArgFunction;

public final class GoProBrandingLambda implements DualArgFunction {
    public final GoProView.ModuleBranding branding;

    public GoProBrandingLambda(GoProView.ModuleBranding branding) {
        this.branding = branding;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object changedObj) {
        return GoProView.drawBrandingIcon(this.branding, (Composer) obj, ((Integer) changedObj).intValue());
    }
}

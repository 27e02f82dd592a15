/*
 * Captures a branding, a premium flag, the view, a license service and two handlers, and on invoke
 * passes them with a Composer and an int to one of two GoProView render methods. The mode byte
 * fixed in the constructor decides which one, so a single class serves both.
 */
package com.solvonix.nzb360;

import com.solvonix.nzb360.helpers.NZB360LicenseHelper;

import unnamed.Composer;
import unnamed.DualArgFunction;
import unnamed.Function0Type;

public final class GoProViewLambda implements DualArgFunction {
    public final byte mode;
    public final GoProView.ModuleBranding branding;
    public final boolean isPremium;
    public final GoProView view;
    public final NZB360LicenseHelper.Service service;
    public final Function0Type firstHandler;
    public final Function0Type secondHandler;

    public GoProViewLambda(GoProView.ModuleBranding branding, boolean isPremium, GoProView view, NZB360LicenseHelper.Service service, Function0Type function0Type, Function0Type function0Type2, byte b) {
        this.mode = b;
        this.branding = branding;
        this.isPremium = isPremium;
        this.view = view;
        this.service = service;
        this.firstHandler = function0Type;
        this.secondHandler = function0Type2;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object changedObj) {
        // Mode 0 renders the dialog layout; every other value, not just 1, renders the dialog
        // content.
        switch (this.mode) {
            case 0:
                return GoProView.renderDialogLayout(this.branding, this.isPremium, this.view, this.service, this.firstHandler, this.secondHandler, (Composer) obj, ((Integer) changedObj).intValue());
            default:
                return GoProView.renderDialogContent(this.branding, this.isPremium, this.view, this.service, this.firstHandler, this.secondHandler, (Composer) obj, ((Integer) changedObj).intValue());
        }
    }
}

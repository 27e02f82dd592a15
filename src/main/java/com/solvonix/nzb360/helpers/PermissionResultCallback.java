/*
 * Permission callback that passes its boolean result unchanged to acknowledgeLocalSwitchPrompt.
 */
package com.solvonix.nzb360.helpers;

public final class PermissionResultCallback implements PermissionRequester.Callback {
    @Override
    public final void onResult(boolean z) {
        NZB360Activity$2.acknowledgeLocalSwitchPrompt(z);
    }
}

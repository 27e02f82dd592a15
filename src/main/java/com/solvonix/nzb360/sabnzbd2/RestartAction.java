/*
 * Argument-free function that captures a flag and a view model and passes both to the view model's
 * restart effect builder when invoked.
 */
package com.solvonix.nzb360.sabnzbd2;

import unnamed.Function0Type;

public final class RestartAction implements Function0Type {
    public final boolean flag;
    public final Sabnzbd2ViewModel viewModel;

    public RestartAction(boolean flag, Sabnzbd2ViewModel viewModel) {
        this.flag = flag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return Sabnzbd2ViewModel$restart$2.restartResultEffect(this.flag, this.viewModel);
    }
}

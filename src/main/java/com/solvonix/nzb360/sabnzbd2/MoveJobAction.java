/*
 * Argument-free function that returns the view model's move-job result each time it is invoked.
 */
package com.solvonix.nzb360.sabnzbd2;

import unnamed.Function0Type;

public final class MoveJobAction implements Function0Type {
    public MoveJobAction() {
    }

    @Override
    public final Object invoke() {
        return Sabnzbd2ViewModel$moveJob$2.moveJobResult();
    }

}

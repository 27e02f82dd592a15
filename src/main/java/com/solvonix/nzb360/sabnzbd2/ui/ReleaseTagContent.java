/*
 * Implements Kotlin's Function2 with Compose's Composer directly, passing a ReleaseTag, its index,
 * the cast composer and the changed int to SabSheetsKt.releaseTagRestart.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ReleaseTagContent implements Function2 {
    public final ReleaseTag tag;
    public final int index;

    public ReleaseTagContent(ReleaseTag tag, int index) {
        this.tag = tag;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        return SabSheetsKt.releaseTagRestart(this.tag, this.index, composer, changed);
    }
}

/*
 * Carries everything one history row needs, namely the SabHistorySlot, two lists, log info, a
 * Context, client info and five callbacks. A two-argument invoke casts its arguments to mz0 and
 * int and passes all twelve values, in constructor order, to SabSheetsKt.historySlotContent.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import android.content.Context;

import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;

import java.util.List;

import unnamed.bh2;
import unnamed.ch2;
import unnamed.fh2;
import unnamed.mz0;

public final class HistoryItemContent implements fh2 {
    public final SabHistorySlot slot;
    public final List items;
    public final HistoryLogInfo logInfo;
    public final ch2 onRetry;
    public final List files;
    public final Context context;
    public final ch2 onCopy;
    public final bh2 onDelete;
    public final bh2 onOpen;
    public final UsenetClientInfo clientInfo;

    /**
     * Stores references only and copies neither list, so later changes to them are seen when
     * invoke runs.
     */
    public HistoryItemContent(SabHistorySlot slot, List items, HistoryLogInfo logInfo, ch2 onRetry, List files, Context context, ch2 onCopy, bh2 onDelete, bh2 onOpen, UsenetClientInfo clientInfo) {
        this.slot = slot;
        this.items = items;
        this.logInfo = logInfo;
        this.onRetry = onRetry;
        this.files = files;
        this.context = context;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onOpen = onOpen;
        this.clientInfo = clientInfo;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        mz0 composer = (mz0)p1;
        int changed = (Integer)p2;
        // Argument order must match historySlotContent exactly: there are two List fields, two ch2
        // callbacks and two bh2 callbacks, so a swapped pair still compiles but wires the wrong
        // list or callback.
        return SabSheetsKt.historySlotContent(this.slot, this.items, this.logInfo, this.onRetry, this.files, this.context, this.onCopy, this.onDelete, this.onOpen, this.clientInfo, composer, changed);
    }
}

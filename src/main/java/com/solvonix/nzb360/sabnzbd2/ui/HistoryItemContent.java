package com.solvonix.nzb360.sabnzbd2.ui;

import android.content.Context;

import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Every captured value is forwarded in field order, followed by composer and changed. items and
 * files are kept by reference, so changes to those lists after construction are seen by the next
 * invoke.
 */
public final class HistoryItemContent implements Function2 {
    public final SabHistorySlot slot;
    public final List items;
    public final HistoryLogInfo logInfo;
    public final Function1 onRetry;
    public final List files;
    public final Context context;
    public final Function1 onCopy;
    public final Function0 onDelete;
    public final Function0 onOpen;
    public final UsenetClientInfo clientInfo;

    public HistoryItemContent(SabHistorySlot slot, List items, HistoryLogInfo logInfo, Function1 onRetry, List files, Context context, Function1 onCopy, Function0 onDelete, Function0 onOpen, UsenetClientInfo clientInfo) {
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
        Composer composer = (Composer)p1;
        // p2 must be a non-null Integer, or unboxing throws NullPointerException.
        int changed = (Integer)p2;
        return SabSheetsKt.historySlotContent(this.slot, this.items, this.logInfo, this.onRetry, this.files, this.context, this.onCopy, this.onDelete, this.onOpen, this.clientInfo, composer, changed);
    }
}

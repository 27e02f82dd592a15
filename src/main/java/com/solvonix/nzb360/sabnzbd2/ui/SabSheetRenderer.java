package com.solvonix.nzb360.sabnzbd2.ui;

import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.MutableState;

/**
 * Captures the job sheet's state so the sheet can render a page from four arguments. All captured
 * values are final, so changed state needs a new instance.
 */
public final class SabSheetRenderer implements Function4 {
    public final SabQueueSlot $slot;
    public final List $categories;
    public final Function0 $cancelJobSheet;
    public final UsenetClientInfo $clientInfo;
    public final Function0 $deleteJobSheet;
    public final Function0 $jobDraftPage;
    public final Function1 $jobDraftSlot;
    public final List $priorities;
    public final Function0 $saveJobSheet;
    public final double $sliderValue;
    public final int $sliderValueIndex;
    public final MutableState $activeJob;
    
    /**
     * The parameter order differs from both the field order and jobSheetContent's order, so match
     * arguments by name when editing.
     */
    public SabSheetRenderer(double sliderValue, int sliderValueIndex, Function0 jobDraftPage,
            Function0 saveJobSheet, Function0 cancelJobSheet, Function0 deleteJobSheet,
            Function1 jobDraftSlot, MutableState activeJob, SabQueueSlot slot, UsenetClientInfo clientInfo,
            List categories, List priorities) {
        this.$slot = slot;
        this.$jobDraftSlot = jobDraftSlot;
        this.$jobDraftPage = jobDraftPage;
        this.$categories = categories;
        this.$clientInfo = clientInfo;
        this.$sliderValue = sliderValue;
        this.$sliderValueIndex = sliderValueIndex;
        this.$priorities = priorities;
        this.$saveJobSheet = saveJobSheet;
        this.$cancelJobSheet = cancelJobSheet;
        this.$deleteJobSheet = deleteJobSheet;
        this.$activeJob = activeJob;
    }
    
    @Override
    public final Object invoke(Object scope, Object page, Object composer, Object changed) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        JobPage jobPage = (JobPage) page;
        Composer composerRef = (Composer) composer;
        // changed must be a non-null Integer; null fails on unboxing and other types fail the
        // casts above.
        int changedFlags = (Integer) changed;
        // This order must match jobSheetContent's parameter list.
        return SabSheetsKt.jobSheetContent($slot, $jobDraftSlot, $jobDraftPage, $categories, $clientInfo,
                $sliderValue, $sliderValueIndex, $priorities, $saveJobSheet, $cancelJobSheet, $deleteJobSheet,
                $activeJob, contentScope, jobPage, composerRef, changedFlags);
    }
}

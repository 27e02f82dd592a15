/*
 * A four-argument callback that holds the job sheet's captured state: the queue slot, the draft
 * and action callbacks, categories, priorities, the slider position and the active-job holder.
 * When invoked with the sheet scope, page, composer and change flags, it casts those arguments and
 * passes everything to SabSheetsKt.jobSheetContent. The constructor's parameter order differs from
 * the order of that call, so when editing either, match arguments by name rather than by position.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;

import java.util.List;

import unnamed.ComposerRef;
import unnamed.OneArgFunction;
import unnamed.QuadFunction;
import unnamed.SheetContentScope;
import unnamed.StateHolder;
import unnamed.ZeroArgFunction;

public final class SabSheetRenderer implements QuadFunction {
    public final SabQueueSlot $slot;
    public final List $categories;
    public final ZeroArgFunction $cancelJobSheet;
    public final UsenetClientInfo $clientInfo;
    public final ZeroArgFunction $deleteJobSheet;
    public final ZeroArgFunction $jobDraftPage;
    public final OneArgFunction $jobDraftSlot;
    public final List $priorities;
    public final ZeroArgFunction $saveJobSheet;
    public final double $sliderValue;
    public final int $sliderValueIndex;
    public final StateHolder $activeJob;
    
    public SabSheetRenderer(double sliderValue, int sliderValueIndex, ZeroArgFunction jobDraftPage,
            ZeroArgFunction saveJobSheet, ZeroArgFunction cancelJobSheet, ZeroArgFunction deleteJobSheet,
            OneArgFunction jobDraftSlot, StateHolder activeJob, SabQueueSlot slot, UsenetClientInfo clientInfo,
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
        // Each cast throws ClassCastException if the caller passes another type, and changed is
        // unboxed from Integer, so a null there throws NullPointerException.
        SheetContentScope contentScope = (SheetContentScope) scope;
        JobPage jobPage = (JobPage) page;
        ComposerRef composerRef = (ComposerRef) composer;
        int changedFlags = (Integer) changed;
        // The result of jobSheetContent is returned unchanged. The captured fields are final, so
        // every invocation renders from the values fixed at construction.
        return SabSheetsKt.jobSheetContent($slot, $jobDraftSlot, $jobDraftPage, $categories, $clientInfo,
                $sliderValue, $sliderValueIndex, $priorities, $saveJobSheet, $cancelJobSheet, $deleteJobSheet,
                $activeJob, contentScope, jobPage, composerRef, changedFlags);
    }
}

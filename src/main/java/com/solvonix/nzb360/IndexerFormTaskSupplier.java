/*
 * No-argument bh2 that holds a Context, a ch2 callback, an IndexerFormState and eleven ra4
 * holders. invoke forwards all fourteen to AddNewIndexerViewKt.IndexerFormHeader$lambda$10, in the
 * order the fields are listed.
 */
package com.solvonix.nzb360;

import android.content.Context;

import unnamed.bh2;
import unnamed.ch2;
import unnamed.ra4;

public final class IndexerFormTaskSupplier implements bh2 {
    public final ra4 titleState;
    public final Context context;
    public final ch2 onSelect;
    public final ra4 nameState;
    public final ra4 urlState;
    public final ra4 keyState;
    public final ra4 timeoutState;
    public final IndexerFormState formState;
    public final ra4 portState;
    public final ra4 useSslState;
    public final ra4 apiKeyState;
    public final ra4 categoryState;
    public final ra4 priorityState;
    public final ra4 tagState;

    @Override
    public final Object invoke() {
        ra4 priorityState = this.priorityState;
        ra4 tagState = this.tagState;
        // Argument order here must match the target's parameter order exactly. Eleven of the
        // values are ra4, so a misplaced one still compiles.
        return AddNewIndexerViewKt.IndexerFormHeader$lambda$10(this.titleState, this.context, this.onSelect, this.nameState, this.urlState, this.keyState, this.timeoutState, this.formState, this.portState, this.useSslState, this.apiKeyState, this.categoryState, priorityState, tagState);
    }

    /**
     * Parameters map by position. stateHolder goes to titleState. stateHolder2 to stateHolder5 go
     * to nameState, urlState, keyState and timeoutState. indexerFormState comes next. stateHolder6
     * to stateHolder11 go to portState, useSslState, apiKeyState, categoryState, priorityState and
     * tagState. A caller that reorders two of them swaps those holders.
     */
    public IndexerFormTaskSupplier(ra4 stateHolder, Context context, ch2 function1, ra4 stateHolder2, ra4 stateHolder3, ra4 stateHolder4, ra4 stateHolder5, IndexerFormState indexerFormState, ra4 stateHolder6, ra4 stateHolder7, ra4 stateHolder8, ra4 stateHolder9, ra4 stateHolder10, ra4 stateHolder11) {
        this.titleState = stateHolder;
        this.context = context;
        this.onSelect = function1;
        this.nameState = stateHolder2;
        this.urlState = stateHolder3;
        this.keyState = stateHolder4;
        this.timeoutState = stateHolder5;
        this.formState = indexerFormState;
        this.portState = stateHolder6;
        this.useSslState = stateHolder7;
        this.apiKeyState = stateHolder8;
        this.categoryState = stateHolder9;
        this.priorityState = stateHolder10;
        this.tagState = stateHolder11;
    }
}

package com.solvonix.nzb360;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Zero-argument supplier that captures the header's state holders, the context and the select
 * callback for IndexerFormHeader$lambda$10.
 */
public final class IndexerFormTaskSupplier implements Function0 {
    public final MutableState titleState;
    public final Context context;
    public final Function1 onSelect;
    public final MutableState nameState;
    public final MutableState urlState;
    public final MutableState keyState;
    public final MutableState timeoutState;
    public final IndexerFormState formState;
    public final MutableState portState;
    public final MutableState useSslState;
    public final MutableState apiKeyState;
    public final MutableState categoryState;
    public final MutableState priorityState;
    public final MutableState tagState;

    @Override
    public final Object invoke() {
        MutableState priorityState = this.priorityState;
        MutableState tagState = this.tagState;
        // The arguments go out in field declaration order, which must match the parameter order of
        // IndexerFormHeader$lambda$10.
        return AddNewIndexerViewKt.IndexerFormHeader$lambda$10(this.titleState, this.context, this.onSelect, this.nameState, this.urlState, this.keyState, this.timeoutState, this.formState, this.portState, this.useSslState, this.apiKeyState, this.categoryState, priorityState, tagState);
    }

    /**
     * Each stateHolder maps to the field assigned from it; for example, stateHolder6 is portState
     * and stateHolder11 is tagState. Callers must keep this order, because every holder is MutableState and
     * a swap still compiles.
     */
    public IndexerFormTaskSupplier(MutableState stateHolder, Context context, Function1 function1, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, MutableState stateHolder5, IndexerFormState indexerFormState, MutableState stateHolder6, MutableState stateHolder7, MutableState stateHolder8, MutableState stateHolder9, MutableState stateHolder10, MutableState stateHolder11) {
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

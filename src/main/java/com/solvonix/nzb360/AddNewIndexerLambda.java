/*
 * Bundles fourteen captured values into one two-argument callable whose invoke forwards them,
 * together with a Composer and an int, to AddNewIndexerViewKt.indexerFormContent and returns its
 * result. Every field is final and set once in the constructor, so each invocation passes the same
 * eleven state holders, context, form handler and form state.
 */
package com.solvonix.nzb360;

import android.content.Context;

import unnamed.Composer;
import unnamed.DualArgFunction;
import unnamed.Function1Type;
import unnamed.StateHolder;

public final class AddNewIndexerLambda implements DualArgFunction {
    public final StateHolder repository;
    public final StateHolder settingsStore;
    public final StateHolder dataSource;
    public final StateHolder tagSource;
    public final StateHolder profileSource;
    public final Context context;
    public final Function1Type formHandler;
    public final IndexerFormState formState;
    public final StateHolder categorySource;
    public final StateHolder rootFolderSource;
    public final StateHolder qualitySource;
    public final StateHolder languageSource;
    public final StateHolder tagListSource;
    public final StateHolder extraSource;

    /**
     * The parameter order differs from the field order: the first state holder becomes repository,
     * and context and the handler come before stateHolder2, so callers must keep this exact
     * sequence.
     */
    public AddNewIndexerLambda(StateHolder stateHolder, Context context, Function1Type function1Type, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, IndexerFormState indexerFormState, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11) {
        this.repository = stateHolder;
        this.settingsStore = stateHolder2;
        this.dataSource = stateHolder3;
        this.tagSource = stateHolder4;
        this.profileSource = stateHolder5;
        this.context = context;
        this.formHandler = function1Type;
        this.formState = indexerFormState;
        this.categorySource = stateHolder6;
        this.rootFolderSource = stateHolder7;
        this.qualitySource = stateHolder8;
        this.languageSource = stateHolder9;
        this.tagListSource = stateHolder10;
        this.extraSource = stateHolder11;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object changedObj) {
        return AddNewIndexerViewKt.indexerFormContent(this.repository, this.settingsStore, this.dataSource, this.tagSource, this.profileSource, this.context, this.formHandler, this.formState, this.categorySource, this.rootFolderSource, this.qualitySource, this.languageSource, this.tagListSource, this.extraSource, (Composer) obj, ((Integer) changedObj).intValue());
    }
}

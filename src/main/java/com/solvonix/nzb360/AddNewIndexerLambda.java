package com.solvonix.nzb360;

import android.content.Context;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Compose content lambda for the add-indexer form. It keeps fourteen captured values and passes
 * them, with the Composer and change flags, to indexerFormContent.
 */
public final class AddNewIndexerLambda implements Function2 {
    public final MutableState repository;
    public final MutableState settingsStore;
    public final MutableState dataSource;
    public final MutableState tagSource;
    public final MutableState profileSource;
    public final Context context;
    public final Function1 formHandler;
    public final IndexerFormState formState;
    public final MutableState categorySource;
    public final MutableState rootFolderSource;
    public final MutableState qualitySource;
    public final MutableState languageSource;
    public final MutableState tagListSource;
    public final MutableState extraSource;

    /**
     * The argument order differs from the field order. The first holder is the repository, the
     * next two arguments are the context and form handler, and then the second holder follows, so
     * callers must keep this order.
     */
    public AddNewIndexerLambda(MutableState stateHolder, Context context, Function1 function1Type, MutableState stateHolder2, MutableState stateHolder3, MutableState stateHolder4, MutableState stateHolder5, IndexerFormState indexerFormState, MutableState stateHolder6, MutableState stateHolder7, MutableState stateHolder8, MutableState stateHolder9, MutableState stateHolder10, MutableState stateHolder11) {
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

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        // obj must be a Composer and changedObj an Integer. Any other type throws
        // ClassCastException, and a null changedObj throws NullPointerException on unboxing.
        return AddNewIndexerViewKt.indexerFormContent(this.repository, this.settingsStore, this.dataSource, this.tagSource, this.profileSource, this.context, this.formHandler, this.formState, this.categorySource, this.rootFolderSource, this.qualitySource, this.languageSource, this.tagListSource, this.extraSource, (Composer) obj, ((Integer) changedObj).intValue());
    }
}

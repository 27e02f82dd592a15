package com.solvonix.nzb360;

import kotlin.jvm.functions.Function1;

/** The indexer screen's save callback: stores the edited form, then closes the screen. */
public final class SaveIndexerLambda implements Function1 {
    private final AddNewIndexerView view;
    private final int editNum;

    public SaveIndexerLambda(AddNewIndexerView view, int editNum) {
        this.view = view;
        this.editNum = editNum;
    }

    @Override
    public final Object invoke(Object state) {
        return AddNewIndexerView.saveAndFinish(view, editNum, (IndexerFormState) state);
    }
}

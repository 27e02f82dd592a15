/*
 * One-argument ch2 holding an AddNewIndexerView and an index. On invoke it casts its argument to
 * IndexerFormState and passes view, index and state to
 * AddNewIndexerView.screenContent$lambda$2$lambda$1.
 */
package com.solvonix.nzb360;

import unnamed.ch2;

public final class IndexerStateCallback implements ch2 {
    public final AddNewIndexerView view;
    public final int index;

    public IndexerStateCallback(AddNewIndexerView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        IndexerFormState state = (IndexerFormState) obj;
        return AddNewIndexerView.screenContent$lambda$2$lambda$1(this.view, index, state);
    }
}

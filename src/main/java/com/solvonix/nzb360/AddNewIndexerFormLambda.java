/*
 * Two-argument fh2 that holds the enabled flag, an IndexerFormState, three bh2 content slots, a
 * ch2 callback and an index. On invoke it casts its arguments to mz0 and Integer and passes them,
 * after the held values, to AddNewIndexerViewKt.IndexerForm$lambda$15.
 */
package com.solvonix.nzb360;

import unnamed.bh2;
import unnamed.ch2;
import unnamed.fh2;
import unnamed.mz0;

public final class AddNewIndexerFormLambda implements fh2 {
    public final boolean enabled;
    public final IndexerFormState formState;
    public final bh2 headerContent;
    public final ch2 onChange;
    public final bh2 bodyContent;
    public final bh2 trailingContent;
    public final int index;

    /**
     * Parameters arrive in the same order the call in invoke passes them, with index last in both.
     * headerContent, bodyContent and trailingContent share the type bh2, so swapping two of them
     * still compiles but hands each one to the wrong position.
     */
    public AddNewIndexerFormLambda(boolean enabled, IndexerFormState formState, bh2 headerContent, ch2 onChange, bh2 bodyContent, bh2 trailingContent, int index) {
        this.enabled = enabled;
        this.formState = formState;
        this.headerContent = headerContent;
        this.onChange = onChange;
        this.bodyContent = bodyContent;
        this.trailingContent = trailingContent;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        mz0 composer = (mz0) obj;
        // A null second argument fails here on unboxing.
        int changed = (Integer) obj2;
        return AddNewIndexerViewKt.IndexerForm$lambda$15(this.enabled, this.formState, this.headerContent, this.onChange, this.bodyContent, this.trailingContent, this.index, composer, changed);
    }
}

/*
 * Three-argument ih2 holding two ra4 holders and an IndexerFormState. On invoke it casts its vu0,
 * mz0 and Integer arguments and passes them, after fieldState, formState and errorState, to
 * AddNewIndexerViewKt.IndexerFormRow$lambda$23.
 */
package com.solvonix.nzb360;

import unnamed.ih2;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.vu0;

public final class AddNewIndexerRowLambda implements ih2 {
    public final ra4 fieldState;
    public final IndexerFormState formState;
    public final ra4 errorState;

    public AddNewIndexerRowLambda(ra4 fieldState, IndexerFormState formState, ra4 errorState) {
        this.fieldState = fieldState;
        this.formState = formState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        vu0 scope = (vu0) obj;
        mz0 composer = (mz0) obj2;
        // A null third argument fails here on unboxing.
        int changed = (Integer) obj3;
        return AddNewIndexerViewKt.IndexerFormRow$lambda$23(this.fieldState, this.formState, this.errorState, scope, composer, changed);
    }
}

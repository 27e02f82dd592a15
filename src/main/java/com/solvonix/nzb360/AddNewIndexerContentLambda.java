/*
 * Kotlin Function2 wrapper holding an AddNewIndexerView, an index and an IndexerFormState. On
 * invoke it casts its two arguments to Composer and Integer, then passes all five values to the
 * static AddNewIndexerView.content.
 */
package com.solvonix.nzb360;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AddNewIndexerContentLambda implements Function2 {
    public final int index;
    public final IndexerFormState formState;
    public final AddNewIndexerView view;

    public AddNewIndexerContentLambda(AddNewIndexerView view, int index, IndexerFormState formState) {
        this.index = index;
        this.formState = formState;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int changed = (Integer) obj2;
        return AddNewIndexerView.content(this.index, this.formState, this.view, composer, changed);
    }
}

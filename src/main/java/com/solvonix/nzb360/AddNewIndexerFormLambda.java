package com.solvonix.nzb360;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Captures everything IndexerForm$lambda$15 needs, so the form can later be invoked with only a
 * composer and a changed mask. Every field goes out in constructor order.
 */
public final class AddNewIndexerFormLambda implements Function2 {
    public final boolean enabled;
    public final IndexerFormState formState;
    public final Function0 headerContent;
    public final Function1 onChange;
    public final Function0 bodyContent;
    public final Function0 trailingContent;
    public final int index;

    public AddNewIndexerFormLambda(boolean enabled, IndexerFormState formState, Function0 headerContent, Function1 onChange, Function0 bodyContent, Function0 trailingContent, int index) {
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
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        return AddNewIndexerViewKt.IndexerForm$lambda$15(this.enabled, this.formState, this.headerContent, this.onChange, this.bodyContent, this.trailingContent, this.index, composer, changed);
    }
}

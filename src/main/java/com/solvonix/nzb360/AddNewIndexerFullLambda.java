package com.solvonix.nzb360;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Binds the sixteen values the form body captures. When invoked with scope, composer and changed,
 * it forwards all of them to IndexerFormBody$lambda$4 in constructor order.
 */
public final class AddNewIndexerFullLambda implements Function3 {
    public final IndexerFormState formState;
    public final MutableState portState;
    public final MutableState useSslState;
    public final MutableState apiKeyState;
    public final MutableState urlState;
    public final Context context;
    public final Function1 onChange;
    public final MutableState authRequiredState;
    public final MutableState basicAuthUsernameState;
    public final MutableState basicAuthPasswordState;
    public final MutableState categoryState;
    public final MutableState priorityState;
    public final MutableState tagState;
    public final boolean enabled;
    public final MutableState timeoutState;
    public final Function0 bodyContent;

    /**
     * Most parameters are MutableState, so swapped arguments compile without error. Keep the order that
     * IndexerFormBody$lambda$4 expects.
     */
    public AddNewIndexerFullLambda(IndexerFormState formState, MutableState portState, MutableState useSslState, MutableState apiKeyState, MutableState urlState, Context context, Function1 onChange, MutableState authRequiredState, MutableState basicAuthUsernameState, MutableState basicAuthPasswordState, MutableState categoryState, MutableState priorityState, MutableState tagState, boolean enabled, MutableState timeoutState, Function0 bodyContent) {
        this.formState = formState;
        this.portState = portState;
        this.useSslState = useSslState;
        this.apiKeyState = apiKeyState;
        this.urlState = urlState;
        this.context = context;
        this.onChange = onChange;
        this.authRequiredState = authRequiredState;
        this.basicAuthUsernameState = basicAuthUsernameState;
        this.basicAuthPasswordState = basicAuthPasswordState;
        this.categoryState = categoryState;
        this.priorityState = priorityState;
        this.tagState = tagState;
        this.enabled = enabled;
        this.timeoutState = timeoutState;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // obj3 must be a non-null Integer. Unboxing null throws NullPointerException, and an
        // object of another type throws ClassCastException.
        int changed = (Integer) obj3;
        return AddNewIndexerViewKt.IndexerFormBody$lambda$4(this.formState, this.portState, this.useSslState, this.apiKeyState, this.urlState, this.context, this.onChange, this.authRequiredState, this.basicAuthUsernameState, this.basicAuthPasswordState, this.categoryState, this.priorityState, this.tagState, this.enabled, this.timeoutState, this.bodyContent, scope, composer, changed);
    }
}

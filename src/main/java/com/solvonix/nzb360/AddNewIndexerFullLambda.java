/*
 * Three-argument ih2 that holds an IndexerFormState, a Context, a ch2 callback, the enabled flag,
 * a bh2 and eleven ra4 holders. On invoke it casts the incoming vu0, mz0 and Integer, appends them
 * after the held values, and forwards all nineteen to
 * AddNewIndexerViewKt.IndexerFormBody$lambda$4.
 */
package com.solvonix.nzb360;

import android.content.Context;

import unnamed.bh2;
import unnamed.ch2;
import unnamed.ih2;
import unnamed.mz0;
import unnamed.ra4;
import unnamed.vu0;

public final class AddNewIndexerFullLambda implements ih2 {
    public final IndexerFormState formState;
    public final ra4 portState;
    public final ra4 useSslState;
    public final ra4 apiKeyState;
    public final ra4 urlState;
    public final Context context;
    public final ch2 onChange;
    public final ra4 authRequiredState;
    public final ra4 basicAuthUsernameState;
    public final ra4 basicAuthPasswordState;
    public final ra4 categoryState;
    public final ra4 priorityState;
    public final ra4 tagState;
    public final boolean enabled;
    public final ra4 timeoutState;
    public final bh2 bodyContent;

    /**
     * Constructor order matches the argument order in invoke, so each held value keeps its
     * position. Eleven parameters are ra4, so two of them swapped at a call site still compile and
     * pass the wrong holder without any error.
     */
    public AddNewIndexerFullLambda(IndexerFormState formState, ra4 portState, ra4 useSslState, ra4 apiKeyState, ra4 urlState, Context context, ch2 onChange, ra4 authRequiredState, ra4 basicAuthUsernameState, ra4 basicAuthPasswordState, ra4 categoryState, ra4 priorityState, ra4 tagState, boolean enabled, ra4 timeoutState, bh2 bodyContent) {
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
        vu0 scope = (vu0) obj;
        mz0 composer = (mz0) obj2;
        // Unboxing throws NullPointerException if the third argument is null.
        int changed = (Integer) obj3;
        // The enabled flag and timeoutState sit between tagState and bodyContent here, as in the
        // constructor, rather than with the other ra4 holders. A change to the target's parameter
        // list must keep this exact sequence.
        return AddNewIndexerViewKt.IndexerFormBody$lambda$4(this.formState, this.portState, this.useSslState, this.apiKeyState, this.urlState, this.context, this.onChange, this.authRequiredState, this.basicAuthUsernameState, this.basicAuthPasswordState, this.categoryState, this.priorityState, this.tagState, this.enabled, this.timeoutState, this.bodyContent, scope, composer, changed);
    }
}

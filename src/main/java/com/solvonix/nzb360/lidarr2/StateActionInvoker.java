/*
 * Turns a Result captured at construction, plus two more captured values, into a function from the
 * current UI state to a new one. The tag picks between the bulk edit branch and the release grab
 * branch.
 */
package com.solvonix.nzb360.lidarr2;

import com.solvonix.nzb360.helpers.Result;

import java.util.Set;

import unnamed.Function1;

public final class StateActionInvoker implements Function1 {
    public final byte switching_field;
    public final Object extra;
    public final Object value;
    public final Result result;

    /**
     * obj becomes value and obj2 becomes extra. Their expected types depend on the tag: Function1
     * and Set for tag 0, String and Integer for any other tag.
     */
    public StateActionInvoker(Result result, Object obj, Object obj2, byte b) {
        this.switching_field = b;
        this.result = result;
        this.value = obj;
        this.extra = obj2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                return Lidarr2ViewModel$bulkEdit$2.applyBulkEdit(this.result, (Function1) this.value, (Set) this.extra, (Contract.UIState) p0);
            default:
                return Lidarr2ViewModel$grabMissingRelease$2.stateAfterReleaseGrab(this.result, (String) this.value, (Integer) this.extra, (Contract.UIState) p0);
        }
    }
}

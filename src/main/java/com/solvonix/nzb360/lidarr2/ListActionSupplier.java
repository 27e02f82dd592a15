/*
 * Captures a single value and builds an effect from it when invoked. Tag 0 casts the value to a
 * List for the delete success effect, and every other tag casts it to a String for the failure
 * message.
 */
package com.solvonix.nzb360.lidarr2;

import java.util.List;

import unnamed.ZeroArgFunction;

public final class ListActionSupplier implements ZeroArgFunction {
    public final byte switching_field;
    public final Object value;

    public ListActionSupplier(Object obj, byte b) {
        this.switching_field = b;
        this.value = obj;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Lidarr2ViewModel$bulkDelete$2.deleteSuccessEffect((List) this.value);
            default:
                return Lidarr2ViewModel$bulkEdit$2.failureMessageEffect((String) this.value);
        }
    }
}

/*
 * Holds three untyped values and a tag. On a no-argument invoke it either builds a server tab
 * action (tag 0) or turns a command Result and two strings into an effect (any other tag).
 */
package com.solvonix.nzb360.lidarr2;

import com.solvonix.nzb360.helpers.Result;

import unnamed.Function1;
import unnamed.MutableState;
import unnamed.ZeroArgFunction;

public final class ServerActionSupplier implements ZeroArgFunction {
    public final byte switching_field;
    public final Object first;
    public final Object second;
    public final Object third;

    public ServerActionSupplier(Object obj, Object obj2, Object obj3, byte b) {
        this.switching_field = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Lidarr2ViewKt.serverTabAction((Function1) this.first, (ServerConfirmAction) this.second, (MutableState) this.third);
            // Here first must be a Result and second and third must be Strings; the casts throw
            // ClassCastException otherwise.
            default:
                return Lidarr2ViewModel$runServerCommand$2.toEffect((Result) this.first, (String) this.second, (String) this.third);
        }
    }
}

/*
 * Defers building a message from a fixed string until invoked, with kind choosing the builder. 0
 * and 1 use the command info and success builders, 2 uses the pending-command success builder, and
 * any other value uses the pending-command info builder.
 */
package com.solvonix.nzb360.torrents2;

import unnamed.ZeroArgFunction;

public final class StringThunk implements ZeroArgFunction {
    public final byte kind;
    public final String $message;

    public StringThunk(String str, byte kind) {
        this.kind = kind;
        this.$message = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Torrents2ViewModel$command$2.infoMessage(this.$message);
            case 1:
                return Torrents2ViewModel$command$2.successMessage(this.$message);
            case 2:
                return Torrents2ViewModel$pendingCommand$3.successMessage(this.$message);
            default:
                return Torrents2ViewModel$pendingCommand$3.infoMessage(this.$message);
        }
    }
}

/*
 * Holds the message and numeric code of a Deluge JSON-RPC error. Gson fills both fields by their
 * serialized names, and toString() prints them code first.
 */
package com.solvonix.nzb360.torrents.delugestuff;

import com.google.gson.annotations.SerializedName;

/** The error member of a Deluge JSON-RPC response: its message and code. */
public final class RPCError {
    @SerializedName("message")
    private final String message;
    @SerializedName("code")
    private final int code;

    public RPCError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final String getMessage() {
        return message;
    }

    public final int getCode() {
        return code;
    }

    /**
     * For example, code 2 with message "x" prints RPCError(2: x).
     */
    @Override
    public String toString() {
        return "RPCError(" + code + ": " + message + ")";
    }
}

/*
 * Immutable holder for a JSON-RPC reply: a typed result, an optional error and the request id
 * echoed back.
 */
package com.solvonix.nzb360.torrents.delugestuff;

public final class RPCResponse<T> {
    private final T result;
    private final RPCError error;
    private final Integer id;

    public RPCResponse(T result, RPCError error, Integer id) {
        this.result = result;
        this.error = error;
        this.id = id;
    }

    public final RPCError getError() {
        return error;
    }

    public final Integer getId() {
        return id;
    }

    public final T getResult() {
        return result;
    }

    /**
     * Only the error field decides failure; a null result with no error still counts as success.
     */
    public final boolean hasError() {
        return error != null;
    }

}

/*
 * Gson-serialised JSON-RPC request body with a method name, a positional JsonArray of parameters
 * and a numeric id. The two-argument constructor draws the id from a shared Random, so it can be
 * any int, negative included; the three-argument constructor lets the caller choose it.
 */
package com.solvonix.nzb360.torrents.delugestuff;

import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

public final class RPCArrayRequest {

    public static final Companion Companion = new Companion();
    /**
     * One Random is shared by every instance; java.util.Random can be called from several threads
     * at once.
     */
    private static final Random RANDOM = new Random();
    @SerializedName("method")
    private final String method;
    @SerializedName("params")
    private final JsonArray params;
    @SerializedName("id")
    private final int id;

    public RPCArrayRequest(String method, JsonArray params) {
        this.method = method;
        this.params = params;
        id = RANDOM.nextInt();
    }

    public final int getId() {
        return id;
    }

    public final String getMethod() {
        return method;
    }

    public final JsonArray getParams() {
        return params;
    }

    public RPCArrayRequest(String method, JsonArray params, int id) {
        this.method = method;
        this.params = params;
        this.id = id;
    }

    public static final class Companion {
        private final Random getRANDOM() {
            return RANDOM;
        }

        private Companion() {}
    }
}

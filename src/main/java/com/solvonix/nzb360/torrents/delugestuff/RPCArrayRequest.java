package com.solvonix.nzb360.torrents.delugestuff;

import java.util.Random;

import unnamed.JsonArrayData;
import com.google.gson.annotations.SerializedName;

public final class RPCArrayRequest {

    public static final Companion Companion = new Companion();
    private static final Random RANDOM = new Random();
    @SerializedName("method")
    private final String method;
    @SerializedName("params")
    private final JsonArrayData params;
    @SerializedName("id")
    private final int id;

    public RPCArrayRequest(String method, JsonArrayData params) {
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

    public final JsonArrayData getParams() {
        return params;
    }

    public RPCArrayRequest(String method, JsonArrayData params, int id) {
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

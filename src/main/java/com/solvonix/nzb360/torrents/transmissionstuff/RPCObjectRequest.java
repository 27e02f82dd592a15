package com.solvonix.nzb360.torrents.transmissionstuff;

import java.util.Random;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public final class RPCObjectRequest {

    /**
     * One generator is shared by every request. java.util.Random can be called from several
     * threads.
     */
    private static final Random RANDOM = new Random();

    /**
     * Request identifier, assigned by the client which when used allows the
     * consumer to associate the request with a response object.
     */
    @SerializedName("id")
    private final int id;

    /**
     * The name of the method being invoked.
     */
    @SerializedName("method")
    private final String method;

    /**
     * The arguments passed to the method.
     */
    @SerializedName("arguments")
    private final JsonObject arguments;

    /**
     * Starts with a new i43 and a random id. Ids are not sequential, so two requests can receive
     * the same one.
     */
    public RPCObjectRequest(String method) {
        this(method, new JsonObject(), Math.abs(RANDOM.nextInt()));
    }

    public final int getId() {
        return this.id;
    }

    public final String getMethod() {
        return this.method;
    }

    /**
     * Returns the stored instance, not a copy.
     */
    public final JsonObject getParams() {
        return this.arguments;
    }

    public RPCObjectRequest(String method, JsonObject arguments, int id) {
        this.method = method;
        this.arguments = arguments;
        this.id = id;
    }

    public RPCObjectRequest(String method, JsonObject arguments) {
        this(method, arguments, Math.abs(RANDOM.nextInt()));
    }
}

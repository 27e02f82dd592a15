package com.solvonix.nzb360.RetrofitServices.Kodi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Kodi JSON-RPC endpoint. The request body and the reply both use Rpc.
 */
public interface KodiApiService {
    /**
     * The result arrives through the callback rather than as a return value.
     */
    @POST("/jsonrpc")
    Call<Rpc> sendRpc(@Body Rpc rpc);

    /** Sends the request and reports the reply (or the failure) to the callback. */
    default void sendPathToKodi(Rpc rpc, Callback<Rpc> callback) {
        sendRpc(rpc).enqueue(callback);
    }
}

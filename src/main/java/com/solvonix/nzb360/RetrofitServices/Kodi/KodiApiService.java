package com.solvonix.nzb360.RetrofitServices.Kodi;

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
    void sendPathToKodi(@Body Rpc rpc, Callback<Rpc> callback);
}

/*
 * Retrofit GET endpoint that takes a user_id query; the Continuation parameter makes it a Kotlin
 * suspend call that yields a Response.
 */
package com.solvonix.nzb360.helpers;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface AccountStatusService {
    @GET("account_status_new.php")
    Object getAccountStatus(@Query("user_id") String userId, Continuation<? super Response<AccountStatusResponse>> continuation);
}

/*
 * Wraps a Retrofit client for the upgrade-center HTTP API and turns each call into a Result. The
 * client is built once in the constructor, with Gson mapping JSON to and from the nested data
 * classes. The public methods call the blocking Call.execute(), so they hold the calling thread
 * until the response arrives. getCreditAmounts and unlockModules map HTTP 401 to UNAUTHORIZED. Any
 * other failure, thrown exception or unexpected body becomes UNKNOWN.
 */
package com.solvonix.nzb360.upgradecenter.data

import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.gStringy
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class UpgradeCenterAPI {
    private var retrofit: Retrofit
    private var upgradeCenterAPIs: UpgradeCenterAPIs

    init {
        val builder = OkHttpClient().newBuilder()
        retrofit = Retrofit.Builder()
            .baseUrl("https://upgrade-center.example/api/v2/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build()
        upgradeCenterAPIs = retrofit.create(UpgradeCenterAPIs::class.java)
    }

    interface UpgradeCenterAPIs {
        @GET("getallbounties.php")
        fun getAllBounties(): Call<List<FeatureBountiesAPI.FeatureBounty>>

        @GET("getcreditamounts.php")
        fun getActivityDetails(@Query("accountid") accountid: String): Call<FeatureBountiesAPI.ActivityDetails>?

        @POST("add_subscriber.php")
        fun addSubscriber(@Body request: SubscriberRequest): Call<AddSubscriberResponse>

        @GET("get_credit_balance.php")
        fun getCreditAmounts(@Query("user_id") user_id: String): Call<CreditAmounts>

        @POST("module_unlock.php")
        fun unlockModules(@Body request: UnlockRequest): Call<ResponseBody>
    }

    /**
     * addSubscriber reads only status; id and message are not read here.
     */
    data class AddSubscriberResponse(
        val status: String,
        val id: Int? = null,
        val message: String? = null
    )
    data class SubscriberRequest(val userId: String, val type: String, val orderId: String)

    data class UnlockedModule(val module_id: Int, val credits_used: Int)
    /**
     * The property names are snake_case because Gson writes them into the JSON body unchanged.
     */
    data class UnlockRequest(val user_id: String, val payment_token: String, val unlocked_modules: List<UnlockedModule>)

    /**
     * Gson fills these from same-named JSON keys. fetchCreditBalance reads only available_credits.
     */
    data class CreditAmounts(
        val total_credits_purchased: Int,
        val credits_applied_manually: Int,
        val credits_used_to_unlock_modules: Int,
        val total_credits_used: Int,
        val available_credits: Int
    )

    /**
     * Succeeds only on a 2xx response whose status is "success". A 2xx with any other status, a
     * non-2xx code, or a null body (the !! throws and is caught) returns UNKNOWN.
     */
    fun addSubscriber(userId: String, type: String, orderId: String): Result<Boolean, APIError> {
        val request = SubscriberRequest(userId, type, orderId)
        try {
            val response = upgradeCenterAPIs.addSubscriber(request).execute()
            if (response.isSuccessful) {
                val responseData = response.body()
                if (responseData!!.status == "success") {
                    return Result.Success(true)
                }
            }
        }
        catch (e: Exception) {
            e.toString()
            return Result.Error(APIError.UNKNOWN)
        }
        return Result.Error(APIError.UNKNOWN)
    }

    /**
     * Expects an already hashed id, as fetchCreditBalance passes. For example, 200 with a body
     * gives Success, 401 gives UNAUTHORIZED and 500 gives UNKNOWN. A 2xx with an empty body throws
     * at !! and is caught as UNKNOWN.
     */
    fun getCreditAmounts(userid: String): Result<CreditAmounts, APIError> {
        try {
            val response = upgradeCenterAPIs.getCreditAmounts(userid).execute()
            if (response.isSuccessful) {
                val amounts = response.body()
                return Result.Success(amounts!!)
            }
            else if (response.code() == 401) {
                return Result.Error(APIError.UNAUTHORIZED)
            }

            return Result.Error(APIError.UNKNOWN)
        }
        catch (e: Exception) {
            e.toString()
            return Result.Error(APIError.UNKNOWN)
        }
    }

    fun unlockModules(userid: String, unlock: List<UnlockedModule>): Result<Boolean, APIError> {
        // Copies each module into a new list before it goes into the request.
        val newUnlocked: ArrayList<UnlockedModule> = arrayListOf<UnlockedModule>()
        for (module in unlock) {
            newUnlocked.add(UnlockedModule(module.module_id, module.credits_used))
        }
        // This method hashes the id itself, so callers pass the raw user id, unlike
        // getCreditAmounts.
        val userId = Helpers.MD5(userid)
        // Payment token: MD5 of the uppercased hashed user id joined with the salt
        val tempKoK = userId + gStringy()
        // Uppercasing comes before the second hash, so reordering these steps changes every token
        // produced.
        val paymentString = tempKoK.uppercase()
        val paymentToken = Helpers.MD5(paymentString)
        val dataRequest = UnlockRequest(userId, paymentToken, newUnlocked)
        try {
            val response = upgradeCenterAPIs.unlockModules(dataRequest).execute()
            if (response.isSuccessful) {
                val responseData = response.body()!!.string()
                // The raw body text must equal "insert_success" exactly. Any other text, even with
                // extra whitespace, falls through to UNKNOWN.
                if (responseData == "insert_success") {
                    return Result.Success(true)
                }
            }
            else if (response.code() == 401) {
                return Result.Error(APIError.UNAUTHORIZED)
            }

            return Result.Error(APIError.UNKNOWN)
        }
        catch (e: Exception) {
            e.toString()
            return Result.Error(APIError.UNKNOWN)
        }

    }
}

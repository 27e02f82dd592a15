/*
 * Wraps a Retrofit client for a bounty web service that credits an account, applies credits to a
 * feature bounty, and reads credit balances, the bounty list and account activity. Every public
 * call runs synchronously with execute(), so it blocks the calling thread until the server
 * answers. The two write methods send accountId and an MD5 auth code as multipart form fields.
 * They report success only when the body is exactly "insert_success". The three read methods
 * return the Gson-parsed body, or null on any failure. accountId is the shared state behind every
 * request, and updateUserId replaces it for all later calls.
 */
package com.solvonix.nzb360.feature_bounties

import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.universal_logging.ULogger
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import kotlin.math.ceil

/**
 * accountId is a var because updateUserId can overwrite it. Until then, the constructor value is
 * sent unchanged.
 */
class FeatureBountiesAPI(private var accountId: String) {
    private val retrofit: Retrofit
    private var featureBountiesAPIs: FeatureBountiesAPIs

    interface FeatureBountiesAPIs {
        @POST("addcreditstoaccountv2.php")
        fun addCreditsToAccount(@Body body: RequestBody): Call<ResponseBody>

        @GET("getcreditamountsv2.php")
        fun getCreditAmounts(@Query("accountid") accountId: String): Call<CreditAmounts>

        @POST("applycredittobounty.php")
        fun applyCreditToBounty(@Body body: RequestBody): Call<ResponseBody>

        @GET("getallbounties.php")
        fun getAllBounties(): Call<List<FeatureBounty>>

        @GET("getactivitydetails.php")
        fun getActivityDetails(@Query("accountid") accountId: String): Call<ActivityDetails>
    }

    init {
        // A client built from OkHttp defaults, with no interceptors or custom timeouts added here.
        val client = OkHttpClient().newBuilder().build()
        retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/bounties/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        // Retrofit generates the interface implementation once, here in init. Every method below
        // reuses it.
        featureBountiesAPIs = retrofit.create(FeatureBountiesAPIs::class.java)
    }

    /**
     * The auth code is the MD5 of accountId joined directly to the caller's secret. Only an HTTP
     * success whose body equals "insert_success" returns true. Any other body, an error code or an
     * exception returns false. A 401 is passed over without logging, while other error codes log
     * "Server request failed".
     */
    fun addCreditsToAccount(creditAmount: String, paymentId: String, secret: String): Boolean {
        ULogger.add(
            UniversalLoggingItem.ServiceType.General,
            "Sending to server... inAPI$paymentId"
        )
        val formBody: RequestBody

        val multipartBuilder: MultipartBody.Builder = MultipartBody.Builder()
        multipartBuilder.setType(MultipartBody.FORM)
        multipartBuilder.addFormDataPart("accountID", accountId)
        val md5Code: String = Helpers.MD5(accountId + secret)
        multipartBuilder.addFormDataPart("auth_code", md5Code)

        multipartBuilder.addFormDataPart("creditAmount", creditAmount)
        multipartBuilder.addFormDataPart("paymentID", paymentId)

        formBody = multipartBuilder.build()

        try {
            val call = featureBountiesAPIs.addCreditsToAccount(formBody)

            // Blocks until the response arrives. Network errors surface as exceptions caught
            // below.
            val response = call.execute()
            if (response.isSuccessful) {
                // string() reads the whole body. A successful response with no body makes !!
                // throw, which the catch turns into a false result.
                val responseString = response.body()!!.string()
                if (responseString == "insert_success") return true
            } else {
                if (response.code() == 401) {
                } else {
                    ULogger.add(
                        UniversalLoggingItem.ServiceType.General,
                        "Server request failed"
                    )
                }
            }
        } catch (e: Exception) {
            e.toString()
            ULogger.add(
                UniversalLoggingItem.ServiceType.General,
                "Server request failed: $e"
            )
        }
        return false
    }

    /**
     * Builds the same form as addCreditsToAccount but hashes accountId with a fixed suffix instead
     * of a caller secret, and sends featureID in place of paymentID. Nothing is logged here. Every
     * failure path simply returns false.
     */
    fun applyCreditToBounty(featureId: String, creditAmount: String): Boolean {
        val formBody: RequestBody

        val multipartBuilder: MultipartBody.Builder = MultipartBody.Builder()
        multipartBuilder.setType(MultipartBody.FORM)
        multipartBuilder.addFormDataPart("accountID", accountId)
        val md5Code: String = Helpers.MD5("$accountId" + "_AUTH_SALT_PLACEHOLDER")
        multipartBuilder.addFormDataPart("auth_code", md5Code)

        multipartBuilder.addFormDataPart("creditAmount", creditAmount)
        multipartBuilder.addFormDataPart("featureID", featureId)

        formBody = multipartBuilder.build()

        try {
            val call = featureBountiesAPIs.applyCreditToBounty(formBody)
            val response = call.execute()

            if (response.isSuccessful) {
                val responseString = response.body()!!.string()
                if (responseString == "insert_success") return true
            } else {
                response.code()
            }
        } catch (e: Exception) {
            e.toString()
        }
        return false
    }

    /**
     * Returns the balances parsed from JSON on a 2xx response. An error code, an exception or a
     * missing body all yield null.
     */
    fun getCreditAmounts(): CreditAmounts? {
        try {
            val call = featureBountiesAPIs.getCreditAmounts(accountId)
            val response = call.execute()

            if (response.isSuccessful) {
                return response.body()!!
            } else {
                response.code()
            }
        } catch (e: Exception) {
            e.toString()
        }
        return null
    }

    /**
     * Same pattern as getCreditAmounts, but it needs no account parameter. null means the list
     * could not be fetched, which is different from an empty list.
     */
    fun getAllBounties(): List<FeatureBounty>? {
        try {
            val call = featureBountiesAPIs.getAllBounties()
            val response = call.execute()

            if (response.isSuccessful) {
                return response.body()!!
            } else {
                response.code()
            }
        } catch (e: Exception) {
            e.toString()
        }
        return null
    }

    /**
     * Same pattern, queried by the current accountId.
     */
    fun getActivityDetails(): ActivityDetails? {
        try {
            val call = featureBountiesAPIs.getActivityDetails(accountId)
            val response = call.execute()

            if (response.isSuccessful) {
                return response.body()!!
            } else {
                response.code()
            }
        } catch (e: Exception) {
            e.toString()
        }
        return null
    }

    /**
     * Gson fills these by field name, so renaming a property breaks parsing of the matching JSON
     * key.
     */
    data class CreditAmounts(
        val availableCredits: Int,
        val totalCreditsPurchased: Int
    )

    /**
     * The snake_case names mirror the JSON keys Gson maps. GetCreditsNeededAmount treats progress
     * as the completed fraction of bounty_amount.
     */
    data class FeatureBounty(
        val id: Int,
        val title: String,
        val description: String,
        val section: String,
        val bounty_amount: Int,
        val status: String,
        val version_shipped: String,
        val date_added: String,
        val progress: Double,
        val bounties: Int,
        val credits_needed: Int? = 0
    )

    data class ActivityDetails(
        val totalCreditsPurchased: Int,
        val multiplierAmount: Double,
        val creditsPurchased: List<CreditPurchased>,
        val creditsApplied: List<CreditApplied>
    )

    data class CreditPurchased(
        val creditAmount: String,
        val dateAdded: String
    )

    data class CreditApplied(
        val featureId: Int,
        val creditAmount: String,
        val title: String,
        val section: String,
        val bountyAmount: Int,
        val featureDateAdded: String,
        val dateAdded: String
    )

    /** Every bounty on the server (getAllBounties), null when the request fails. */
    val allBounties: List<FeatureBounty>?
        @JvmName("allBounties") get() = getAllBounties()

    /**
     * Stores the MD5 of userId, not the raw id. From then on, accountID, the auth codes and the
     * query parameters all derive from that hash.
     */
    fun updateUserId(userId: String) {
        accountId = Helpers.MD5(userId)
    }

    companion object {
        /**
         * Rounds the unfunded share up to a whole credit. For example, progress 0.25 with
         * bounty_amount 10 gives 0.75 × 10 = 7.5, which ceil turns into 8. Progress 1.0 gives 0.
         */
        fun GetCreditsNeededAmount(bounty: FeatureBounty): Int {
            val percentageRemaining = 1 - bounty.progress
            val creditsNeeded =
                ceil(percentageRemaining * bounty.bounty_amount.toDouble()).toInt()
            return creditsNeeded
        }
    }
}

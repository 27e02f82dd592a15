/*
 * Records the Lidarr status probe's outcome in a shared BooleanRef: true only for a 200 response
 * whose body contains "version", and false on any failure callback.
 */
package com.solvonix.nzb360.onboarding

import com.loopj.android.http.TextHttpResponseHandler

import kotlin.jvm.internal.Ref

import org.apache.http.Header

class OnboardingLidarrStatusHandler(private val ok: Ref.BooleanRef) : TextHttpResponseHandler() {
    override fun onSuccess(statusCode: Int, headers: Array<Header?>?, responseString: String?) {
        ok.element = statusCode == 200 && responseString?.contains("version") == true
    }

    override fun onFailure(statusCode: Int, headers: Array<Header?>?, responseString: String?, error: Throwable?) {
        ok.element = false
    }
}

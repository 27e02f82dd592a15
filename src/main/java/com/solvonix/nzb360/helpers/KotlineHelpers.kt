package com.solvonix.nzb360.helpers

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.core.view.WindowCompat

/**
 * Draws the activity behind a transparent status bar (and navigation bar); the screens pad their
 * own content by the insets. Kotlin calls it both as `setTransparentStatusBarPlus()` and
 * `setTransparentStatusBarPlus(this)`.
 */
@JvmOverloads
fun Activity.setTransparentStatusBarPlus(activity: Activity = this) {
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}

/**
 * The query parameters of a deep link, as a map. A `profile` parameter naming an existing profile
 * switches to it first, so the screen then reads that profile's settings.
 */
fun handleCommonParams(context: Context, uri: Uri?): HashMap<String, String> {
    val params = HashMap<String, String>()
    if (uri == null || uri.isOpaque) return params
    for (name in uri.queryParameterNames) {
        uri.getQueryParameter(name)?.let { params[name] = it }
    }
    val profile = params["profile"]
    if (profile != null && profile != ServerManager.GetCurrentlySelectedServerName(context)
        && ServerManager.GetServerNames(context).contains(profile)) {
        ServerManager.SwitchServer(context, profile)
    }
    return params
}

@JvmName("handleCommonParamsOf")
fun Context.handleCommonParams(uri: Uri?): HashMap<String, String> = handleCommonParams(this, uri)

/**
 * The secret the maker's payment and credit servers check a request's code against. It is not
 * part of this build: requests carry an empty secret, and those servers refuse them.
 */
fun gStringy(): String = ""

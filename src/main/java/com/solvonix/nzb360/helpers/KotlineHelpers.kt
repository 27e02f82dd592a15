package com.solvonix.nzb360.helpers

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.google.android.material.snackbar.Snackbar
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong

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

/** Only the status bar turns transparent (the navigation bar keeps its colour). */
fun setTransparentStatusBar(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    activity.window.statusBarColor = Color.TRANSPARENT
}

fun toast(context: Context, message: String?) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

@JvmName("toastOf")
fun Context.toast(message: String?) = toast(this, message)

/** "sonarr, radarr" → "Sonarr, Radarr". */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { w -> w.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } }

@JvmName("capitalizeWordsOf")
fun capitalizeWords(text: String): String = text.capitalizeWords()

fun hideKeyboard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboard(context: Context) {
    val view = (context as? Activity)?.currentFocus ?: (context as? Activity)?.window?.decorView ?: return
    hideKeyboard(view)
}

fun Activity.hideKeyboard() = hideKeyboard(this as Context)

fun showKeyboard(view: View) {
    view.requestFocus()
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun showKeyboard(context: Context) {
    (context as? Activity)?.currentFocus?.let { showKeyboard(it); return }
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}

/** Rounded to the given number of decimals: 7.456.round(1) = 7.5. */
fun Double.round(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    return (this * factor).roundToLong() / factor
}

/** Dp to pixels on this device. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

/** A duration in milliseconds as "1h 05m" or "12m"; none (the Java callers' null) as "0m". */
fun Long?.toDurationString(): String {
    val minutes = (this ?: 0L) / 60_000
    return if (minutes >= 60) String.format(Locale.ROOT, "%dh %02dm", minutes / 60, minutes % 60) else "${minutes}m"
}

/** How long ago a time was: "just now", "5 minutes ago" (short: "5m ago"), "3 days ago". */
fun Long.toRelativeTime(short: Boolean = false): String {
    val seconds = (System.currentTimeMillis() - this) / 1000
    val (value, unit, s) = when {
        seconds < 60 -> return "just now"
        seconds < 3600 -> Triple(seconds / 60, "minute", "m")
        seconds < 86_400 -> Triple(seconds / 3600, "hour", "h")
        seconds < 2_592_000 -> Triple(seconds / 86_400, "day", "d")
        seconds < 31_536_000 -> Triple(seconds / 2_592_000, "month", "mo")
        else -> Triple(seconds / 31_536_000, "year", "y")
    }
    return if (short) "$value$s ago" else "$value $unit${if (value == 1L) "" else "s"} ago"
}

/** The same for an ISO-8601 time ("2024-05-01T12:00:00Z"); "" when it does not parse. */
fun String.toRelativeTime(short: Boolean = false): String =
    runCatching { DateTime.parse(this).millis.toRelativeTime(short) }.getOrDefault("")

fun copyToClipboard(context: Context, text: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("nzb360", text))
    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
}

@JvmName("copyToClipboardOf")
fun Context.copyToClipboard(text: String) = copyToClipboard(this, text)

/**
 * Notifications need the user's permission from Android 13: asks for it through the launcher and
 * answers false until granted; a refusal before is explained on the given view.
 */
fun checkNotificationPermission(context: Context?, viewId: Int, launcher: ActivityResultLauncher<String>): Boolean {
    if (context == null || Build.VERSION.SDK_INT < 33) return true
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return true
    val activity = context as? Activity
    if (activity != null && activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
        activity.findViewById<View>(viewId)?.let {
            Snackbar.make(it, "Allow notifications to see download progress.", Snackbar.LENGTH_LONG).show()
        }
    }
    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    return false
}

/** Shows the soft keyboard for this activity's focused view (or toggles it on when nothing has focus). */
fun Activity.showKeyboard() = showKeyboard(this as Context)

/**
 * The look of the app's cascade popup menus: a rounded card in the app's card colour, white item
 * and header text.
 */
fun cascadeMenuStyler(context: Context): me.saket.cascade.CascadePopupMenu.Styler {
    val cardColor = ContextCompat.getColor(context, com.solvonix.nzb360.R.color.newCardColor)
    val textColor = ContextCompat.getColor(context, com.solvonix.nzb360.R.color.white)
    val radius = Helpers.ConvertDPtoPx(12, context).toFloat()
    return me.saket.cascade.CascadePopupMenu.Styler(
        {
            android.graphics.drawable.GradientDrawable().apply {
                setColor(cardColor)
                cornerRadius = radius
            }
        },
        { header -> header.titleView.setTextColor(textColor) },
        { item -> item.titleView.setTextColor(textColor) },
    )
}

/** The layout inflater of this context (Java calls it as KotlineHelpersKt.getLayoutInflater(context)). */
val Context.layoutInflater: android.view.LayoutInflater
    get() = android.view.LayoutInflater.from(this)

/** Color.darken for Java callers: the packed colour moved [fraction] towards black, packed again. */
@JvmName("darken_DxMtmZc")
fun darkenPacked(color: Long, fraction: Float): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).darken(fraction).value.toLong()

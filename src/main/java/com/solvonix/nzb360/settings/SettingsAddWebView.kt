/*
 * Runs the screen for adding, editing or removing one entry of GlobalSettings.WEB_INTERFACE_LIST.
 * onCreate reads the editNum and removeService extras, where an editNum of -1 means a new entry,
 * and hands WebInterfaceEditScreen callbacks for cancelling, fetching a favicon, saving and
 * deleting. Save and delete change the shared global lists in memory, write them through Helpers,
 * and then finish the activity. Favicon fetches reuse one off-screen WebView, which onDestroy
 * destroys.
 */
package com.solvonix.nzb360.settings

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.Helpers
import unnamed.ActivityStartup
import unnamed.Api29WindowSetup
import androidx.appcompat.app.AppCompatActivity

class SettingsAddWebView : AppCompatActivity() {

    private var faviconWebView: WebView? = null

    /**
     * Loads the address in the shared WebView and, two seconds after the page finishes, passes its
     * favicon to the callback; on null it shows a toast first and still calls the callback with
     * null.
     */
    private fun fetchFavicon(inputUrl: String, ch: (Bitmap?) -> Unit) {
        (faviconWebView ?: WebView(this).also { faviconWebView = it }).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Give the page a moment to deliver its favicon before reading it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val bmp = view.favicon
                        if (bmp == null) {
                            Toast.makeText(
                                this@SettingsAddWebView,
                                "Couldn't fetch a favicon — check the address.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        ch(bmp)
                    }, 2000L)
                }
            }
        }.loadUrl(inputUrl)
    }

    /**
     * Example: if a web interface named "Plex" exists, "Plex" becomes "Plex " (one trailing
     * space); if that is taken too, it becomes "Plex  ". Each pass makes the name longer, so the
     * loop ends once no existing name matches.
     */
    private fun makeNameUnique(newName: String): String {
        val protectedNames = hashSetOf(
            GlobalSettings.NAME_DASHBOARD, GlobalSettings.NAME_SABNZBD, GlobalSettings.NAME_NZBGET,
            GlobalSettings.NAME_TORRENT, GlobalSettings.NAME_SEARCH,
            GlobalSettings.NAME_NZBDRONE, GlobalSettings.NAME_RADARR, GlobalSettings.NAME_LIDARR,
            GlobalSettings.NAME_READARR, GlobalSettings.NAME_BAZARR, GlobalSettings.NAME_SICKBEARD,
            GlobalSettings.NAME_TAUTULLI,
        )
        var name = newName
        // Append spaces until the name clashes with neither a built-in service nor an existing web interface.
        while (protectedNames.contains(name) || GlobalSettings.WEB_INTERFACE_LIST.any { it.displayName == name }) {
            name = "$name "
        }
        return name
    }

    private fun save(editNum: Int, originalName: WebInterface, wi: WebInterface, iconRes: Int, customIconBitmap: Bitmap?) {
        // An edit that keeps its name is left alone, since the entry would otherwise clash with
        // itself and gain a space.
        val finalName = if (editNum >= 0 && wi.displayName == originalName.displayName) wi.displayName
        else makeNameUnique(wi.displayName)
        // Renames this entry's slot in the ordering so the order still points at it; if the old
        // name is absent, the order is saved unchanged.
        val orderIndex = GlobalSettings.SERVICES_ORDER.indexOf(originalName.displayName)
        if (orderIndex >= 0) GlobalSettings.SERVICES_ORDER[orderIndex] = finalName
        Helpers.SaveServicesOrderToSharedPrefs(this, GlobalSettings.SERVICES_ORDER)

        var spWi = wi.copy(displayName = finalName)
        // A non-negative iconRes selects a built-in drawable and clears any custom bitmap.
        // Otherwise a supplied bitmap is encoded to a string and the icon is set to -1. With
        // neither, the icon fields of the passed entry stay as they are.
        if (iconRes >= 0) {
            spWi.icon = iconRes
            spWi.bitmapIconString = ""
        } else if (customIconBitmap != null) {
            spWi.icon = -1
            spWi.bitmapIconString = Helpers.convertBitmapToString(customIconBitmap)
        }

        // editNum is used as a direct list index, so the list must not have shrunk since onCreate.
        if (editNum >= 0) GlobalSettings.WEB_INTERFACE_LIST[editNum] = spWi
        else GlobalSettings.WEB_INTERFACE_LIST.add(spWi)
        Helpers.SaveWebInterfaceToSharedPrefs(this, GlobalSettings.WEB_INTERFACE_LIST)
    }

    private fun delete(editNum: Int, originalName: WebInterface) {
        // A new entry was never stored, so there is nothing to remove.
        if (editNum < 0) return
        GlobalSettings.WEB_INTERFACE_LIST.removeAt(editNum)
        // The order is matched by the name the entry had when the screen opened, not by any edited
        // name.
        val orderIndex = GlobalSettings.SERVICES_ORDER.indexOf(originalName.displayName)
        if (orderIndex >= 0) GlobalSettings.SERVICES_ORDER.removeAt(orderIndex)
        Helpers.SaveWebInterfaceToSharedPrefs(this, GlobalSettings.WEB_INTERFACE_LIST)
        Helpers.SaveServicesOrderToSharedPrefs(this, GlobalSettings.SERVICES_ORDER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.newBGColor)
        window.navigationBarColor = getColor(R.color.newBGColor)
        ActivityStartup.prepare()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        if (Build.VERSION.SDK_INT >= 29) {
            Api29WindowSetup.configure(window)
        }

        // A missing extra gives -1, which marks a new entry; getOrNull then returns a blank
        // WebInterface.
        val editNum = intent.getIntExtra("editNum", -1)
        val removeService = intent.getBooleanExtra("removeService", false)
        val wi = GlobalSettings.WEB_INTERFACE_LIST.getOrNull(editNum) ?: WebInterface()

        setContent {
            // Arguments are positional: edit mode, the starting entry, the removeService flag,
            // then callbacks for cancel, favicon fetch, save and delete.
            WebInterfaceEditScreen(
                editNum >= 0,
                wi,
                removeService,
                { finish() },
                { url, ch -> fetchFavicon(url, ch) },
                { w, icon, bmp -> save(editNum, wi, w, icon, bmp); finish() },
                { delete(editNum, wi); finish() },
            )
        }
    }


    override fun onDestroy() {
        // Releases the WebView so it does not outlive the activity; clearing the field drops the
        // reference.
        faviconWebView?.destroy()
        faviconWebView = null
        super.onDestroy()
    }
}

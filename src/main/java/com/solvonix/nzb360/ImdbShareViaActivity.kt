package com.solvonix.nzb360

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.radarr2.addmovie.Radarr2AddMovieView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Takes an IMDb link (the shared text, "android.intent.extra.TEXT") and adds that movie to a
 * service: "service" names it ("radarr" or "couchpotato"); without it Radarr is used when enabled,
 * else CouchPotato. Radarr opens its add-movie screen on the "imdb:tt…" lookup; CouchPotato gets
 * the movie through its API (movie.add). The activity shows nothing itself and closes once done.
 */
class ImdbShareViaActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalSettings.RefreshSettings(this)

        val text = intent.extras?.getString(Intent.EXTRA_TEXT).orEmpty()
        val imdbId = imdbIdIn(text)
        if (imdbId == null) {
            Toast.makeText(this, "No IMDb title found in the shared link.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        val service = intent.extras?.getString("service")
            ?: when {
                GlobalSettings.RADARR_ENABLED == true -> "radarr"
                GlobalSettings.COUCHPOTATO_ENABLED == true -> "couchpotato"
                else -> null
            }
        when (service) {
            "radarr" -> {
                startActivity(Intent(this, Radarr2AddMovieView::class.java).putExtra("search_query", "imdb:$imdbId"))
                finish()
            }
            "couchpotato" -> addToCouchPotato(imdbId)
            else -> {
                Toast.makeText(this, "Enable Radarr to add movies from IMDb links.", Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    private fun addToCouchPotato(imdbId: String) {
        lifecycleScope.launch {
            val added = withContext(Dispatchers.IO) {
                try {
                    val base = GlobalSettings.COUCHPOTATO_IP_ADDRESS.trimEnd('/')
                    val request = Request.Builder()
                        .url("$base/api/${GlobalSettings.COUCHPOTATO_API_KEY}/movie.add/?identifier=$imdbId")
                        .build()
                    OkHttpClient().newCall(request).execute().use { response ->
                        val body = response.body?.string()
                        response.isSuccessful && body != null &&
                            runCatching { JSONObject(body).optBoolean("success") }.getOrDefault(false)
                    }
                } catch (_: Exception) {
                    false
                }
            }
            Toast.makeText(
                this@ImdbShareViaActivity,
                if (added) "Movie added to CouchPotato." else "CouchPotato could not add the movie.",
                Toast.LENGTH_LONG,
            ).show()
            finish()
        }
    }

    companion object {
        private val IMDB_ID = Regex("tt\\d{5,}")

        /** The first IMDb title id ("tt" and digits) in the text, or null. */
        @JvmStatic
        fun imdbIdIn(text: String): String? = IMDB_ID.find(text)?.value
    }
}

package com.solvonix.nzb360.fragments.navigation_fragment

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.ServerManager
import java.util.UUID

internal object NavDrawerLayout {
    private const val PREF_KEY = "nav_drawer_layout"
    private const val ADD_SERVICE_NAME = "Add a Service..."
    private val gson = Gson()

    /**
     * Loads the saved layout, or returns an empty list if none is saved or it can't be parsed.
     */
    fun load(ctx: Context): MutableList<NavItem> {
        val json = ServerManager.GetCurrentSharedPreferences(ctx)
            .getString(PREF_KEY, "") ?: ""
        // A missing preference reads as "", which gives an empty layout.
        if (json.isEmpty()) return mutableListOf()
        return try {
            val type = object : TypeToken<List<Stored>>() {}.type
            val raw: List<Stored> = gson.fromJson(json, type) ?: emptyList()
            // Unknown types, services without a key, and sections without an id or with a blank
            // name are dropped. Names are trimmed.
            raw.mapNotNull { s ->
                when (s.type) {
                    "svc" -> s.key?.let { NavItem.Service(it) }
                    "sec" -> if (s.id != null && !s.name.isNullOrBlank())
                        NavItem.Section(s.id, s.name.trim())
                    else null
                    else -> null
                }
            }.toMutableList()
        } catch (_: Exception) {
            mutableListOf()
        }
    }

    /**
     * Persists the layout. Also writes the service keys alone to services_order and to
     * [GlobalSettings.SERVICES_ORDER].
     */
    fun persist(ctx: Context, items: List<NavItem>) {
        val stored = items.map { it ->
            when (it) {
                is NavItem.Service -> Stored(type = "svc", key = it.key)
                is NavItem.Section -> Stored(type = "sec", id = it.id, name = it.name)
            }
        }
        // Only service keys are kept, in layout order. For example, [svc A, sec X, svc B] becomes
        // ["A","B"].
        val serviceKeys = items.filterIsInstance<NavItem.Service>().map { it.key }
        GlobalSettings.SERVICES_ORDER = ArrayList(serviceKeys)
        ServerManager.GetCurrentSharedPreferences(ctx)
            .edit()
            .putString(PREF_KEY, gson.toJson(stored))
            .putString("services_order", gson.toJson(serviceKeys))
            .apply()
        ServerManager.refreshServicesForNavBar = true
    }

    /**
     * Reconciles a saved layout against the currently connected services. Saved services that
     * are still connected keep their place, sections are kept, and connected services missing
     * from the layout are appended at the end.
     */
    fun reconcile(saved: List<NavItem>, connected: List<String>): List<NavItem> {
        // The "Add a Service..." entry never becomes a layout item.
        val connectedSet = connected.filter { it != ADD_SERVICE_NAME }.toSet()
        val out = mutableListOf<NavItem>()
        val seen = mutableSetOf<String>()
        for (item in saved) {
            when (item) {
                is NavItem.Service -> {
                    // Disconnected services are dropped, and a repeated key keeps only its first
                    // position. Sections stay even when empty.
                    if (connectedSet.contains(item.key) && seen.add(item.key)) out.add(item)
                }
                is NavItem.Section -> out.add(item)
            }
        }
        // For example, saved [A, sec, C] with connected [B, A] gives [A, sec, B].
        for (k in connected.filter { it != ADD_SERVICE_NAME }) {
            if (seen.add(k)) out.add(NavItem.Service(k))
        }
        return out
    }

    /**
     * The id is "sec-" plus the first 8 hex characters of a random UUID. Uniqueness is not
     * checked.
     */
    fun newSectionId(): String = "sec-" + UUID.randomUUID().toString().take(8)

    /**
     * This is the on-disk shape. type is "svc" or "sec" and says which optional fields apply.
     */
    private data class Stored(
        val type: String,
        val key: String? = null,
        val id: String? = null,
        val name: String? = null
    )
}

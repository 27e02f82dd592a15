/*
 * Caches image URLs per numeric id in an in-memory list that is stored as JSON in private shared
 * preferences. reloadCacheList replaces the list from storage, saveCacheList writes it back, and
 * clearCacheList empties both. Lookups and edits touch memory only, so changes persist only after
 * a save.
 */
package com.solvonix.nzb360.helpers

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TraktImageCache (private val context: Context) {
    private var cacheList: MutableList<TraktImageCacheObj> = ArrayList()

    fun clearCacheList() {
        val sharedPreferences = context.getSharedPreferences("traktImageCache", Context.MODE_PRIVATE)
        val gson = Gson()
        cacheList.clear()
        val preference = gson.toJson(cacheList)
        val editor = sharedPreferences.edit()
        // Writes an empty JSON array rather than removing the key; apply writes asynchronously.
        editor.putString("imageCache", preference).apply()
    }

    fun getCacheList(): List<TraktImageCacheObj>? {
        // Returns the live list, so later edits through this cache are visible to the holder.
        return cacheList
    }

    fun setCacheList(cacheList: MutableList<TraktImageCacheObj>) {
        // Stores the caller's list itself, so both sides share later changes.
        this.cacheList = cacheList
    }

    fun reloadCacheList() {
        val sharedPreferences = context.getSharedPreferences("traktImageCache", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = sharedPreferences.getString("imageCache", "")
        // A missing or empty stored value leaves the current in-memory list as it is.
        if (json != null && json.isNotEmpty()) {
            val type = object : TypeToken<List<TraktImageCacheObj>>() {}.type
            cacheList = gson.fromJson(json, type)
        }
    }

    fun saveCacheList() {
        try {
            val sharedPreferences = context.getSharedPreferences("traktImageCache", Context.MODE_PRIVATE)
            val gson = Gson()
            val preference = gson.toJson(cacheList)
            val editor = sharedPreferences.edit()
            editor.putString("imageCache", preference).apply()
        }
        catch (_: Exception) {}
    }

    fun addItemToCache(traktId: Int, imageUrl: String, imageType: ImageType = ImageType.Backdrop) {
        try {
            // The lookup matches on the id alone, so each id keeps a single entry. For example,
            // adding id 5 as Backdrop and then id 5 as Poster leaves only the Poster entry, now
            // moved to the end.
            val oldValue = cacheList.find { o -> o.traktId == traktId }
            if (oldValue == null)
                cacheList.add(TraktImageCacheObj(traktId, imageUrl, imageType))
            else {
                cacheList.remove(oldValue)
                cacheList.add(TraktImageCacheObj(traktId, imageUrl, imageType))
            }
        }
        catch (_: Exception) {}
    }

    fun removeItemFromCache(traktId: Int) {
        val oldValue = cacheList.find { o -> o.traktId == traktId }
        // An unknown id makes remove get null, which leaves the list unchanged.
        cacheList.remove(oldValue)
    }

    fun getItemFromCache(traktId: Int, imageType: ImageType = ImageType.Backdrop): String? {
        try {
            // Both id and type must match, so an id cached under a different type gives null.
            val cacheObj = cacheList.find { o -> o.traktId == traktId && o.imageType == imageType }
            if (cacheObj != null) {
                // Any URL containing the text "null" counts as no image.
                if (cacheObj.imageUrl == null || cacheObj.imageUrl.contains("null"))
                    return null
                return cacheObj.imageUrl
            }
            return null
        }
        catch (_: Exception) {}
        // This is reached only when the lookup throws, and it returns an empty string rather than
        // null.
        return ""
    }
}

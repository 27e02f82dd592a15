package com.solvonix.nzb360.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvonix.nzb360.nzbdroneapi.Series;
import com.solvonix.nzb360.radarrapi.Movie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.Strings;
import unnamed.CollectionsUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.StringUtils;

public final class ArrLibraryMappingCache {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private static final String PREF_NAME = "arr_service_id_cache";
    private final SharedPreferences sharedPreferences;

    private ArrLibraryMappingCache(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Adds a single mapping from an external ID to its ARR ID for a specific service.
     * If a mapping for the same external ID and source already exists for the service, it will be overwritten.
     *
     * @param service The Arr service (e.g., RADARR).
     * @param source The external ID source (e.g., TMDB).
     * @param externalId The ID from the external source.
     * @param arrId The corresponding ID in the Radarr/Sonarr database.
     */
    public final void addMapping(ArrService service, IdSource source, String externalId, String arrId) {
        String key = generateKey(service, source, externalId);
        sharedPreferences.edit().putString(key, arrId).apply();
    }

    /**
     * Adds a batch of mappings for a given service.
     * This method stores multiple mappings in a single editor operation.
     *
     * @param service The Arr service (e.g., RADARR).
     * @param mappings A list of [CacheEntry] objects to be added to the cache.
     */
    public final void addMappings(ArrService service, List<CacheEntry> mappings) {
        if (mappings.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (CacheEntry mapping : mappings) {
            Set<Map.Entry<IdSource, String>> entrySet = mapping.getExternalIds().entrySet();
            Iterator<Map.Entry<IdSource, String>> it = entrySet.iterator();
            while (it.hasNext()) {
                Map.Entry<IdSource, String> next = it.next();
                IdSource idSource = next.getKey();
                String extIdValue = next.getValue();
                if (extIdValue != null && !Strings.isBlank(extIdValue)) {
                    String key = generateKey(service, idSource, extIdValue);
                    editor.putString(key, mapping.getArrId());
                }
            }
        }
        editor.apply();
    }

    /**
     * Convenience method to cache a complete Radarr library.
     * It builds the necessary cache entries for all movies, mapping their TMDB and IMDb IDs.
     *
     * @param movies The list of all movies from the Radarr API.
     */
    public final void cacheRadarrLibrary(List<? extends Movie> movies) {
        clearServiceCache(ArrService.RADARR);
        List<CacheEntry> newMappings = new ArrayList<>();
        for (Movie movie : movies) {
            String arrId = String.valueOf(movie.id);

            String strValueOf = String.valueOf(movie.getTmdbId());
            Map mapT = MapsKt.mapOf(new Pair(IdSource.TMDB, strValueOf));
            newMappings.add(new CacheEntry(arrId, mapT));

            String strValueOf2 = String.valueOf(movie.id);
            String imdbId = movie.getImdbId();
            Map mapT2 = MapsKt.mapOf(new Pair(IdSource.IMDB, imdbId));
            newMappings.add(new CacheEntry(strValueOf2, mapT2));
        }
        addMappings(ArrService.RADARR, newMappings);
    }

    /**
     * Convenience method to cache a complete Sonarr library.
     * It builds entries for each series based on its IMDb, TVDB, and TMDB IDs.
     * This allows lookups from any of these external sources.
     *
     * @param series The list of all series from the Sonarr API.
     */
    public final void cacheSonarrLibrary(List<? extends Series> series) {
        clearServiceCache(ArrService.SONARR);
        List<CacheEntry> newMappings = new ArrayList<>();
        for (Series s : series) {
            String strValueOf = String.valueOf(s.getId());
            String imdbId = s.getImdbId();
            Map mapT = MapsKt.mapOf(new Pair(IdSource.IMDB, imdbId));
            newMappings.add(new CacheEntry(strValueOf, mapT));

            Map mapT2 = MapsKt.mapOf(new Pair(IdSource.TMDB, String.valueOf(s.getTmdbId())));
            newMappings.add(new CacheEntry(String.valueOf(s.getId()), mapT2));

            Map mapT3 = MapsKt.mapOf(new Pair(IdSource.TVDB, String.valueOf(s.getTvdbId())));
            newMappings.add(new CacheEntry(String.valueOf(s.getId()), mapT3));
        }
        addMappings(ArrService.SONARR, newMappings);
    }

    /**
     * Wipes all cached mappings from SharedPreferences.
     */
    public final void clearAllCache() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Clears all cached mappings for a specific Arr service.
     *
     * @param service The Arr service whose cache should be cleared.
     */
    public final void clearServiceCache(ArrService service) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Map<String, ?> all = sharedPreferences.getAll();
        String prefix = service.name() + "_";
        for (String key : all.keySet()) {
            if (StringUtils.startsWith(key, prefix, false)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /**
     * Retrieves the cached Radarr/Sonarr ID.
     *
     * @param service The Arr service (e.g., RADARR).
     * @param source The external ID source (e.g., TMDB).
     * @param externalId The ID from the external source.
     * @return The Radarr/Sonarr ID if a mapping exists, otherwise null.
     */
    public final String getArrId(ArrService service, IdSource source, String externalId) {
        String key = generateKey(service, source, externalId);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Generates a unique key for SharedPreferences.
     * The format is "service_source_id".
     *
     * @param service The Arr service.
     * @param source The external ID source.
     * @param externalId The external ID.
     * @return A string representing the unique cache key.
     */
    private final String generateKey(ArrService service, IdSource source, String externalId) {
        return service.name() + "_" + source.name() + "_" + externalId;
    }

    /**
     * Checks if a mapping exists for a given external ID.
     *
     * @param service The Arr service (e.g., SONARR).
     * @param source The external ID source (e.g., TVDB).
     * @param externalId The ID from the external source.
     * @return True if a mapping exists, otherwise false.
     */
    public final boolean hasMapping(ArrService service, IdSource source, String externalId) {
        String key = generateKey(service, source, externalId);
        return sharedPreferences.contains(key);
    }

    /**
     * Counts the number of cached entries for each service.
     */
    public final void logCacheStats() {
        Map<String, ?> all = sharedPreferences.getAll();
        Iterable entries = ArrService.getEntries();
        int capacity = MapsKt.mapCapacity(CollectionsUtil.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map mapLinkedHashMap = new LinkedHashMap(capacity);
        for (Object element : entries) {
            mapLinkedHashMap.put(element, 0);
        }
        Map<ArrService, Integer> counts = new LinkedHashMap(mapLinkedHashMap);
        for (String key : all.keySet()) {
            Iterator<ArrService> it2 = ArrService.getEntries().iterator();
            while (it2.hasNext()) {
                ArrService service = it2.next();
                if (StringUtils.startsWith(key, service.name() + "_", false)) {
                    Object value = counts.get(service);
                    counts.put(service, Integer.valueOf(((Number) value).intValue() + 1));
                    break;
                }
            }
        }
        for (Map.Entry<ArrService, Integer> entry : counts.entrySet()) {
            ArrService service = entry.getKey();
            entry.getValue().intValue();
            service.name();
        }
    }

    /**
     * Removes all mappings for a specific ARR ID within a given service.
     *
     * @param service The Arr service (e.g., RADARR).
     * @param arrId The ARR ID to be removed.
     */
    public final void removeMappingsForArrId(ArrService service, String arrId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Map<String, ?> all = sharedPreferences.getAll();
        String prefix = service.name() + "_";
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (StringUtils.startsWith(key, prefix, false) && Intrinsics.areEqual(value, arrId)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** The shared cache (Companion.getInstance), as Kotlin callers reach it. */
    public static ArrLibraryMappingCache getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final ArrLibraryMappingCache getInstance(Context context) {
            ArrLibraryMappingCache arrLibraryMappingCache = ArrLibraryMappingCache.instance;
            if (arrLibraryMappingCache == null) {
                synchronized (this) {
                    arrLibraryMappingCache = ArrLibraryMappingCache.instance;
                    if (arrLibraryMappingCache == null) {
                        arrLibraryMappingCache = new ArrLibraryMappingCache(
                                Objects.requireNonNull(context.getApplicationContext()), null);
                        ArrLibraryMappingCache.instance = arrLibraryMappingCache;
                    }
                }
            }
            return arrLibraryMappingCache;
        }
    }

    public /* synthetic */ ArrLibraryMappingCache(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    private static volatile ArrLibraryMappingCache instance;
}

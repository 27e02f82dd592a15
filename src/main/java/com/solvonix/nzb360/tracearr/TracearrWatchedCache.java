/*
 * Persists which movies, shows and episodes count as watched, per scope, in one private
 * SharedPreferences file, plus per-scope walk timestamps and two flags. A single instance is
 * created lazily on the application context. claimFor ties the store to one personal user id and
 * schema 2, and wipes every key when either differs. Id sets are stored as sorted comma-separated
 * integers, and season counts as show:season:count triples. loadIds and writeIds round-trip both
 * scopes, and writeIds saves both through one editor.
 */
package com.solvonix.nzb360.tracearr;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.universal_logging.ULogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class TracearrWatchedCache {
    public static final Companion Companion = new Companion(null);

    /** The shared cache (see Companion.getInstance), for Kotlin callers. */
    public static TracearrWatchedCache getInstance(Context context) {
        return Companion.getInstance(context);
    }
    private static final String KEY_ENDPOINT_UNSUPPORTED = "watched_media_endpoint_unsupported";
    private static final String KEY_OWNER = "personal_user_id";
    private static final String KEY_PROMPT_DISMISSED = "backfill_prompt_dismissed";
    private static final String KEY_SCHEMA = "schema_version";
    /**
     * hasStoredIds checks only these four suffixes, not the started_show keys or the season
     * counts. A store holding only those still reports no stored ids.
     */
    private static final List<String> ID_SUFFIXES = CollectionsKt.listOf(new String[]{"movie_tmdb", "show_tvdb", "show_tmdb", "episode_tvdb"});
    /**
     * volatile so the unlocked first read in getInstance sees a fully built instance. The second
     * read inside the lock stops two threads from each creating one.
     */
    private static volatile TracearrWatchedCache instance;
    private final SharedPreferences prefs;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        public final TracearrWatchedCache getInstance(Context context) {
            TracearrWatchedCache tracearrWatchedCache = TracearrWatchedCache.instance;
            if (tracearrWatchedCache == null) {
                synchronized (this) {
                    tracearrWatchedCache = TracearrWatchedCache.instance;
                    if (tracearrWatchedCache == null) {
                        // Keeps the application context rather than the caller's, so the shared
                        // instance does not hold on to a shorter-lived context. requireNonNull
                        // throws if getApplicationContext returns null.
                        tracearrWatchedCache = new TracearrWatchedCache(Objects.requireNonNull(context.getApplicationContext()), null);
                        TracearrWatchedCache.instance = tracearrWatchedCache;
                    }
                }
            }
            return tracearrWatchedCache;
        }

        private Companion() {
        }
    }

    private TracearrWatchedCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, 0);
        this.prefs = sharedPreferences;
    }

    public TracearrWatchedCache(Context context, DefaultConstructorMarker defaultArgsMarker) {
        this(context);
    }

    /**
     * Sums key length plus value length in chars, not encoded bytes. Strings count their length,
     * string sets the total length of their string members, and any other value (booleans, ints,
     * longs) a flat 8. E.g. "schema_version" holding 2 adds 14 + 8 = 22.
     */
    public final int approxSizeBytes() {
        int sum = 0;
        for (Map.Entry entry : this.prefs.getAll().entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            int length = str.length();
            boolean isString = value instanceof String;
            int valueLength = 8;
            if (isString) {
                valueLength = ((String) value).length();
            } else if (value instanceof Set) {
                int setLength = 0;
                for (Object obj : (Iterable) value) {
                    String str2 = obj instanceof String ? (String) obj : null;
                    setLength += str2 != null ? str2.length() : 0;
                }
                valueLength = setLength;
            }
            sum += length + valueLength;
        }
        return sum;
    }

    // Returns true when the cache already belongs to this user on the current schema; otherwise resets it.
    public final boolean claimFor(String personalUserId) {
        // A never-written store reads schema 0, so the first claim always fails here and resets.
        boolean schemaCurrent = this.prefs.getInt(KEY_SCHEMA, 0) == 2;
        CharSequence ownerId = ownerId();
        if (schemaCurrent && Intrinsics.areEqual(ownerId, personalUserId)) {
            return true;
        }
        // Logs only when a previous owner existed or the schema differs, and the schema message
        // wins when both changed. A fresh store fails the schema test, so it also logs the schema
        // message.
        if (ownerId.length() > 0 || !schemaCurrent) {
            ULogger.Companion.add(UniversalLoggingItem.ServiceType.Tracearr, !schemaCurrent ? "Watch cache schema changed — starting a fresh cache" : "Personal user changed — discarding the previous user's watch cache", UniversalLoggingItem.Severity.Info);
        }
        // clear removes every key, including walk timestamps and both flags, before the new schema
        // and owner are written, all in one apply. Returning false tells the caller the earlier
        // data is gone.
        this.prefs.edit().clear().putInt(KEY_SCHEMA, 2).putString(KEY_OWNER, personalUserId).apply();
        return false;
    }

    public final void clear() {
        this.prefs.edit().clear().apply();
    }

    private final String encodeIntSet(Set<Integer> set) {
        // Sorts ascending and joins with commas, with no limit (-1), e.g. {42, 7} becomes "7,42".
        // An empty set becomes "", which readIntSet reads back as empty.
        return set.isEmpty() ? "" : CollectionsKt.joinToString(CollectionsKt.sorted(set), ",", "", "", -1, "...", null);
    }

    // Encodes as comma-separated "show:season:count" triples, sorted by show then season.
    private final String encodeSeasonCounts(Map<Integer, ? extends Map<Integer, Integer>> map) {
        Set<? extends Map.Entry<Integer, ? extends Map<Integer, Integer>>> set = map.entrySet();
        Iterable sortedShows = CollectionsKt.sortedWith(set, new TracearrWatchedCache$encodeSeasonCounts$$inlined$sortedBy$1<>());
        ArrayList arrayList = new ArrayList();
        Iterator it = sortedShows.iterator();
        while (true) {
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                final int showId = ((Number) entry.getKey()).intValue();
                Iterable sortedSeasons = CollectionsKt.sortedWith(((Map) entry.getValue()).entrySet(), new TracearrWatchedCache$encodeSeasonCounts$lambda$1$$inlined$sortedBy$1<>());
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSeasons, 10));
                Iterator it2 = sortedSeasons.iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    // E.g. {10: {2: 5, 1: 3}, 4: {1: 1}} encodes as "4:1:1,10:1:3,10:2:5", and an
                    // empty map gives "".
                    arrayList2.add(showId + ":" + ((Number) entry2.getKey()).intValue() + ":" + ((Number) entry2.getValue()).intValue());
                }
                CollectionsKt.addAll(arrayList, arrayList2);
            } else {
                return CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
            }
        }
    }

    public final boolean getBackfillPromptDismissed() {
        return this.prefs.getBoolean(KEY_PROMPT_DISMISSED, false);
    }

    public final boolean getEndpointUnsupported() {
        return this.prefs.getBoolean(KEY_ENDPOINT_UNSUPPORTED, false);
    }

    private final String idsKey(TracearrWatchScope tracearrWatchScope, String str) {
        // Key layout is scope key, suffix, then "_ids", e.g. MINE with "movie_tmdb" gives
        // "mine_movie_tmdb_ids".
        return tracearrWatchScope.getKey() + "_" + str + "_ids";
    }

    private final TracearrWatchedSet loadSet(TracearrWatchScope tracearrWatchScope) {
        // Reads seven keys per scope: the four id suffixes, the season counts and the two
        // started_show suffixes.
        return new TracearrWatchedSet(readIntSet(idsKey(tracearrWatchScope, "movie_tmdb")), readIntSet(idsKey(tracearrWatchScope, "show_tvdb")), readIntSet(idsKey(tracearrWatchScope, "show_tmdb")), readIntSet(idsKey(tracearrWatchScope, "episode_tvdb")), readSeasonCounts(seasonCountsKey(tracearrWatchScope)), readIntSet(idsKey(tracearrWatchScope, "started_show_tvdb")), readIntSet(idsKey(tracearrWatchScope, "started_show_tmdb")));
    }

    private final void putSet(SharedPreferences.Editor editor, TracearrWatchScope tracearrWatchScope, TracearrWatchedSet tracearrWatchedSet) {
        // Writes the same seven keys loadSet reads into the caller's editor. Nothing is saved
        // until the caller applies that editor.
        editor.putString(idsKey(tracearrWatchScope, "movie_tmdb"), encodeIntSet(tracearrWatchedSet.getMovieTmdbIds()));
        editor.putString(idsKey(tracearrWatchScope, "show_tvdb"), encodeIntSet(tracearrWatchedSet.getShowTvdbIds()));
        editor.putString(idsKey(tracearrWatchScope, "show_tmdb"), encodeIntSet(tracearrWatchedSet.getShowTmdbIds()));
        editor.putString(idsKey(tracearrWatchScope, "episode_tvdb"), encodeIntSet(tracearrWatchedSet.getEpisodeTvdbIds()));
        editor.putString(seasonCountsKey(tracearrWatchScope), encodeSeasonCounts(tracearrWatchedSet.getShowSeasonEpisodeCounts()));
        editor.putString(idsKey(tracearrWatchScope, "started_show_tvdb"), encodeIntSet(tracearrWatchedSet.getStartedShowTvdbIds()));
        editor.putString(idsKey(tracearrWatchScope, "started_show_tmdb"), encodeIntSet(tracearrWatchedSet.getStartedShowTmdbIds()));
    }

    private final Set<Integer> readIntSet(String str) {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString(str, "");
        if (string == null) {
            string = "";
        }
        if (string.length() == 0) {
            return EmptySet.INSTANCE;
        }
        // Capacity allows about one id per six chars plus 16 spare. Tokens that are not integers,
        // including empty ones from ",,", are skipped rather than failing the whole read.
        HashSet<Integer> ids = new HashSet<>(string.length() / 6 + 16);
        Sequence parts = StringsKt.splitToSequence(string, new char[]{','}, false, 0);
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Integer parsed = StringsKt.toIntOrNull((String) it.next());
            if (parsed != null) {
                ids.add(parsed);
            }
        }
        return ids;
    }

    private final Map<Integer, Map<Integer, Integer>> readSeasonCounts(String str) {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString(str, "");
        if (string == null) {
            string = "";
        }
        if (string.length() == 0) {
            return MapsKt.emptyMap();
        }
        HashMap map = new HashMap();
        Sequence parts = StringsKt.splitToSequence(string, new char[]{','}, false, 0);
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            List fields = StringsKt.split((String) it.next(), new char[]{':'}, false, 0);
            // Entries without exactly three colon-separated integers are skipped. A repeated show
            // and season keeps the last count, e.g. "3:1:4,3:1:6" gives {3: {1: 6}}.
            if (fields.size() == 3) {
                Integer showId = StringsKt.toIntOrNull((String) fields.get(0));
                if (showId != null) {
                    int showIdValue = showId.intValue();
                    Integer season = StringsKt.toIntOrNull((String) fields.get(1));
                    if (season != null) {
                        int seasonValue = season.intValue();
                        Integer count = StringsKt.toIntOrNull((String) fields.get(2));
                        if (count != null) {
                            int countValue = count.intValue();
                            Object hashMap = map.get(Integer.valueOf(showIdValue));
                            if (hashMap == null) {
                                hashMap = new HashMap();
                                map.put(Integer.valueOf(showIdValue), hashMap);
                            }
                            ((Map) hashMap).put(Integer.valueOf(seasonValue), Integer.valueOf(countValue));
                        }
                    }
                }
            }
        }
        return map;
    }

    private final String seasonCountsKey(TracearrWatchScope tracearrWatchScope) {
        // E.g. ANYONE gives "any_show_season_episode_counts".
        return tracearrWatchScope.getKey() + "_show_season_episode_counts";
    }

    public final void setBackfillPromptDismissed(boolean z) {
        this.prefs.edit().putBoolean(KEY_PROMPT_DISMISSED, z).apply();
    }

    public final void setEndpointUnsupported(boolean z) {
        this.prefs.edit().putBoolean(KEY_ENDPOINT_UNSUPPORTED, z).apply();
    }

    private final String walkKey(TracearrWatchScope tracearrWatchScope, String str) {
        // E.g. MINE with filter "x" gives "walk_mine_x_last", so each scope and filter pair keeps
        // its own timestamp.
        return "walk_" + tracearrWatchScope.getKey() + "_" + str + "_last";
    }

    public final boolean hasStoredIds() {
        for (TracearrWatchScope tracearrWatchScope : TracearrWatchScope.values()) {
            Iterator<String> it = ID_SUFFIXES.iterator();
            while (it.hasNext()) {
                String string = this.prefs.getString(idsKey(tracearrWatchScope, it.next()), "");
                if (!(string == null || string.length() == 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final TracearrWatchedIds loadIds() {
        return new TracearrWatchedIds(loadSet(TracearrWatchScope.MINE), loadSet(TracearrWatchScope.ANYONE));
    }

    public final String ownerId() {
        String string = this.prefs.getString(KEY_OWNER, "");
        return string == null ? "" : string;
    }

    public final TracearrWalkState walkState(TracearrWatchScope scope, String filterKey) {
        // A walk never written reads as 0 ms.
        return new TracearrWalkState(this.prefs.getLong(walkKey(scope, filterKey), 0L));
    }

    public final void writeIds(TracearrWatchedIds ids) {
        SharedPreferences.Editor editor = this.prefs.edit();
        putSet(editor, TracearrWatchScope.MINE, ids.getMine());
        putSet(editor, TracearrWatchScope.ANYONE, ids.getAnyone());
        // One editor carries both scopes, so MINE and ANYONE are saved by the same apply.
        editor.apply();
    }

    public final void writeWalkState(TracearrWatchScope scope, String filterKey, TracearrWalkState state) {
        this.prefs.edit().putLong(walkKey(scope, filterKey), state.getLastCompleteWalkMs()).apply();
    }

    private static final String PREF_NAME = "tracearr_watched_cache";
    /**
     * Equals the literal 2 that claimFor compares against and writes.
     */
    private static final int SCHEMA_VERSION = 2;
    public static final int $stable = 8;
}

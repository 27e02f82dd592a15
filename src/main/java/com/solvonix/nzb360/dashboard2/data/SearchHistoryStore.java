/*
 * Keeps a recent-search history in a StateFlow and mirrors every change into a private
 * SharedPreferences file as a JSON array. init attaches storage and loads the saved entries.
 * record, remove and clear each build a new list and pass it to publish, which sets the flow and
 * then writes the JSON. Calls made before init still update the flow, but nothing is stored.
 */
package com.solvonix.nzb360.dashboard2.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.RangeUtils;
import unnamed.CollectionsUtil;
import kotlin.collections.IntIterator;
import unnamed.TextUtils;
import unnamed.StringUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchHistoryStore {
    public static final int $stable = 0;
    public static final SearchHistoryStore INSTANCE = new SearchHistoryStore();
    private static final MutableStateFlow _entries = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    private static final StateFlow entries = FlowKt.asStateFlow(_entries);
    private static final String KEY_ENTRIES = "entries";
    private static final int MAX_ENTRIES = 20;
    private static final String PREFS_NAME = "dashboard2_search_history";
    private static SharedPreferences prefs;

    private SearchHistoryStore() {
    }

    public final StateFlow getEntries() {
        return entries;
    }

    /**
     * Only the first call does any work. Once prefs is set, later calls return without reloading,
     * so the entries already in the flow are kept. Preferences are opened from the application
     * context in private mode.
     */
    public final void init(Context context) {
        context.getClass();
        if (prefs != null) {
            return;
        }
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0);
        _entries.setValue(load());
    }

    /**
     * Example: with history [Dune, Alien], record(" dune ", k) trims the query to "dune". It drops
     * the old Dune because queries are compared ignoring case, and kind is not compared. The
     * result is [dune, Alien], with the new entry first and a fresh timestamp. A blank query
     * changes nothing.
     */
    public final void record(String str, String str2) {
        str.getClass();
        str2.getClass();
        String obj = TextUtils.trim((CharSequence) str).toString();
        if (obj.length() == 0) {
            return;
        }
        ListBuilder createListBuilder = CollectionsUtil.createListBuilder();
        createListBuilder.add(new SearchHistoryEntry(obj, str2, System.currentTimeMillis()));
        Iterable iterable = (Iterable) _entries.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            if (!StringUtils.equalsIgnoreCase(((SearchHistoryEntry) obj2).getQuery(), obj, true)) {
                arrayList.add(obj2);
            }
        }
        createListBuilder.addAll(arrayList);
        // The newest-first list is cut to its first 20 items, so the oldest entry falls off when a
        // 21st distinct query is recorded.
        publish(CollectionsKt.take(createListBuilder.build(), 20));
    }

    /**
     * Matches on query text only, ignoring case, so every entry with that query is removed
     * whatever its kind or timestamp.
     */
    public final void remove(SearchHistoryEntry searchHistoryEntry) {
        searchHistoryEntry.getClass();
        Iterable iterable = (Iterable) _entries.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!StringUtils.equalsIgnoreCase(((SearchHistoryEntry) obj).getQuery(), searchHistoryEntry.getQuery(), true)) {
                arrayList.add(obj);
            }
        }
        publish(arrayList);
    }

    public final void clear() {
        publish((List) EmptyList.INSTANCE);
    }

    private final void publish(List<SearchHistoryEntry> list) {
        // JSONObject.put declares JSONException; it is rethrown unchecked
        try {
            // The flow is updated before serializing, so observers see the new list even when the
            // write is skipped because prefs is still null.
            _entries.setValue(list);
            JSONArray jSONArray = new JSONArray();
            for (SearchHistoryEntry searchHistoryEntry : list) {
                JSONObject jSONObject = new JSONObject();
                // Each entry becomes an object with keys q (query), k (kind) and t (timestamp in
                // milliseconds), the same keys that load reads back.
                jSONArray.put(jSONObject.put("q", searchHistoryEntry.getQuery()).put("k", searchHistoryEntry.getKind()).put("t", searchHistoryEntry.getTimestamp()));
            }
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor putString = editor.putString(KEY_ENTRIES, jSONArray.toString());
                    if (putString != null) {
                        putString.apply();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns an empty list when nothing is stored or the string is not a JSON array. The stored
     * list is not cut to 20 here.
     */
    private final List<SearchHistoryEntry> load() {
        SharedPreferences sharedPreferences = prefs;
        String string = null;
        if (sharedPreferences != null) {
            string = sharedPreferences.getString(KEY_ENTRIES, null);
        }
        if (string != null) {
            try {
                JSONArray jSONArray = new JSONArray(string);
                Iterable range = RangeUtils.until(0, jSONArray.length());
                ArrayList arrayList = new ArrayList();
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    // Items that are not objects, or whose q is missing or blank, are skipped
                    // without failing the whole load. A missing k becomes "Search" and a missing t
                    // becomes 0.
                    JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                    SearchHistoryEntry searchHistoryEntry = null;
                    String str;
                    if (optJSONObject == null) {
                        str = null;
                    } else {
                        String optString = optJSONObject.optString("q");
                        optString.getClass();
                        if (TextUtils.isBlank(optString)) {
                            optString = null;
                        }
                        str = optString;
                    }
                    if (str != null) {
                        searchHistoryEntry = new SearchHistoryEntry(str, Objects.requireNonNull(optJSONObject.optString("k", "Search")), optJSONObject.optLong("t"));
                    }
                    if (searchHistoryEntry != null) {
                        arrayList.add(searchHistoryEntry);
                    }
                }
                return arrayList;
            } catch (Exception unused) {
                return (List) EmptyList.INSTANCE;
            }
        } else {
            return (List) EmptyList.INSTANCE;
        }
    }

    /**
     * Erasure makes the cast unchecked, so the original throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

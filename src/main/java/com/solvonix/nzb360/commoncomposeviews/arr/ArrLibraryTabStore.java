/*
 * Persists a list of library tabs as a JSON array string under one SharedPreferences key and hands
 * out increasing tab ids under a second key. save turns each tab into a JSONObject via toJson, and
 * load parses the array back through toTab, dropping any entry it cannot rebuild. Both conversions
 * pass through the constructor's callbacks: writeExtras adds fields after the shared ones are
 * written, and readTab builds the final tab from the JSON and an ArrLibraryTabBase. allocateId
 * should be given the current tab list, so the new id is above every id in it.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.collections.IntIterator;
import unnamed.MathUtils;
import kotlin.text.StringsKt;

public final class ArrLibraryTabStore<T extends ArrLibraryTab> {
    public static final int $stable = 0;
    private final String key;
    /**
     * Invoked as (JSONObject, tab) after the shared fields are put.
     */
    private final Function2 writeExtras;
    /**
     * Invoked as (JSONObject, ArrLibraryTabBase); its result is cast to T and returned by toTab.
     */
    private final Function2 readTab;
    private final String nextIdKey;

    public ArrLibraryTabStore(String key, Function2 writeExtras, Function2 readTab) {
        this.key = key;
        this.writeExtras = writeExtras;
        this.readTab = readTab;
        // With key "tabs" the counter lives under "tabs_next_id".
        this.nextIdKey = key.concat("_next_id");
    }

    /**
     * Writes id and the type's enum name, customFilterId only for CUSTOM tabs, and name only when
     * non-null. writeExtras runs last, so a field it puts under one of these names replaces the
     * value written here.
     */
    private final JSONObject toJson(T t) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", t.getId());
            jSONObject.put("type", t.getType().name());
            if (t.getType() == ArrLibraryTabType.CUSTOM) {
                jSONObject.put("customFilterId", t.getCustomFilterId());
            }
            String customName = t.getCustomName();
            if (customName != null) {
                jSONObject.put("name", customName);
            }
            this.writeExtras.invoke(jSONObject, t);
            return jSONObject;
        } catch (Throwable throwable) {
            // JSONObject.put declares JSONException; sneakyThrow rethrows it, or anything
            // writeExtras throws, as is, so save fails with the original exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null, so load skips the entry, when id is missing or not above 0, or when type does
     * not exactly equal an ArrLibraryTabType name; e.g. {"id":0} and {"id":3,"type":"all"} both
     * give null.
     */
    private final T toTab(JSONObject jSONObject) {
        Integer num;
        int optInt = jSONObject.optInt("id", 0);
        if (optInt > 0) {
            num = Integer.valueOf(optInt);
        } else {
            num = null;
        }
        if (num == null) {
            return null;
        }
        int intValue = num.intValue();
        ArrLibraryTabType arrLibraryTabType = null;
        Iterator<ArrLibraryTabType> it = ArrLibraryTabType.getEntries().iterator();
        while (it.hasNext()) {
            ArrLibraryTabType next = it.next();
            if (next.name().equals(jSONObject.optString("type"))) {
                arrLibraryTabType = next;
                break;
            }
        }
        if (arrLibraryTabType == null) {
            return null;
        }
        // customFilterId falls back to 0 when absent. For CUSTOM tabs the name argument is null;
        // otherwise the "name" value goes through trimToNull, so blank names become null.
        ArrLibraryTabBase arrLibraryTabBase = new ArrLibraryTabBase(intValue, arrLibraryTabType, jSONObject.optInt("customFilterId", 0), (arrLibraryTabType == ArrLibraryTabType.CUSTOM ? (String) null : (String) ArrLibraryTabsKt.optEnum(jSONObject, "name", value -> trimToNull((String) value))));
        return (T) this.readTab.invoke(jSONObject, arrLibraryTabBase);
    }

    /**
     * Returns the larger of the stored counter (1 if unset) and one past the highest id in list,
     * then stores that value plus one. Example: stored 3 and ids 2 and 7 give max(3, 8) = 8, and
     * the counter becomes 9. An empty list with nothing stored gives 1 and stores 2.
     */
    public final int allocateId(SharedPreferences sharedPreferences, List<? extends T> list) {
        Integer num;
        int i = sharedPreferences.getInt(this.nextIdKey, 1);
        Iterator<? extends T> it = list.iterator();
        if (!it.hasNext()) {
            num = null;
        } else {
            num = Integer.valueOf(((ArrLibraryTab) it.next()).getId());
            while (it.hasNext()) {
                Integer valueOf = Integer.valueOf(((ArrLibraryTab) it.next()).getId());
                if (num.compareTo(valueOf) < 0) {
                    num = valueOf;
                }
            }
        }
        Integer num2 = num;
        int max = Math.max(i, (num2 != null ? num2.intValue() : 0) + 1);
        // apply writes to disk asynchronously, but the in-memory preferences hold the new counter
        // at once, so back-to-back calls return distinct ids.
        sharedPreferences.edit().putInt(this.nextIdKey, max + 1).apply();
        return max;
    }

    /**
     * Returns null when nothing is stored, when the string is not a valid JSON array, or when
     * readTab throws an Exception. An array whose entries are all unreadable yields an empty list
     * rather than null.
     */
    public final List<T> load(SharedPreferences sharedPreferences) {
        String string = sharedPreferences.getString(this.key, (String) null);
        if (string == null) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray(string);
            Iterable<Integer> indices = MathUtils.until(0, jSONArray.length());
            Collection arrayList = new ArrayList();
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                // Elements that are not objects give null here and are skipped, the same as
                // entries toTab rejects.
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                ArrLibraryTab tab = optJSONObject != null ? toTab(optJSONObject) : null;
                if (tab != null) {
                    arrayList.add(tab);
                }
            }
            return (List) arrayList;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Replaces the whole stored array with the given list, in order; an empty list stores "[]".
     */
    public final void save(SharedPreferences sharedPreferences, List<? extends T> list) {
        JSONArray jSONArray = new JSONArray();
        Iterator<? extends T> it = list.iterator();
        while (it.hasNext()) {
            jSONArray.put(toJson(it.next()));
        }
        sharedPreferences.edit().putString(this.key, jSONArray.toString()).apply();
    }

    /**
     * Trims surrounding whitespace, so "  Movies " becomes "Movies" and "   " becomes null.
     */
    private static String trimToNull(String str) {
        String obj = StringsKt.trim((CharSequence) str).toString();
        if (obj.length() == 0) {
            return null;
        }
        return obj;
    }

    // Rethrows checked exceptions unchanged without wrapping them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}

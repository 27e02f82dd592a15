/*
 * Persists the dashboard tab layout as one JSON string in SharedPreferences and reads it back.
 * Saving and loading share the key dashboard2_tab_config and the same list serializer built from
 * DashboardTab's serializer, so what one writes the other can decode. The static methods forward
 * to the companion.
 */
package com.solvonix.nzb360.dashboard2.data;

import android.content.SharedPreferences;

import java.util.List;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.modules.SerializersModule;

public final class DashboardCardInflator {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Passing null deletes the key instead of writing an empty list, so a later load returns
         * null. apply() changes the in-memory preferences at once and writes to disk in the
         * background.
         */
        public final void SaveDashboardTabToPreferences(SharedPreferences prefs, List<DashboardTab> tabs) {
            // getClass() only forces a NullPointerException when prefs is null.
            prefs.getClass();
            if (tabs == null) {
                prefs.edit().remove("dashboard2_tab_config").apply();
            } else {
                prefs.edit().putString("dashboard2_tab_config", Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(DashboardTab.Companion.serializer()), tabs)).apply();
            }
        }

        public final List<DashboardTab> LoadDashboardTabFromPreferences(SharedPreferences prefs) {
            prefs.getClass();
            // Any failure while reading or decoding, such as malformed JSON or data that no longer
            // matches DashboardTab, is caught and returned as null. This is the same result as
            // when nothing is stored.
            try {
                String string = prefs.getString("dashboard2_tab_config", null);
                if (string == null) {
                    return null;
                }
                Json json = Json.Default;
                SerializersModule module = json.getSerializersModule();
                return json.decodeFromString((KSerializer<List<DashboardTab>>) BuiltinSerializersKt.ListSerializer(DashboardTab.Companion.serializer()), string);
            } catch (Exception e) {
                return null;
            }
        }

        private Companion() {
        }
    }

    /** Kotlin callers name the companion's functions on the class itself, as for a Kotlin companion. */
    public static void SaveDashboardTabToPreferences(SharedPreferences prefs, List<DashboardTab> tabs) {
        Companion.SaveDashboardTabToPreferences(prefs, tabs);
    }

    public static List<DashboardTab> LoadDashboardTabFromPreferences(SharedPreferences prefs) {
        return Companion.LoadDashboardTabFromPreferences(prefs);
    }
}

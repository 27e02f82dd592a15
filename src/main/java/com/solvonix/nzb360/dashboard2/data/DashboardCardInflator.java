package com.solvonix.nzb360.dashboard2.data;

import android.content.SharedPreferences;

import java.util.List;

import kotlinx.serialization.KSerializer;

import unnamed.SerialFormat;
import unnamed.SerializerWrapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SerializerHelper;
import unnamed.SerializersModule;

public final class DashboardCardInflator {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null list deletes the key instead of writing an empty list, so a later load returns
         * null rather than an empty list.
         */
        public final void SaveDashboardTabToPreferences(SharedPreferences prefs, List<DashboardTab> tabs) {
            // getClass() here serves as a null check and throws on null prefs.
            prefs.getClass();
            if (tabs == null) {
                prefs.edit().remove("dashboard2_tab_config").apply();
            } else {
                prefs.edit().putString("dashboard2_tab_config", SerialFormat.Default.encode(new SerializerWrapper(DashboardTab.Companion.serializer(), (byte) 0), tabs)).apply();
            }
        }

        /**
         * Returns null both when nothing is stored and when the stored text fails to decode.
         * Callers cannot tell these cases apart.
         */
        public final List<DashboardTab> LoadDashboardTabFromPreferences(SharedPreferences prefs) {
            prefs.getClass();
            try {
                String string = prefs.getString("dashboard2_tab_config", null);
                if (string == null) {
                    return null;
                }
                SerialFormat json = SerialFormat.Default;
                SerializersModule module = json.serializersModule;
                return (List) json.decode((KSerializer) SerializerHelper.listSerializer(new SerializerWrapper(DashboardTab.Companion.serializer(), (byte) 0)), string);
            } catch (Exception e) {
                return null;
            }
        }

        private Companion() {
        }
    }
}

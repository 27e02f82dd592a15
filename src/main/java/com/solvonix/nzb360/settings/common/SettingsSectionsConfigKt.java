/*
 * Settings actions that run outside the UI: clearing caches, toggling a service's enabled
 * preference, and a predicate over a preferences map. Each clear method starts a background thread
 * for its slow work through a public run entry point, does any main-thread work, and shows a toast
 * at once, so the toast can appear before the background work finishes. enableService and
 * removeService both write to the current server's SharedPreferences with a synchronous commit.
 * Both do nothing when the config has no enabled key.
 */
package com.solvonix.nzb360.settings.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.helpers.ArrLibraryMappingCache;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.helpers.TraktImageCache;

import java.util.Map;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.NullSafeEquals;

public final class SettingsSectionsConfigKt {
    /**
     * Yields true when the dashboard 2 preference is absent, null or anything other than
     * Boolean.TRUE; for example, a map holding false gives true.
     */
    static final Function1 whileDashboard2Off = map -> isDashboard2Off((Map) map);

    // Entry points invoked by the generated lambda classes.
    public static boolean isDashboard2Off(Map map) {
        return whileDashboard2Off$lambda$0(map);
    }

    public static Unit runClearImageCache(Context context) {
        return clearImageCache$lambda$0(context);
    }

    public static Unit runClearLibraryCache(Context context) {
        return clearLibraryCache$lambda$0(context);
    }

    static final void clearImageCache(Context context) {
        // The background thread receives the application context rather than the caller's context,
        // which may be shorter-lived.
        Context applicationContext = context.getApplicationContext();
        Function0 task = () -> runClearImageCache(applicationContext);
        new Thread(task::invoke).start();
        Glide glide = Glide.get(applicationContext);
        // Glide's memory cache and pool trims must run on the main thread; this fails fast
        // otherwise.
        // Empties the memory cache, the bitmap pool and the array pool.
        glide.clearMemory();
        Toast.makeText(context, "Image cache cleared.", Toast.LENGTH_SHORT).show();
    }

    private static final Unit clearImageCache$lambda$0(Context context) {
        Glide glide = Glide.get(context);
        // Disk cache may only be cleared off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            glide.clearDiskCache();
            // The Trakt cache list is cleared only after the disk cache clear has returned.
            new TraktImageCache(context).clearCacheList();
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("You must call this method on a background thread");
    }

    static final void clearLibraryCache(Context context) {
        Context applicationContext = context.getApplicationContext();
        Function0 task = () -> runClearLibraryCache(applicationContext);
        new Thread(task::invoke).start();
        Toast.makeText(context, "Arr library cache cleared.", Toast.LENGTH_SHORT).show();
    }

    private static final Unit clearLibraryCache$lambda$0(Context context) {
        ArrLibraryMappingCache.Companion companion = ArrLibraryMappingCache.Companion;
        // Runs on the background thread started by clearLibraryCache, so the cache clear never
        // blocks the caller.
        companion.getInstance(context).clearAllCache();
        return Unit.INSTANCE;
    }

    public static final void enableService(SettingsSectionsConfig config, Context context) {
        if (config.getEnabledKey() == null) {
            return;
        }
        SharedPreferences preferences = ServerManager.GetCurrentSharedPreferences(context);
        String enabledKey = config.getEnabledKey();
        // commit() writes synchronously; unlike removeService, this leaves the services order and
        // the nav bar flag untouched.
        preferences.edit().putBoolean(enabledKey, true).commit();
    }

    public static final void removeService(SettingsSectionsConfig config, Context context) {
        if (config.getEnabledKey() == null) {
            return;
        }
        SharedPreferences preferences = ServerManager.GetCurrentSharedPreferences(context);
        String enabledKey = config.getEnabledKey();
        preferences.edit().putBoolean(enabledKey, false).commit();
        String serviceName = config.getServiceName();
        if (serviceName != null) {
            // The order is saved below whether or not a name was removed here.
            GlobalSettings.SERVICES_ORDER.remove(serviceName);
        }
        Helpers.SaveServicesOrderToSharedPrefs(context, GlobalSettings.SERVICES_ORDER);
        // Set last, after the saved order already reflects the removal.
        ServerManager.refreshServicesForNavBar = Boolean.TRUE;
    }

    private static final boolean whileDashboard2Off$lambda$0(Map map) {
        return !NullSafeEquals.areEqual(map.get("dashboard_enabledashboard2_preference"), Boolean.TRUE);
    }
}

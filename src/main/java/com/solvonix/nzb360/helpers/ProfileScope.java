package com.solvonix.nzb360.helpers;

import android.content.Context;
import android.content.Intent;

import com.solvonix.nzb360.GlobalSettings;

/**
 * A settings screen opened for one profile (a service screen showing another profile than the
 * active one): while the screen is in front, the settings are read from and written to that
 * profile's preferences; leaving restores the active profile. No profile id means no scope.
 */
public final class ProfileScope {
    private static final String EXTRA_PROFILE_ID = "scopedProfileId";
    private static String savedPreferenceFile;

    public static Intent intent(Context context, Class<?> activity, String profileId) {
        Intent intent = new Intent(context, activity);
        if (profileId != null && !profileId.isEmpty()) intent.putExtra(EXTRA_PROFILE_ID, profileId);
        return intent;
    }

    public static String profileIdFrom(Intent intent) {
        String id = intent == null ? null : intent.getStringExtra(EXTRA_PROFILE_ID);
        return id == null ? "" : id;
    }

    public static void enter(Context context, String profileId) {
        if (profileId == null || profileId.isEmpty() || profileId.equals(GlobalSettings.PreferenceFile)) return;
        if (savedPreferenceFile == null) savedPreferenceFile = GlobalSettings.PreferenceFile;
        GlobalSettings.PreferenceFile = profileId;
        GlobalSettings.RefreshSettings(context);
    }

    public static void exit(Context context) {
        if (savedPreferenceFile == null) return;
        GlobalSettings.PreferenceFile = savedPreferenceFile;
        savedPreferenceFile = null;
        GlobalSettings.RefreshSettings(context);
    }
}

/*
 * Declares how to apply, clear and check a profile override by id, passing a Context where needed.
 */
package com.solvonix.nzb360.sabnzbd2.client;

import android.content.Context;

public interface UsenetProfileOverride {
    String getActiveProfileId();

    void apply(Context context, String profileId);

    void clear();

    boolean isConfigured(Context context, String profileId);

    String activeAddress(Context context);

    void reapplyIfActive(Context context);
}

/*
 * Makes the shared Sabnzbd2Fragment screen work against NZBGet. It reports NZBGET as its default
 * client type, and its static newInstance forwards through Companion to
 * Sabnzbd2Fragment.Companion.newInstance with UsenetClientType.NZBGET, keeping the caller's
 * pane-mode flag.
 */
package com.solvonix.nzb360.nzbget2;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Fragment;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Nzbget2Fragment extends Sabnzbd2Fragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = Sabnzbd2Fragment.$stable;
    private final UsenetClientType defaultClientType = UsenetClientType.NZBGET;

    @Override // com.solvonix.nzb360.sabnzbd2.Sabnzbd2Fragment
    public UsenetClientType getDefaultClientType() { return this.defaultClientType; }

    /** Kotlin callers reach the companion through this: Nzbget2Fragment.newInstance(paneMode). */
    public static Sabnzbd2Fragment newInstance(boolean paneMode) {
        return Companion.newInstance(paneMode);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Sabnzbd2Fragment newInstance(boolean z) {
            // The declared result is a Sabnzbd2Fragment; the concrete class comes from
            // Sabnzbd2Fragment.Companion.newInstance.
            return Sabnzbd2Fragment.Companion.newInstance(z, UsenetClientType.NZBGET);
        }
    }
}

package com.solvonix.nzb360.torrents2;

import android.net.Uri;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;

import kotlin.collections.ArraysKt;
import unnamed.ComposerHelpers;
import unnamed.ListReader;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Helpers that turn tracker URLs and hosts into readable labels.
 */
public final class TorItemKt {

    private static final Set<String> TRACKER_SCHEMES = ArraysKt.toSet(
            new String[]{"http", "https", "udp", "ws", "wss"});
    private static final ConcurrentHashMap<String, String> trackerSites = new ConcurrentHashMap<>();

    /** Readable tracker label. Known trackers come from the safelist first; other hosts use
     *  their second-level label, capitalized. Pure string work, cheap per row. */
    public static final String trackerName(String tracker) {
        // A safelisted name always wins over the name derived from the host.
        String known = TrackerNamesKt.knownTrackerName(tracker);
        if (known != null) return known;
        List<String> p = StringsKt.split(tracker, new char[]{'.'}, false, 0);
        String label;
        // This branch needs at least three parts so that a label is still left in front of the
        // two-part suffix.
        if (p.size() >= 3 && CollectionsKt.last(p).length() == 2 && p.get(p.size() - 2).length() <= 3)
            label = p.get(p.size() - 3);   // two-part suffix such as .co.uk: take the label before it
        else if (p.size() >= 2)
            label = p.get(p.size() - 2);
        else
            label = tracker;
        // An empty label is returned unchanged.
        if (label.length() > 0) {
            StringBuilder sb = new StringBuilder();
            // Locale.ROOT keeps the result the same whatever the device locale is.
            label = sb.append(label.substring(0, 1).toUpperCase(Locale.ROOT)).append(label.substring(1)).toString();
        }
        return label;
    }

    /** The tracker site as a lowercase host with a common tracker prefix removed, or null if
     *  none could be found. Memoized process-wide (Uri.parse allocates per call). */
    public static final String trackerSite(String raw) {
        // The cache is keyed by the raw string. Failed lookups are stored as an empty string, so
        // bad input is not parsed again.
        String cached = trackerSites.get(raw);
        if (cached == null) {
            String site = "";
            Object parsed;
            try {
                parsed = (Uri.parse(StringsKt.contains(raw, "://", false)
                        ? raw : "http://".concat(raw)));
            } catch (Throwable t) { parsed = null; }
            Uri uri = (Uri) parsed;
            // Only the listed schemes count. Any other scheme, or none, leaves the site empty, and
            // the method then returns null.
            if (uri != null && TRACKER_SCHEMES.contains(uri.getScheme() != null ? uri.getScheme().toLowerCase(Locale.ROOT) : null)) {
                String host = uri.getHost() != null ? uri.getHost().toLowerCase(Locale.ROOT) : null;
                if (host != null && !StringsKt.isBlank(host)) {
                    // Prefixes are tried in this order, and at most one is removed because of the
                    // break.
                    for (String pref : CollectionsKt.listOf(new String[]{"www.", "tracker.", "announce.", "t.", "tr."})) {
                        if (!StringsKt.startsWith(host, pref, false)) continue;
                        // strip the prefix only if a full domain remains
                        int dots = 0;
                        for (int i = 0; i < host.length(); i++) {
                            if (host.charAt(i) == '.') dots++;
                        }
                        // Dots are counted on the whole host before stripping. "tracker.foo.org"
                        // has 2 dots and becomes "foo.org", while "tracker.org" has 1 and is kept.
                        if (dots > 1) {
                            host = StringsKt.removePrefix(host, pref);
                            break;
                        }
                    }
                    site = host;
                }
            }
            // With putIfAbsent, concurrent callers settle on whichever value was stored first.
            cached = trackerSites.putIfAbsent(raw, site);
            if (cached == null) cached = site;
        }
        // The empty-string marker for a failed lookup becomes null here.
        return cached.length() > 0 ? cached : null;
    }
}

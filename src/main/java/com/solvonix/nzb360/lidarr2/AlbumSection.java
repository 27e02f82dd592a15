package com.solvonix.nzb360.lidarr2;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.CollectionUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;

/**
 * Album release-type buckets for grouping an artist's album list. A recognized
 * secondary type wins over the album type, e.g. an album with secondary type
 * "Compilation" and album type "Album" is a Compilation. Anything not otherwise
 * recognized falls into [OTHER].
 */
public enum AlbumSection {
    ALBUM("Albums"),
    EP("EPs"),
    SINGLE("Singles"),
    COMPILATION("Compilations"),
    LIVE("Live"),
    SOUNDTRACK("Soundtracks"),
    REMIX("Remixes"),
    OTHER("Other");

    /**
     * Entries follow declaration order, from ALBUM through OTHER.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Plural heading text for the section, e.g. "EPs" for EP.
     */
    private final String label;

    AlbumSection(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    /** The section an album is listed under, as the Kotlin screens ask for it (AlbumSection.of(album)). */
    public static AlbumSection of(Lidarr2Album album) {
        return Companion.of(album);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final AlbumSection of(Lidarr2Album album) {
            album.getClass();
            Iterable<String> secondaryTypes = album.getSecondaryTypes();
            // Lower-casing uses Locale.US, so matching does not depend on the device locale (e.g.
            // Turkish dotted/dotless i).
            ArrayList<String> secondaries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(secondaryTypes, 10));
            for (String type : secondaryTypes) {
                secondaries.add(type.toLowerCase(Locale.US));
            }
            // The order of these checks sets precedence. An album tagged both "Compilation" and
            // "Live" lands in COMPILATION.
            if (secondaries.contains("compilation")) return COMPILATION;
            if (secondaries.contains("live")) return LIVE;
            if (secondaries.contains("soundtrack")) return SOUNDTRACK;
            if (secondaries.contains("remix")) return REMIX;

            // The album type is consulted only when no recognized secondary type matched. A null
            // type or any value other than album/ep/single gives OTHER.
            String albumType = album.getAlbumType();
            String type = albumType != null ? albumType.toLowerCase(Locale.US) : null;
            if (type != null) {
                switch (type) {
                    case "album":
                        return AlbumSection.ALBUM;
                    case "ep":
                        return EP;
                    case "single":
                        return SINGLE;
                    default:
                        break;
                }
            }
            return OTHER;
        }
    }
}

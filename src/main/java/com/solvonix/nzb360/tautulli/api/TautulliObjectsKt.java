/*
 * Builds a short suffix that summarises how many sessions are transcoding. Sessions whose
 * transcode decision is "transcode" are kept, then counted in two disjoint groups: those
 * transcoding video, and those transcoding audio while not transcoding video. Each non-zero count
 * becomes a part such as "2V" or "1A", and the parts are joined as " (2V/1A)". A null or empty
 * list, or one with no qualifying sessions, gives "".
 */
package com.solvonix.nzb360.tautulli.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TautulliObjectsKt {
    public static final String transcodeSplitSuffix(List<Session> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        List list2 = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list2) {
            if (Intrinsics.areEqual(((Session) obj).getTranscode_decision(), "transcode")) {
                arrayList.add(obj);
            }
        }
        // Sessions transcoding video
        int i = 0;
        if (!arrayList.isEmpty()) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                // The count is checked for wrapping below zero, which would mean more than
                // Integer.MAX_VALUE matches, and the overflow error is thrown in that case.
                if (Intrinsics.areEqual(((Session) iterator.next()).getVideo_decision(), "transcode") && (i = i + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Sessions transcoding only audio
        int i2 = 0;
        if (!arrayList.isEmpty()) {
            Iterator iterator2 = arrayList.iterator();
            while (iterator2.hasNext()) {
                Session session = (Session) iterator2.next();
                // Sessions already counted as video transcodes are excluded here, so a session
                // transcoding both video and audio is counted once, as "V".
                if (!Intrinsics.areEqual(session.getVideo_decision(), "transcode")
                        && Intrinsics.areEqual(session.getAudio_decision(), "transcode") && (i2 = i2 + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        ListBuilder t = new ListBuilder();
        if (i > 0) {
            t.add(i + "V");
        }
        if (i2 > 0) {
            t.add(i2 + "A");
        }

        List builtParts = t.build();

        if (!builtParts.isEmpty()) {
            // A limit of -1 means no truncation, so the "..." marker is never added; with only
            // video transcodes the result is just " (3V)".
            return CollectionsKt.joinToString(builtParts, "/", " (", ")", -1, "...", null);

        }
        return "";
    }
}

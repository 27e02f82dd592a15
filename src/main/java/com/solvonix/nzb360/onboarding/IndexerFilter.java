/*
 * A Kotlin Function1 predicate over NewznabIndexer that returns a Boolean chosen by classId: 0
 * keeps only Prowlarr indexers, and any other value keeps indexers flagged as none of Prowlarr,
 * Spotweb or Jackett.
 */
package com.solvonix.nzb360.onboarding;

import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import kotlin.jvm.functions.Function1;

public final class IndexerFilter implements Function1 {
    public final byte classId;

    public IndexerFilter(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        switch (this.classId) {
            case 0:
                // Boolean.TRUE.equals treats a null IsProwlarr as false, so an unflagged indexer
                // does not match.
                matches = Boolean.TRUE.equals(((NewznabIndexer) obj).IsProwlarr);
                break;
            default:
                // Any indexer that is none of Prowlarr, Spotweb or Jackett (as OnboardingConnectionTester tests it).
                NewznabIndexer indexer = (NewznabIndexer) obj;
                matches = !Boolean.TRUE.equals(indexer.IsProwlarr) && !Boolean.TRUE.equals(indexer.EnhancedSpotweb) && !Boolean.TRUE.equals(indexer.EnhancedJackett);
                break;
        }
        return Boolean.valueOf(matches);
    }
}

package com.solvonix.nzb360.onboarding;

import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over NewznabIndexer chosen by classId. 0 keeps Prowlarr indexers, and any other value
 * applies the generic Newznab test.
 */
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
                // The cast throws ClassCastException if the argument is not a NewznabIndexer.
                matches = OnboardingConnectionTester$test$2$1.test$isProwlarrIndexer((NewznabIndexer) obj);
                break;
            default:
                matches = OnboardingConnectionTester$test$2$1.test$isGenericNewznabIndexer((NewznabIndexer) obj);
                break;
        }
        return Boolean.valueOf(matches);
    }
}

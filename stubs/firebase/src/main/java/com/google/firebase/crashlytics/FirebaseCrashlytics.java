// Stand-in for Firebase Crashlytics (not served by the registry): only the members this app calls. No report leaves the device.
package com.google.firebase.crashlytics;

/** Holds the collection switch; since nothing is collected, there are never reports to send. */
public final class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void deleteUnsentReports() {
        // Nothing is kept, so there is nothing to delete.
    }
}

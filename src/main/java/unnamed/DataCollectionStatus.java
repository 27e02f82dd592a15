/*
 * Immutable value holding the performance and Crashlytics data-collection states and a session
 * sampling rate, with equality, hashing and text all built from those three fields.
 */
package unnamed;

import com.google.firebase.sessions.DataCollectionState;

public final class DataCollectionStatus {
    public final DataCollectionState crashlytics;
    public final DataCollectionState performance;
    public final double sessionSamplingRate;

    /**
     * Parameters arrive in the order performance, crashlytics, rate, which differs from the field
     * declaration order; no argument is checked for null.
     */
    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus other = (DataCollectionStatus) obj;
        if (this.performance != other.performance || this.crashlytics != other.crashlytics) {
            return false;
        }
        // Double.compare treats two NaN rates as equal and keeps 0.0 and -0.0 apart, which matches
        // Double.hashCode below.
        return Double.compare(this.sessionSamplingRate, other.sessionSamplingRate) == 0;
    }

    @Override
    public int hashCode() {
        // A null state field throws NullPointerException here; otherwise the result is (p * 31 +
        // c) * 31 + Double.hashCode(rate).
        int hash = ((this.performance.hashCode() * 31) + this.crashlytics.hashCode()) * 31;
        return hash + Double.hashCode(this.sessionSamplingRate);
    }

    @Override
    public String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}

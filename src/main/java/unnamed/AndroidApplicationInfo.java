/*
 * Immutable value describing the running app: its package name, version strings, the current
 * process and a list of app processes, with value-based equals, hashCode and toString. The device
 * manufacturer is not stored; every method reads Build.MANUFACTURER at call time. Equality and
 * hashing follow the same field order, so two instances that compare equal also hash alike.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String appBuildVersion;
    public final ArrayList appProcessDetails;
    public final ProcessDetails currentProcessDetails;
    public final String packageName;
    public final String versionName;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, ArrayList appProcessDetails) {
        // Only versionName, appBuildVersion and the manufacturer go through NullChecks;
        // packageName and both process fields are assigned without a check.
        NullChecks.checkAllNotNull(versionName, appBuildVersion, Build.MANUFACTURER);
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidApplicationInfo)) {
            return false;
        }
        AndroidApplicationInfo other = (AndroidApplicationInfo) obj;
        // packageName, currentProcessDetails and appProcessDetails are dereferenced directly, so
        // they must be non-null for equals to return rather than throw.
        return this.packageName.equals(other.packageName) && Equality.areEqual(this.versionName, other.versionName) && Equality.areEqual(this.appBuildVersion, other.appBuildVersion) && Equality.areEqual(Build.MANUFACTURER, Build.MANUFACTURER) && this.currentProcessDetails.equals(other.currentProcessDetails) && this.appProcessDetails.equals(other.appProcessDetails);
    }

    public final int hashCode() {
        // Folds packageName, versionName, appBuildVersion and the manufacturer through
        // AnalyticsTracker.combine with multiplier 31, adds the current process hash, multiplies
        // by 31 and adds the process-list hash.
        return this.appProcessDetails.hashCode() + ((this.currentProcessDetails.hashCode() + AnalyticsTracker.combine(AnalyticsTracker.combine(AnalyticsTracker.combine(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER)) * 31);
    }

    public final String toString() {
        // Prints the manufacturer under the label deviceManufacturer even though it is not a
        // field.
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ')';
    }
}

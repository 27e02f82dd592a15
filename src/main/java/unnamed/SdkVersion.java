/*
 * Represents one fixed SDK version as a singleton; its text form is a dotted version string, and
 * ordering, equality and hashing use an integer code.
 */
package unnamed;

public final class SdkVersion implements Comparable {
    public static final SdkVersion INSTANCE = new SdkVersion();
    public final int versionCode;

    public SdkVersion() {
        // Every instance gets the same code, so all instances compare and hash alike.
        versionCode = 132117;
    }

    @Override
    public final String toString() {
        return "2.4.21";
    }

    @Override
    public final int compareTo(Object obj) {
        // Subtracting the codes gives a negative, zero or positive result; an argument of another
        // type fails the cast.
        return versionCode - ((SdkVersion) obj).versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        SdkVersion sdkVersion = obj instanceof SdkVersion ? (SdkVersion) obj : null;
        return sdkVersion != null && versionCode == sdkVersion.versionCode;
    }

    @Override
    public final int hashCode() {
        return versionCode;
    }
}

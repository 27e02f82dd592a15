/*
 * Decides whether test-only behavior is allowed. It returns true when the installed
 * com.google.android.gms package passes SignatureVerifier only with test keys, or when the build
 * type is not "user". The signature result is computed on the first call and cached in
 * gmsTestSigned, with signatureChecked marking it done.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PlayServicesChecker {
    public static boolean gmsTestSigned;
    public static boolean signatureChecked;
    public static final int NONE = 0;
    public static final AtomicBoolean statusFlag;
    public static final AtomicBoolean extraFlag;

    static {
        statusFlag = new AtomicBoolean();
        extraFlag = new AtomicBoolean();
    }

    public static boolean allowsTestBehavior(Context context) {
        if (!PlayServicesChecker.signatureChecked) {
            try {
                PackageInfo packageInfo = PackageWrappers.of(context)
                        .getPackageInfo((Build.VERSION.SDK_INT >= 28 ? 134217792 : 64), "com.google.android.gms");
                SignatureVerifier.init(context);
                // test-signed only: not accepted with release keys, accepted with test keys
                if (packageInfo != null && !SignatureVerifier.isGoogleSigned(packageInfo, false)
                        && SignatureVerifier.isGoogleSigned(packageInfo, true)) {
                    PlayServicesChecker.gmsTestSigned = true;
                } else {
                    PlayServicesChecker.gmsTestSigned = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            } finally {
                PlayServicesChecker.signatureChecked = true;
            }
        }

        // A non-user build type, for example userdebug, returns true whatever the signature
        // result.
        if (PlayServicesChecker.gmsTestSigned || !"user".equals(Build.TYPE)) {
            return true;
        }

        return false;
    }
}

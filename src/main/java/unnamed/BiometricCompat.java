/*
 * Reads biometric availability through the platform BiometricManager, obtaining it as a system
 * service from a Context and passing canAuthenticate's result straight through.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public abstract class BiometricCompat {
    public static int canAuthenticateCompat(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }

    public static BiometricManager getBiometricManager(Context context) {
        return (BiometricManager) context.getSystemService(BiometricManager.class);
    }
}

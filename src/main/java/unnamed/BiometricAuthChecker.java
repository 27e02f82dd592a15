/*
 * Answers whether the device can authenticate with a given authenticator mask, as an int status
 * code. The constructor picks its tools by SDK level: a BiometricManager from the context in
 * contextHolder.payload from 29 up, and a ComposableLambdaHolder helper up to 29, so both exist
 * only on 29. canAuthenticate hands API 30 and later to the platform call, and works out older
 * levels from mask checks, the KeyguardManager and the fingerprint feature.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

public final class BiometricAuthChecker {
   public final BiometricManager biometricManager;
   public final MultiStateHolder contextHolder;
   public final ComposableLambdaHolder keyguardHelper;

   public BiometricAuthChecker(MultiStateHolder contextHolder) {
      this.contextHolder = contextHolder;
      int sdk = Build.VERSION.SDK_INT;
      BiometricManager manager;
      if (sdk >= 29) {
         manager = BiometricCompat.getBiometricManager((Context)contextHolder.payload);
      } else {
         manager = null;
      }

      this.biometricManager = manager;
      ComposableLambdaHolder helper;
      if (sdk <= 29) {
         helper = new ComposableLambdaHolder((byte)15);
      } else {
         helper = null;
      }

      this.keyguardHelper = helper;
   }

   public final int canAuthenticate(int authenticators) {
      int sdk = Build.VERSION.SDK_INT;
      // From 30 up the answer comes from BiometricApi30; the result is 1 only when no manager was
      // obtained.
      if (sdk >= 30) {
         BiometricManager manager = this.biometricManager;
         if (manager == null) {
            return 1;
         } else {
            return BiometricApi30.canAuthenticate(manager, authenticators);
         }
      } else {
         // Below 30 the checks run in this order: an invalid mask gives -2, then a zero mask or a
         // missing KeyguardManager gives 12.
         if (!BiometricChecker.isValidAuthenticator(authenticators)) {
            return -2;
         } else if (authenticators == 0) {
            return 12;
         } else if (KeyguardHelper.getKeyguardManager((Context)this.contextHolder.payload) == null) {
            return 12;
         } else if (BiometricChecker.isDeviceCredential(authenticators)) {
            Context context = (Context)this.contextHolder.payload;
            KeyguardManager keyguard = KeyguardHelper.getKeyguardManager(context);
            boolean secure;
            if (keyguard == null) {
               secure = false;
            } else {
               secure = KeyguardHelper.isKeyguardSecure(keyguard);
            }

            return secure ? 0 : 11;
         } else if (sdk == 29) {
            BiometricManager manager = this.biometricManager;
            if (manager == null) {
               return 1;
            } else {
               return BiometricCompat.canAuthenticateCompat(manager);
            }
         } else {
            Context context = (Context)this.contextHolder.payload;
            // On 28 with a fingerprint sensor, a secure keyguard gives -1, and an insecure or
            // absent one gives 12 while keyguardHelper is set, else 1; without the sensor the
            // result is 12.
            if (sdk == 28) {
               if (context != null && context.getPackageManager() != null && PackageHelper.hasFingerprintSensor(context.getPackageManager())) {
                  KeyguardManager keyguard = KeyguardHelper.getKeyguardManager((Context)this.contextHolder.payload);
                  boolean insecure = true;
                  if (keyguard != null) {
                     insecure = !KeyguardHelper.isKeyguardSecure(keyguard);
                  }

                  if (insecure) {
                     return this.keyguardHelper == null ? 1 : 12;
                  }
                  return -1;
               } else {
                  return 12;
               }
            } else if (this.keyguardHelper == null) {
               return 1;
            } else {
               return 12;
            }
         }
      }
   }
}

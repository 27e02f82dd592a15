/*
 * Static touch constants: the platform tap timeout in milliseconds, read once at class load, and a
 * zero flag.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TouchDefaults {
    public static final long tapTimeoutMillis;
    public static final int zeroFlag;

    static {
        zeroFlag = 0;
        tapTimeoutMillis = ViewConfiguration.getTapTimeout();
    }
}

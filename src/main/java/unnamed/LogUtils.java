package unnamed;

import android.util.Log;

/** Logs a caught exception with its stack trace. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logException(Throwable error) {
        Log.e("nzb360", "Caught exception", error);
    }
}

package unnamed;

import android.util.Log;

/** Reports a caught exception that the caller recovers from: to the log, with its stack trace. */
public final class ErrorLogger {
    private static final String TAG = "nzb360";

    private ErrorLogger() {
    }

    public static void logException(Throwable t) {
        Log.e(TAG, "Caught exception", t);
    }
}

package unnamed;

import android.util.Log;

/** Writes a diagnostic message (often a caught exception's message, which may be null) to the log. */
public final class AppLogger {
    private static final String TAG = "nzb360";

    private AppLogger() {
    }

    public static void log(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}

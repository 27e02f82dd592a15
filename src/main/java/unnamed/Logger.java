package unnamed;

import android.util.Log;

/** Writes a diagnostic message to the log under the caller's tag (NZBGetAPI passes the file name it failed to read). */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.w(String.valueOf(tag), String.valueOf(message));
    }
}

/*
 * Runs one of two jobs on its own thread, chosen by the type byte. Type 0 invokes value as a
 * Function0. Any other type treats value as a map of query parameters, appends each one to a fixed
 * reporting endpoint and sends a GET request, without acting on the response.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class ReportingThread extends Thread {
    public final byte type;
    public final Object value;

    public ReportingThread(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void run() {
        byte type = this.type;
        Object value = this.value;
        switch (type) {
            case 0:
                ((Function0) value).invoke();
                return;
            default:
                HashMap map = (HashMap) value;
                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Every key and value must be a String; these casts run before the try block, so a
                // wrong type ends the thread with a ClassCastException.
                for (String key : (Set<String>) map.keySet()) {
                    builder.appendQueryParameter(key, (String) map.get(key));
                }
                String url = builder.build().toString();
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        // Reading the response code is what sends the request; a non-2xx code
                        // raises no error.
                        int responseCode = connection.getResponseCode();
                        if (responseCode < 200 || responseCode >= 300) {
                            int capacity = String.valueOf(url).length() + 65;
                            new StringBuilder(capacity);
                        }
                    } finally {
                        // The connection is closed whether or not reading the code throws.
                        connection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    String message = e.getMessage();
                    int capacity = 32 + String.valueOf(url).length() + String.valueOf(message).length();
                    new StringBuilder(capacity);
                } catch (IOException | RuntimeException e) {
                    String message = e.getMessage();
                    int capacity = 27 + String.valueOf(url).length() + String.valueOf(message).length();
                    new StringBuilder(capacity);
                } catch (Throwable e) {
                    throw e;
                }
                return;
        }
    }
}

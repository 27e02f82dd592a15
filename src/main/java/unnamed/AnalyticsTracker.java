package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Map;

/**
 * Helpers R8 outlined from the fragments and composables into one class: an analytics event logged
 * from a fragment, a toast shown from a fragment (duration first, as the outline takes it), string
 * joins of a number and a text, and a one-entry extras map (mapOf(key to value)).
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Logs the analytics event for the fragment's activity. */
    public static void trackEvent(Fragment fragment, String name, Bundle params) {
        FirebaseAnalytics.getInstance(fragment.getActivity()).logEvent(name, params);
    }

    public static void logEvent(Fragment fragment, String name, Bundle params) {
        trackEvent(fragment, name, params);
    }

    /** Shows the text as a toast over the fragment's activity (duration Toast.LENGTH_SHORT / LENGTH_LONG). */
    public static void showToast(int duration, Fragment fragment, String text) {
        Toast.makeText(fragment.getActivity(), text, duration).show();
    }

    public static void showMessage(int duration, Fragment fragment, String text) {
        showToast(duration, fragment, text);
    }

    public static void logError(int duration, Fragment fragment, String text) {
        showToast(duration, fragment, text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(int number, String suffix) {
        return number + suffix;
    }

    public static String appendToInt(int number, String suffix) {
        return number + suffix;
    }

    public static String prependToInt(String prefix, int number) {
        return prefix + number;
    }

    /** The extras of an activity start: one entry (kotlin's mapOf(key to value)). */
    public static Map<String, Object> extrasOf(String key, Object value) {
        return Collections.singletonMap(key, value);
    }

    /** kotlin's string template "$a$b$c$d$e" left open, so the caller can append more before toString(). */
    public static StringBuilder startUrlBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The template "$prefix$number" (a zero-padded episode number). */
    public static String prefixWith(String prefix, Integer number) {
        return prefix + number;
    }

    /** The template "$text$network". */
    public static String appendNetwork(String text, String network) {
        return text + network;
    }
}

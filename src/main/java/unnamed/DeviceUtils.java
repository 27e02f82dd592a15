/*
 * Static helpers for an Android app: they read boolean settings from app resources by name, check
 * the device for emulator, root and debugger signs, encode bytes as hex or SHA-1 hex, and read or
 * close streams. getSecurityFlags combines isEmulator, isRooted and the Debug checks into one bit
 * mask, and isRooted calls isEmulator itself. getBooleanResource depends on getResourceId to pick
 * which package's resources are searched. KEY is built once in the static initializer through
 * interleave, so its two literals must meet interleave's length rule.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Debug;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Scanner;

public abstract class DeviceUtils {
    /**
     * Lowercase digit table indexed by a 4-bit value in toHex.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final String KEY;

    /**
     * Tries a bool resource first, then a string resource parsed by Boolean.parseBoolean, so only
     * "true" (any case) gives true; a null context, null Resources or no match leaves the default
     * unchanged.
     */
    public static boolean getBooleanResource(Context context, String key, boolean defaultBool) {
        if (context == null) return defaultBool;
        Resources res = context.getResources();
        if (res == null) return defaultBool;
        int id = getResourceId(context, key, "bool");
        if (id > 0) {
            defaultBool = res.getBoolean(id);
        } else {
            id = getResourceId(context, key, "string");
            if (id > 0) {
                String value = context.getString(id);
                defaultBool = Boolean.parseBoolean(value);
            }
        }
        return defaultBool;
    }

    /**
     * Bit mask: 1 emulator, 2 rooted, 4 debugger attached or awaited; e.g. a rooted physical
     * device with a debugger attached gives 2 | 4 = 6.
     */
    public static int getSecurityFlags() {
        int flags = 0;
        if (DeviceUtils.isEmulator()) flags |= 1;
        if (DeviceUtils.isRooted()) flags |= 2;
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            flags |= 4;
        }
        return flags;
    }

    public static int getResourceId(Context context, String name, String type) {
        Resources res = context.getResources();
        String packageName;
        // Resources are looked up in the package that owns the app icon; if that is the framework
        // package "android", cannot be found, or no icon is set, the context's own package is
        // used.
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        if (icon > 0) {
            try {
                packageName = context.getResources().getResourcePackageName(icon);
                if ("android".equals(packageName)) {
                    packageName = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                packageName = context.getPackageName();
            }
        } else {
            packageName = context.getPackageName();
        }
        // getIdentifier returns 0 when nothing matches, which callers treat as absent through
        // their id > 0 checks.
        return res.getIdentifier(name, type, packageName);
    }

    public static synchronized long totalMemory(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // "activity" is the value of Context.ACTIVITY_SERVICE; totalMem is reported in bytes.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        activityManager.getMemoryInfo(mi);
        return mi.totalMem;
    }

    public static String toHex(byte[] array) {
        // Two chars per byte; masking with 255 maps the signed byte into 0..255, so byte -1
        // becomes 255 and yields "ff".
        char[] chars = new char[array.length << 1];
        for (int i = 0; i < array.length; ++i) {
            int b = array[i] & 255;
            chars[i << 1] = HEX_DIGITS[b >>> 4];
            chars[(i << 1) + 1] = HEX_DIGITS[b & 15];
        }
        return new String(chars);
    }

    public static boolean isEmulator() {
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isRooted() {
        boolean buildTags;
        boolean emulator = DeviceUtils.isEmulator();
        String tags = Build.TAGS;
        // The test-keys tag and the su binary count only when not on an emulator, while
        // Superuser.apk counts on any device.
        buildTags = !emulator && tags != null && tags.contains("test-keys");
        if (buildTags) {
            return true;
        }
        File file = new File("/system/app/Superuser.apk");
        if (file.exists()) {
            return true;
        }
        buildTags = new File("/system/xbin/su").exists();
        if (!emulator && buildTags) {
            return true;
        }
        return false;
    }

    public static String interleave(String s1, String s2) {
        // s1 must be as long as s2 or exactly one char longer, otherwise an error is reported and
        // null returned; chars alternate from s1 and s2, e.g. "ace" and "bd" give "abcde".
        int diff = s1.length() - s2.length();
        if (diff < 0 || diff > 1) {
            CoroutineErrors.reportError("Invalid input received");
            return null;
        }
        StringBuilder result = new StringBuilder(s1.length() + s2.length());
        for (int i = 0; i < s1.length(); ++i) {
            result.append(s1.charAt(i));
            if (s2.length() > i) {
                result.append(s2.charAt(i));
            }
        }
        return result.toString();
    }

    public static String toSha1Hex(String input) {
        // getBytes uses the platform default charset, so the hash of non-ASCII input depends on
        // it; the result is 40 hex chars, or empty if SHA-1 is unavailable.
        byte[] bytes = input.getBytes();
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }

        md.update(bytes);

        byte[] digest = md.digest();
        return DeviceUtils.toHex(digest);
    }

    public static String readAll(FileInputStream is) {
        // The \A delimiter matches only at the start of input, so the first token is the whole
        // stream and an empty stream yields ""; closing the scanner also closes the stream passed
        // in.
        Scanner scanner = new Scanner(is).useDelimiter("\\A");
        String content;
        try {
            content = scanner.hasNext() ? scanner.next() : "";
        } catch (Throwable e) {
            if (scanner != null) {
                try {
                    scanner.close();
                } catch (Throwable e1) {
                    // A failure while closing is attached to the original exception, which is then
                    // rethrown.
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }
        scanner.close();
        return content;
    }

    /**
     * Only IOException from close is swallowed; a null argument is ignored.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {

            }
        }
    }

    static {
        // The literals are 20 and 19 chars long, which meets interleave's length rule, so KEY is
        // not null.
        KEY = interleave("AzSBpY4F0rHiHFdinTvM", "IaerEQAE7qF26ThNMZ0");
    }
}

/*
 * Static holders for a cached Method, a loaded flag and an API 27+ check.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static Method cachedMethod;
    public static boolean loaded;
    public static final boolean supportsAnimation = (Build.VERSION.SDK_INT >= 27);
}

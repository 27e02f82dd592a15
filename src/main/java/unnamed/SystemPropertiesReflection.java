/*
 * Looks up android.os.SystemProperties.get(String, String) by reflection once when the class loads
 * and exposes it as getMethod.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesReflection {
    public static final Method getMethod;

    static {
        Method tempGetMethod;
        tempGetMethod = null;
        try {
            final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            tempGetMethod = systemProperties.getMethod("get", String.class, String.class);
            // The getInt, getLong and getBoolean lookups only check that those methods exist;
            // their results are not kept.
            systemProperties.getMethod("getInt", String.class, int.class);
            systemProperties.getMethod("getLong", String.class, long.class);
            systemProperties.getMethod("getBoolean", String.class, boolean.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The finally block assigns in every path. getMethod is non-null whenever the get
            // lookup succeeded, even if a later lookup threw, and null otherwise.
            getMethod = tempGetMethod;
        }
    }
}

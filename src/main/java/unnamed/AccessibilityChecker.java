/*
 * Chooses one shared checker when the class loads. On Java 9 or later it wraps
 * AccessibleObject.canAccess, which it finds by reflection. On older versions, or if that lookup
 * fails, it uses DefaultAccessChecker.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibilityChecker {
  public static final AccessibilityChecker checker;

  static {
    AccessibilityChecker result = null;
    if (JavaVersionInfo.majorVersion >= 9) {
      // Look up AccessibleObject.canAccess reflectively
      try {
        Class<?>[] paramTypes = { Object.class };
        Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", paramTypes);
        result = new MethodAccessChecker(canAccessMethod);
      } catch (NoSuchMethodException ignored) {
      }
    }
    if (result == null) {
      result = new DefaultAccessChecker();
    }
    checker = result;
  }

  public boolean canAccess(Object obj, AccessibleObject baseObj)
  {
    // The base answer ignores both arguments and always reports access as allowed.
    return true;
  }
}

/*
 * Finds an Unsafe instance by scanning Unsafe's declared fields for one whose static value is an
 * Unsafe. Mode 0 throws NoSuchFieldError when none is found. Modes 1 and 2, and any value outside
 * 0 to 3, return null instead. Mode 3 returns ux7.M() without scanning.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookupAction implements PrivilegedExceptionAction {
    public final byte mode;

    public UnsafeLookupAction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        switch (mode) {
            case 0:
                Field[] fields = Unsafe.class.getDeclaredFields();
                for (int i = 0, length = fields.length; i < length; ++i) {
                    Field field = fields[i];
                    // setAccessible lets get read fields this class could not otherwise reach, and
                    // get(null) reads each as a static field.
                    field.setAccessible(true);
                    Object x = field.get(null);
                    // isInstance rejects fields of other types and null values, so the first field
                    // actually holding an Unsafe wins.
                    if (Unsafe.class.isInstance(x)) {
                        return Unsafe.class.cast(x);
                    }
                }
                // Only mode 0 reports a missing instance by throwing rather than returning null.
                throw new NoSuchFieldError("the Unsafe");
            case 1:
                // Same scan as mode 0, but the result starts null and is returned as it is when
                // nothing matches.
                Unsafe unsafe = null;
                fields = Unsafe.class.getDeclaredFields();
                for (int i = 0, length = fields.length; i < length; ++i) {
                    Field field = fields[i];
                    field.setAccessible(true);
                    Object x = field.get(null);
                    if (Unsafe.class.isInstance(x)) {
                        unsafe = Unsafe.class.cast(x);
                        break;
                    }
                }
                return unsafe;
            case 2:
                unsafe = null;
                fields = Unsafe.class.getDeclaredFields();
                for (int i = 0, length = fields.length; i < length; ++i) {
                    Field field = fields[i];
                    field.setAccessible(true);
                    Object x = field.get(null);
                    if (Unsafe.class.isInstance(x)) {
                        unsafe = Unsafe.class.cast(x);
                        break;
                    }
                }
                return unsafe;
            case 3:
                // No scan is made; whatever ux7.M() returns is passed straight back.
                return ux7.M();
            default:
                // The default branch repeats the null-returning scan for every unlisted mode,
                // negatives included.
                unsafe = null;
                fields = Unsafe.class.getDeclaredFields();
                for (int i = 0, length = fields.length; i < length; ++i) {
                    Field field = fields[i];
                    field.setAccessible(true);
                    Object x = field.get(null);
                    if (Unsafe.class.isInstance(x)) {
                        unsafe = Unsafe.class.cast(x);
                        break;
                    }
                }
                return unsafe;
        }
    }
}

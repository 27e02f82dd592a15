/*
 * Fixes one ReflectionFactory when the class is first loaded. When the implementation class is
 * absent or can't be created, the plain factory is used, so factory is never null.
 * createKotlinClass only touches factory and returns a new ClassReference for the given class.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    // Uses the full reflection factory when it is available, otherwise the plain one.
    static {
        ReflectionFactory reflectionFactoryImpl = null;
        try {
            Class<?> cls = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            reflectionFactoryImpl = (ReflectionFactory) cls.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        factory = reflectionFactoryImpl == null ? new ReflectionFactory() : reflectionFactoryImpl;
    }

    public static ClassReference createKotlinClass(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }
}

/*
 * Describes one registered component: the qualified types it provides, its dependencies and
 * registrars, the factory that yields its instance, a kind byte and an eager flag. The constructor
 * exposes every set only through read-only views. create builds a component for an object that
 * already exists, and the two builder methods hand configuration to ComponentBuilder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentInfo {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final Set registrars;
    public final ComponentFactory factory;
    public final byte kind;
    public final boolean eager;

    /**
     * i is narrowed to the kind byte, and any nonzero i2 makes the component eager. The sets are
     * wrapped rather than copied, so the caller's later changes to them still show through these
     * views.
     */
    public ComponentInfo(String str, Set interfaces, Set dependencies, int i, int i2, ComponentFactory componentFactory, Set set) {
        this.name = str;
        this.providedInterfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.kind = (byte) i;
        this.eager = i2 != 0;
        this.factory = componentFactory;
        this.registrars = Collections.unmodifiableSet(set);
    }

    public static ComponentBuilder builderOfQualified(QualifiedType qualifiedType) {
        return new ComponentBuilder(qualifiedType);
    }

    public static ComponentBuilder builderOfClass(Class cls) {
        return new ComponentBuilder(cls);
    }

    public static ComponentInfo create(Object obj, Class iface, Class... ifaces) {
        // Only the first set gets filled; the dependency and registrar sets stay empty for a
        // component made this way.
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        hashSet.add(QualifiedType.qualified(iface));
        for (Class cls : ifaces) {
            // Each extra interface is null-checked before it is qualified and added.
            Preconditions.checkNotNull(cls, "Null interface");
            hashSet.add(QualifiedType.qualified(cls));
        }
        InstanceFactory instanceFactory = new InstanceFactory(obj, (byte) 1);
        // The interface and dependency sets are copied before wrapping, so nothing else keeps a
        // reference to them; kind is 0 and eager is false.
        return new ComponentInfo((String) null, new HashSet(hashSet), new HashSet(hashSet2), 0, 0, instanceFactory, hashSet3);
    }

    public final String toString() {
        // The eager flag prints as 1 or 0 under the label type, after the raw kind byte.
        return "Component<" + Arrays.toString(this.providedInterfaces.toArray()) + ">{" + this.kind + ", type=" + (this.eager ? 1 : 0) + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}

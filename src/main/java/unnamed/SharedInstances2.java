package unnamed;

/**
 * Holds two shared instances, both created when the class is first loaded.
 */
public final class SharedInstances2 {
    public static final SharedInstances2 defaultInstance   = new SharedInstances2();
    public static final SecondaryHolder secondaryInstance = new SecondaryHolder();
}

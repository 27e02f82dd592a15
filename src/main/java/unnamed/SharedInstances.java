/*
 * Holds one shared MutableContainer built with 0 and creates a new container on each
 * createInstance call.
 */
package unnamed;

public abstract class SharedInstances {

    public static final MutableContainer EMPTY = new MutableContainer(0);

    public static final MutableContainer createInstance() {
        return new MutableContainer();
    }
}

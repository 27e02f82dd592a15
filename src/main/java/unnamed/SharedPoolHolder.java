/*
 * Creates one WorkerPool, with argument 3, at class load and shares it through a static field.
 */
package unnamed;

public abstract class SharedPoolHolder {
    public static final WorkerPool sharedPool = new WorkerPool(3);
}

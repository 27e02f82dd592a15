/*
 * Adds nothing to BindingBase, and both arguments go straight to its constructor.
 */
package unnamed;

public final class SimpleBinding extends BindingBase {
    public SimpleBinding(ExecutingFuture future, Object instances) {
        super(future, instances);
    }
}

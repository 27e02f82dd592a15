/*
 * Wraps one two-argument content function on a HolderBase.
 */
package unnamed;

public final class ComposableHolder extends HolderBase {

    public final TwoArgFunction content;

    public ComposableHolder(TwoArgFunction content) {
        super();
        this.content = content;
    }
}

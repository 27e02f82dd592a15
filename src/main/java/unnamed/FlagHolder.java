/*
 * Wraps one immutable boolean so it can travel as an object.
 */
package unnamed;

public final class FlagHolder {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}

/*
 * Holds a value holder under two fields, with current starting as the same object as primary, plus
 * a changed flag and a listener.
 */
package unnamed;

public final class StateHolder2 {
    public final ValueHolder2 primary = new ValueHolder2((byte) 24);
    public final ValueHolder2 current = primary;
    public boolean changed;
    public ChangeListener listener;
}

/*
 * Callback that takes two untyped arguments and returns nothing.
 */
package unnamed;

public interface BiAction {
    void accept(Object t, Object u);
}

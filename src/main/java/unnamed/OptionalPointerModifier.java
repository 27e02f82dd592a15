/*
 * Adds an ItemListener handler to BringIntoViewDelegateNode, defaulting to enabled, not
 * intercepting and not sharing events.
 */
package unnamed;

public interface OptionalPointerModifier extends BringIntoViewDelegateNode {
    void handle(ItemListener itemListener);

    default boolean interceptsEvents() {
        return false;
    }

    default boolean isEnabled() {
        return true;
    }

    default boolean sharesEvents() {
        return false;
    }
}

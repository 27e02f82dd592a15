/*
 * A behavior contract that adds setters for the expanded state and for showing only when expanded.
 */
package unnamed;

public interface ExpandableBehavior extends BehaviorBase {
    void setExpanded(boolean z);

    void setOnlyShowWhenExpanded(boolean z);
}

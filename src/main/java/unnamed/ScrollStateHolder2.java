/*
 * Marker interface that adds no members to ScrollStateBase.
 */
package unnamed;

public interface ScrollStateHolder2 extends ScrollStateBase {
}

/*
 * Exposes a rectangle's four edges and whether it is visible.
 */
package unnamed;

public interface BoundsProvider {
    int getBottom();

    int getLeft();

    boolean isVisible();

    int getRight();

    int getTop();
}

/*
 * Exposes a scrollable list's layout info, offset, size, item count and index, and scrolling to an
 * item.
 */
package unnamed;

public interface ScrollController {
    ScrollLayoutInfo getLayoutInfo();

    float getOffset();

    float getSize();

    int getCount();

    int getIndex();

    Object scrollToItem(int i, m51 continuation);
}

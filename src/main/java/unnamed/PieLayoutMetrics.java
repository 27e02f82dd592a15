/*
 * Declares four queries, each mapping one int dimension to another int.
 */
package unnamed;

public interface PieLayoutMetrics {

  int minSize(int minHeight);

  int maxSize(int maxHeight);

  int startOffset(int measuredWidth);

  int endOffset(int measuredHeight);

}

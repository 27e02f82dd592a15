/*
 * Holds one timestamped sample: a position, a scale factor and a pan offset. The two offsets are
 * longs that toString renders through OffsetFormatter, and a mutable sequence number rides
 * alongside.
 */
package unnamed;

public final class HistoricalChange {
  public final long uptimeMillis;
  public final long position;
  public final float scaleFactor;
  public final long panOffset;
  public long sequence;

  public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset) {
    this.uptimeMillis = uptimeMillis;
    this.position = position;
    this.scaleFactor = scaleFactor;
    this.panOffset = panOffset;
    // The four-argument form leaves sequence at 0; the five-argument constructor sets it after
    // delegating here.
    sequence = 0L;
  }

  @Override
  public final String toString() {
    final String formattedPosition = OffsetFormatter.format(position);
    final String formattedPanOffset = OffsetFormatter.format(panOffset);
    // sequence is left out of the text.
    return "HistoricalChange(uptimeMillis=" + uptimeMillis + ", position=" + formattedPosition
        + ", scaleFactor=" + scaleFactor + ", panOffset=" + formattedPanOffset + ")";
  }

  public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long sequence) {
    this(uptimeMillis, position, scaleFactor, panOffset);
    this.sequence = sequence;
  }
}

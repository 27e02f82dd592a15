/*
 * Holds one ValueBuffer, created with the holder and never reassigned.
 */
package unnamed;

public final class BufferHolder {
  public final ValueBuffer buffer = new ValueBuffer();
}

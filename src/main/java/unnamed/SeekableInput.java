package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A closeable input that reports its size and position. */
public interface SeekableInput extends Closeable {
  long getSize();
  long tell();
  boolean isEOF() throws IOException;

  int read(byte[] b, int off, int len) throws IOException;

  /**
   * Declares no IOException, unlike read and isEOF.
   */
  void reset();
}

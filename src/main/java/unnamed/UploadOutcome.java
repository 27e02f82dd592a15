/*
 * Holds one upload result as either a transfer failure or a response, never both.
 */
package unnamed;

import com.google.uploader.client.TransferException;

public final class UploadOutcome {
  public final TransferException exception;
  public final UploadResponse response;

  /**
   * Each constructor leaves the other field null, so callers test which one is set.
   */
  public UploadOutcome(TransferException exception) {
    this.exception = exception;
    this.response = null;
  }

  public UploadOutcome(UploadResponse response) {
    this.exception = null;
    this.response = response;
  }
}

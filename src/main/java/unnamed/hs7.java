/*
 * Encodes one map entry as a two-field message, with the key as field 1 and the value as field 2.
 * The constructor builds the lh7 that holds both field types.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaig;

import java.io.IOException;

/** Provides an API for writing map entries into a wire format. */
public final class hs7 {

  public final lh7 a;

  public static void a(or7 fieldWriter, lh7 pairState, Object key, Object value)
      throws IOException {
    qr7.b(
        fieldWriter,
        (zzaig) pairState.s,
        1,
        key);
    qr7.b(
        fieldWriter,
        (zzaig) pairState.t,
        2,
        value);
  }

  /**
   * Returns the encoded size of both fields, using the same field numbers that a writes.
   */
  public static int b(lh7 pairState, Object key, Object value) {
    return qr7.c(
            (zzaig) pairState.s,
            1,
            key)
        + qr7.c(
            (zzaig) pairState.t,
            2,
            value);
  }

  public hs7(zzaig keyType, zzaig valueType, Object defaultField) {
    this.a = new lh7(keyType, valueType, defaultField, (byte) 3);
  }
}

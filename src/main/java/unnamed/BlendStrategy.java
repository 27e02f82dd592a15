/*
 * Combines three BlendColor values; the default blend computes a key from all three and passes it,
 * together with them, to createPrimary.
 */
package unnamed;

public interface BlendStrategy {
   boolean isReady();

   long computeKey(BlendColor primary, BlendColor secondary, BlendColor tertiary);

   BlendColor createPrimary(long key, BlendColor primary, BlendColor secondary, BlendColor tertiary);

   BlendColor createSecondary(long key, BlendColor primary, BlendColor secondary, BlendColor tertiary);

   default BlendColor blend(BlendColor primary, BlendColor secondary, BlendColor tertiary) {
      return this.createPrimary(this.computeKey(primary, secondary, tertiary), primary, secondary, tertiary);
   }
}

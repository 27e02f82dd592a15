/*
 * Supplies a long offset from a held text-field selection object. The mode (0, 1 or any other
 * value) picks one of three calls on that object, and the b field of the result is returned.
 */
package unnamed;

public final class SelectionOffsetProvider implements OffsetSource {
   public final byte mode;
   public final androidx.compose.foundation.text.input.internal.selection.c selection;

   public SelectionOffsetProvider(androidx.compose.foundation.text.input.internal.selection.c selection, byte mode) {
      this.mode = mode;
      this.selection = selection;
   }

   @Override
   public final long getOffset() {
      switch (this.mode) {
         case 0:
            return this.selection.l(true).b;
         case 1:
            return this.selection.r(true, true).b;
         default:
            return this.selection.r(false, true).b;
      }
   }
}

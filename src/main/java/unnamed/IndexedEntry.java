/*
 * Pairs a value with an index and passes a separate base number up to BaseItem.
 */
package unnamed;

public final class IndexedEntry extends BaseItem {
   public final Object value;
   public final int index;

   /**
    * The parameters come in the order index, base, value, which differs from the field order.
    */
   public IndexedEntry(int index, int base, Object value) {
      super(base);
      this.value = value;
      this.index = index;
   }
}

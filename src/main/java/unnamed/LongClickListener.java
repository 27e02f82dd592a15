/*
 * Receives long clicks on the centre button and on an item, given by index and category key.
 */
package unnamed;

public interface LongClickListener {
  void onCentreButtonLongClick();
  void onItemLongClick(int index, String categoryKey);
}

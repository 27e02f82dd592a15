/*
 * A single callback that takes the previous and the new SelectionRange plus one boolean flag.
 */
package unnamed;

public interface SelectionChangeListener {
    void onSelectionChanged(SelectionRange oldSelection, SelectionRange newSelection, boolean isFromUser);
}

/*
 * Single-method callback that receives a checked state as a boolean.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean isChecked);
}

/*
 * Single-method callback that receives an int position.
 */
package unnamed;

public interface ImageChangeListener {
    void onImageChange(int position);
}

/*
 * Exposes one entry of a holder's corner size array, picked by index, as a float property. Reads
 * give 0 when the array is absent. Writes change the entry only when the value differs, then
 * refresh the attached button and the holder.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class ButtonCornerProperty extends ColorFilterFactory {
    public final int index;

    public ButtonCornerProperty(int index) {
        this.index = index;
    }

    @Override
    public final float getComponent(Object obj) {
        float[] sizes = ((DurationHolder) obj).cornerSizes;
        if (sizes != null) {
            return sizes[this.index];
        }
        return 0.0f;
    }

    @Override
    public final void setComponent(Object obj, float f) {
        DurationHolder holder = (DurationHolder) obj;
        float[] sizes = holder.cornerSizes;
        if (sizes != null) {
            int i = this.index;
            if (sizes[i] != f) {
                sizes[i] = f;
                CornerHolder cornerHolder = holder.cornerListener;
                if (cornerHolder != null) {
                    float radius = holder.getRadius();
                    MaterialButton button = (MaterialButton) cornerHolder.view;
                    int[] stateSet = MaterialButton.i0;
                    // Example: a radius of 20 gives (int) 2.2 = 2. The button is updated and
                    // redrawn only when this number changes.
                    int scaled = (int) (radius * 0.11f);
                    if (button.W != scaled) {
                        button.W = scaled;
                        button.w();
                        button.invalidate();
                    }
                }
                holder.invalidateSelf();
            }
        }
    }
}

// Stands for: ui FontWeight.Companion constants (the Radarr queue composables' merged name).
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeightValue {

    private FontWeightValue() {
    }

    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
}

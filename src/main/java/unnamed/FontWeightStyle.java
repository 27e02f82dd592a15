package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The weight of the custom view dialog's "Save" label: FontWeights.EMPHASIS (FontWeight.SemiBold), as the Radarr twin. */
public final class FontWeightStyle {
    public static final FontWeight EMPHASIZED = FontWeights.EMPHASIS;

    private FontWeightStyle() {
    }
}

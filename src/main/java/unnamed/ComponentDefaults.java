package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;

/**
 * material3 chip defaults R8 merged under this name; only the members the app uses are here,
 * each forwarding to material3. The merged copy is kept aside in ComponentDefaultsMerged.java.
 */
public final class ComponentDefaults {
    /** The chips' content padding: 8 dp at the start and end, none at the top and bottom. */
    public static final PaddingValues defaultSpacing = ComposeBridges.paddingValues(8.0f, 0.0f, 2);

    private ComponentDefaults() {
    }

    /**
     * FilterChipDefaults.filterChipColors with the given container, label, selected container and
     * selected label colours; mask bit 0 (bit 1) keeps the theme's container (label) colour, and
     * unless bit 10 is set the selected leading icon is white, as the app's chips draw it.
     */
    public static SelectableChipColors textFieldColors(long containerColor, long labelColor, long selectedContainerColor,
            long selectedLabelColor, Composer composer, int mask) {
        SelectableChipColors defaults = FilterChipDefaults.INSTANCE.filterChipColors(composer, 0);
        return ChipColorsCopy.withColors(defaults, containerColor, labelColor, selectedContainerColor, selectedLabelColor, mask);
    }
}

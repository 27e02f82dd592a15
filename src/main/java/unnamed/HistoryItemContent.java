/*
 * Composable lambda that draws a history list for one of three media services. The byte variant
 * picks plain or grouped history for that service, and every call passes along the same captured
 * items, offset, list state and change flags. The composer and the int argument that arrive at
 * invoke are handed straight to the chosen function.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.composables.Lidarr2HistoryComposablesKt;
import com.solvonix.nzb360.radarr2.composables.Radarr2HistoryComposablesKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2HistoryComposablesKt;

import java.util.List;

public final class HistoryItemContent implements Function2 {
    public final byte variant;
    public final float offset;
    public final List items;
    public final androidx.compose.foundation.lazy.b listState;
    public final int changed;

    public HistoryItemContent(List items, float offset, androidx.compose.foundation.lazy.b listState, int changed, byte variant) {
        this.variant = variant;
        this.items = items;
        this.offset = offset;
        this.listState = listState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        // Variants 0 and 1 are Lidarr plain and grouped, 2 and 3 are Radarr plain and grouped, and
        // 4 is Sonarr plain. Any other value, not just 5, falls through to Sonarr grouped.
        switch (this.variant) {
            case 0: {
                Composer currentComposer = (Composer)composer;
                // The second argument arrives boxed, so it must be a non-null Integer or the
                // unboxing throws.
                int value = (Integer)integer;
                return Lidarr2HistoryComposablesKt.showHistoryList(this.items, this.offset, this.listState, this.changed, currentComposer, value);
            }
            case 1: {
                Composer currentComposer = (Composer)composer;
                int value = (Integer)integer;
                return Lidarr2HistoryComposablesKt.showGroupedHistoryList(this.items, this.offset, this.listState, this.changed, currentComposer, value);
            }
            case 2: {
                Composer currentComposer = (Composer)composer;
                int value = (Integer)integer;
                return Radarr2HistoryComposablesKt.historyList(this.items, this.offset, this.listState, this.changed, currentComposer, value);
            }
            case 3: {
                Composer currentComposer = (Composer)composer;
                int value = (Integer)integer;
                return Radarr2HistoryComposablesKt.groupedHistoryList(this.items, this.offset, this.listState, this.changed, currentComposer, value);
            }
            case 4: {
                Composer currentComposer = (Composer)composer;
                int value = (Integer)integer;
                return Sonarr2HistoryComposablesKt.historyList(this.items, this.offset, this.listState, this.changed, currentComposer, value);
            }
            default: {
                Composer currentComposer = (Composer)composer;
                int value = (Integer)integer;
                return Sonarr2HistoryComposablesKt.groupedHistoryList(this.items, this.offset, this.listState, this.changed, currentComposer, value);
            }
        }
    }
}

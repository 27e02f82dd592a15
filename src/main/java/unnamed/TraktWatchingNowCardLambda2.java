package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds fifteen values for watchingNowCardContent: the card data, its config, and the callbacks
 * and sizes it is drawn with.
 */
public final class TraktWatchingNowCardLambda2 implements Function2 {
    public final DashboardCardData.TraktWatchingNowCard columns;
    public final DashboardCardConfig columnsCount;
    public final MutableState shape;
    public final boolean imageLoader;
    public final int innerPadding;
    public final boolean value;
    public final Function1 textColor;
    public final Function1 onLongClick;
    public final Function1 modifier;
    public final Function0 playbackAvailable;
    public final Function0 columnWidth;
    public final long flags;
    public final int width;
    public final int height;
    public final int defaultMask;

    /**
     * Three Function1 and two Function0 parameters sit side by side. Swapping any pair in
     * this list or in invoke still compiles.
     */
    public TraktWatchingNowCardLambda2(DashboardCardData.TraktWatchingNowCard columns, DashboardCardConfig columnsCount, MutableState shape, boolean imageLoader, int innerPadding, boolean value, Function1 textColor, Function1 onLongClick, Function1 modifier, Function0 playbackAvailable, Function0 columnWidth, long flags, int width, int height, int defaultMask) {
        this.columns = columns;
        this.columnsCount = columnsCount;
        this.shape = shape;
        this.imageLoader = imageLoader;
        this.innerPadding = innerPadding;
        this.value = value;
        this.textColor = textColor;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.playbackAvailable = playbackAvailable;
        this.columnWidth = columnWidth;
        this.flags = flags;
        this.width = width;
        this.height = height;
        this.defaultMask = defaultMask;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the second argument with intValue, so it must be a non-null Integer. The first
        // is cast to Composer.
        return TraktWatchingNowCardKt.watchingNowCardContent(this.columns, this.columnsCount, this.shape, this.imageLoader, this.innerPadding, this.value, this.textColor, this.onLongClick, this.modifier, this.playbackAvailable, this.columnWidth, this.flags, this.width, this.height, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
    }
}

package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Captures eleven values for movieDetailContent, including a double, three further ints and two
 * Function0 callbacks.
 */
public final class TraktMovieDetailLambda implements Function2 {
    public final double onClick;
    public final int layoutInfo;
    public final String title;
    public final Function0 columnWidth;
    public final Modifier textColor;
    public final Function0 backgroundColor;
    public final boolean paddingTop;
    public final int onLongClick;
    public final Function3 viewportHeightPx;
    public final int year;
    public final int isSticky;

    public TraktMovieDetailLambda(double onClick, int layoutInfo, String title, Function0 columnWidth, Modifier textColor, Function0 backgroundColor, boolean paddingTop, int onLongClick, Function3 viewportHeightPx, int year, int isSticky) {
        this.onClick = onClick;
        this.layoutInfo = layoutInfo;
        this.title = title;
        this.columnWidth = columnWidth;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.paddingTop = paddingTop;
        this.onLongClick = onLongClick;
        this.viewportHeightPx = viewportHeightPx;
        this.year = year;
        this.isSticky = isSticky;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The ints layoutInfo, onLongClick, year and isSticky are interchangeable to the compiler.
        // Keep them in constructor order here or movieDetailContent gets them mixed up.
        return TraktMovieDetailComposablesKt.movieDetailContent(this.onClick, this.layoutInfo, this.title, this.columnWidth, this.textColor, this.backgroundColor, this.paddingTop, this.onLongClick, this.viewportHeightPx, this.year, this.isSticky, (Composer) obj, ((Integer) obj2).intValue());
    }
}
